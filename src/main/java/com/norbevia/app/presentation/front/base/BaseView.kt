/*
 * Custom FrameLayout base that inflates a data-bound layout each time it is attached to a window.
 * It forwards the loading, progress, scheduler, indicator and error-handler members of View to a
 * BaseAndroidView helper. Subclasses supply layoutId and use viewBinding between the onCreated and
 * onDestroying callbacks that frame each attachment.
 */
package com.norbevia.app.presentation.front.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import com.norbevia.app.presentation.NorbeViaApplication
import io.reactivex.Scheduler
import org.koin.core.KoinContext
import org.koin.standalone.KoinComponent

abstract class BaseView<V : ViewDataBinding> constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    protected val view: BaseAndroidView)
    : FrameLayout(context, attrs, defStyleAttr), View, KoinComponent {

    /**
     * Koin lookups made from this view resolve against the context held by the application
     * instance.
     */
    override fun getKoin(): KoinContext = NorbeViaApplication.getInstance().koin

    // OVERRIDE COMPONENTS PROPERTIES

    override val indicator: RxProgressIndicator get() = view.indicator
    override val scheduler: Scheduler get() = view.scheduler

    override fun setLoading(loading: Boolean) {
        view.setLoading(loading)
    }

    override fun setProgressLoading(progress: Int, max: Int, show: Boolean) {
        view.setProgressLoading(progress, max, show)
    }

    // COMPONENTS

    protected lateinit var viewBinding: V
    /**
     * False until the first attach, since viewBinding is only assigned in onAttachedToWindow.
     */
    fun isViewInitialized() = ::viewBinding.isInitialized

    // CONSTRUCTORS

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Constructors used from code or XML get a fresh BaseAndroidView as the delegate.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : this(context, set, i, BaseAndroidView())

    // VIEW OVERRIDES

    override fun onAttachedToWindow() {
        view.setContext(context)
        super.onAttachedToWindow()
        // Clears the layout inflated on a previous attach, so re-attaching does not stack a second
        // copy.
        removeAllViews()
        // A new binding replaces the old one on every attach; attachToParent is false because
        // addView adds the root next.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
        addView(viewBinding.root)
        // Runs only after viewBinding is set, so subclasses can use it here.
        onCreated()
    }

    override fun onDetachedFromWindow() {
        // Called before the framework detach, so subclasses still see the attached view and its
        // binding.
        onDestroying()
        super.onDetachedFromWindow()
    }

    /**
     * @return Layout resource identifier for inflation
     */
    @get:LayoutRes
    abstract val layoutId: Int


    abstract fun onCreated()

    abstract fun onDestroying()

    override val handler: ErrorHandler
        get() = view.handler
}
