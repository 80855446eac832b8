// Written by hand in place of the class the data-binding compiler generates for the app: the app
// has no instance binding adapters (its one @BindingAdapter is static), so the component is empty.
package androidx.databinding;

/**
 * Stays empty until a binding adapter becomes an instance method needing a getter here.
 */
public interface DataBindingComponent {
}
