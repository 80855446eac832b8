package com.norbevia.app.presentation.front.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.presentation.util.handler.RequestHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Bottom sheet with a data-bound layout. Like [BaseFragment], it implements the MVP View by
 * delegating to the given BaseAndroidView, which gets the hosting activity as its context on attach.
 */
abstract class BaseDialogFragment<V : ViewDataBinding>(private val androidView: BaseAndroidView = BaseAndroidView()) :
    BottomSheetDialogFragment(), View by androidView {

    /**
     * Resolved lazily, on the first failed request.
     */
    private val requestErrorHandler by inject<RequestHandler>()

    lateinit var binding: V
        protected set

    /**
     * The context the sheet is attached to; only set from onAttach on.
     */
    protected lateinit var mContext: Context
        private set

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
        // The delegate gets its context only here, so View methods called before attach have none.
        androidView.setContext(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Not attached to the container; the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(inflater, fragmentLayout, container, false)
        // LiveData bound in layouts follows the view's lifecycle, not the sheet's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreated()
    }

    override fun onDestroyView() {
        // Before super, so subclasses can still reach the views through binding.
        onDestroying()
        super.onDestroyView()
    }

    /**
     * Unlike BaseFragment, no skeleton is involved; the error goes straight to the handler.
     */
    fun onRequestFail(error: Throwable) {
        requestErrorHandler.onRequestFail(error)
    }
}
