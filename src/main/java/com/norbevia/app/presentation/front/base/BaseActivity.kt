/*
 * Base for data-bound activities, which hands the MVP View contract to a BaseAndroidView. In
 * onCreate it applies the branding theme, inflates the subclass's layout and then calls
 * onCreated(). onDestroying() runs before the platform teardown. It also offers shared helpers for
 * toasts, the soft keyboard, skeleton placeholders and request failures.
 */
package com.norbevia.app.presentation.front.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.data.operation.config.GetBranding
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.logic.mapper.BrandingMapper
import com.norbevia.app.presentation.util.handler.RequestHandler
import com.faltenreich.skeletonlayout.Skeleton
import org.koin.android.ext.android.inject

/**
 * The default BaseAndroidView backs the View delegation, and it is given this activity as its
 * context in onCreate.
 */
abstract class BaseActivity<V : ViewDataBinding>(private val view: BaseAndroidView = BaseAndroidView()) :
    AppCompatActivity(), View by view {

    private val getBrandingOperation by inject<GetBranding>()
    private val requestErrorHandler by inject<RequestHandler>()

    /**
     * Assigned in onCreate, so reading it earlier throws. Subclasses may reassign it.
     */
    lateinit var binding: V
        protected set

    private var skeleton: Skeleton? = null

    @get:LayoutRes
    abstract val activityLayout: Int

    abstract fun onCreated()

    abstract fun onDestroying()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first because the view's lazily built handler and dialogs use this context.
        view.setContext(this)
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick it up. blockingSubscribe waits on the calling thread until the branding arrives.
        loadBranding()
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding = DataBindingUtil.setContentView(this, activityLayout)
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        onCreated()
    }

    override fun onDestroy() {
        onDestroying()
        super.onDestroy()
    }

    protected fun loadBranding() {
        getBrandingOperation
            .invoke(Unit)
            .map(BrandingMapper())
            .blockingSubscribe {
                setTheme(it)
            }
    }

    fun showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, text, duration).show()
    }

    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            window.decorView.windowToken,
            0
        )
    }

    fun presentKeyBoard(view: android.view.View) {
        runOnUiThread {
            view.requestFocus()
            // The keyboard is requested 50 ms after focus is requested, from the view's own
            // message queue.
            view.postDelayed({
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    view,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 50L)
        }
    }

    fun presentSkeleton(skeleton: Skeleton, reload: Boolean = false) {
        // The held skeleton is replaced only when none is held or reload is true. Otherwise the
        // call does nothing, even if a different skeleton is passed.
        if (reload || this.skeleton == null) {
            this.skeleton = skeleton
            this.skeleton?.showSkeleton()
        }
    }

    fun hideSkeleton() {
        skeleton?.showOriginal()
    }

    /**
     * Restores the original content before passing the error to the injected handler.
     */
    fun onRequestFail(error: Throwable) {
        hideSkeleton()
        requestErrorHandler.onRequestFail(error)
    }

    fun userType(): UserType = NorbeViaApplication.instance.userType

}
