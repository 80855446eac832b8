package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data-binding compiler would generate it.
 * It hands the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norbevia.app.DataBinderMapperImpl());
    }
}
