package com.norbevia.app.presentation.front.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.presentation.util.handler.RequestHandler
import com.faltenreich.skeletonlayout.Skeleton
import org.koin.android.ext.android.inject

/**
 * Fragment counterpart of [BaseActivity]: implements the MVP View by delegating to the given
 * BaseAndroidView, which gets the hosting activity as its context on attach.
 */
abstract class BaseFragment<V : ViewDataBinding>(private val androidView: BaseAndroidView = BaseAndroidView()) :
    Fragment(), View by androidView {

    private val requestErrorHandler by inject<RequestHandler>()

    lateinit var binding: V
        protected set

    /**
     * The context the fragment is attached to; only set from onAttach on.
     */
    protected lateinit var mContext: Context
        private set

    /**
     * Belongs to the current view; reset in onViewCreated.
     */
    private var skeleton: Skeleton? = null

    @get:LayoutRes
    abstract val fragmentLayout: Int

    /**
     * Runs from onViewCreated, once [binding] is set.
     */
    abstract fun onCreated()

    /**
     * Runs from onDestroyView, while [binding] still holds the views.
     */
    abstract fun onDestroying()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        androidView.setContext(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Not attached to the container; the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(inflater, fragmentLayout, container, false)
        // LiveData bound in layouts follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view gets a new skeleton.
        skeleton = null
        onCreated()
    }

    override fun onDestroyView() {
        // Before super, so subclasses can still reach the views through binding.
        onDestroying()
        super.onDestroyView()
    }

    protected fun showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
        // Uses mContext, so it must not be called before onAttach.
        Toast.makeText(mContext, text, duration).show()
    }

    fun presentSkeleton(skeleton: Skeleton, reload: Boolean = false) {
        // As in BaseActivity: a new skeleton replaces the stored one only on reload or when none
        // was shown yet.
        if (reload || this.skeleton == null) {
            // Example: a second call without reload neither stores nor shows the new skeleton;
            // with reload it replaces the stored one.
            this.skeleton = skeleton
            this.skeleton?.showSkeleton()
        }
    }

    fun hideSkeleton() {
        // Does nothing when no skeleton was presented. The skeleton stays stored, so a later
        // presentSkeleton without reload shows nothing until the view is recreated.
        skeleton?.showOriginal()
    }

    fun onRequestFail(error: Throwable) {
        // Restores the original content before the error handler reacts.
        hideSkeleton()
        requestErrorHandler.onRequestFail(error)
    }

    /**
     * True when this fragment or any fragment it is nested in is hidden; a tab fragment inside a
     * hidden parent is not shown even though its own isHidden is false.
     */
    fun isHiddenOrParent(): Boolean {
        // Starts at this fragment; the loop ends at the top-level fragment, whose parentFragment
        // is null.
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment.isHidden) return true
            fragment = fragment.parentFragment
        }
        return false
    }
}
