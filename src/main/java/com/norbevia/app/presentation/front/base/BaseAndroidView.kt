/*
 * Android side of the MVP View contract that BaseActivity delegates to. It supplies a main-thread
 * scheduler, a combined error handler and a progress indicator, and it shows loader and progress
 * dialogs. setContext() must be called before any dialog is shown or the handler is first read,
 * because both use the lateinit context.
 */
package com.norbevia.app.presentation.front.base

import android.app.Dialog
import android.content.Context
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.logic.handler.CombinedErrorHandler
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import com.norbevia.app.presentation.front.dialog.LoaderDialog
import com.norbevia.app.presentation.front.dialog.ProgressLoaderDialog
import com.norbevia.app.presentation.logic.handler.AccountExpiredErrorHandler
import com.norbevia.app.presentation.logic.handler.InvalidVersionErrorHandler
import com.norbevia.app.presentation.logic.handler.ToastErrorHandler
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class BaseAndroidView : View {
    override val scheduler: Scheduler by lazy {
        createScheduler()
    }

    /**
     * Built on first access with the context held at that time. It combines the invalid-version,
     * account-expired and toast handlers.
     */
    override val handler: ErrorHandler by lazy {
        CombinedErrorHandler(
            *arrayOf(
                InvalidVersionErrorHandler(context),
                AccountExpiredErrorHandler(context),
                ToastErrorHandler(context)
            )
        )
    }

    override val indicator: RxProgressIndicator by lazy {
        createIndicator()
    }

    private lateinit var context: Context
    private var loadingDialog: Dialog? = null
    private var progressDialog: ProgressLoaderDialog? = null

    override fun setLoading(loading: Boolean) {
        // Any previous loader is dismissed before a new one is made, so repeated true calls leave
        // only one dialog on screen.
        if (loading) {
            loadingDialog?.dismiss()
            loadingDialog = LoaderDialog(context)
            loadingDialog?.show()
        } else {
            // The dismissed dialog stays in the field, and the next true call replaces it.
            loadingDialog?.dismiss()
        }
    }

    override fun setProgressLoading(progress: Int, max: Int, show: Boolean) {
        // A dialog is created and shown on the first call after a dismissal, before show is
        // checked.
        if (progressDialog == null) {
            progressDialog = ProgressLoaderDialog(context)
            progressDialog?.show()
        }
        if (show) {
            progressDialog?.updateProgress(progress, max)
        } else {
            // Dismissed and cleared, so a later call creates and shows a new one.
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Results are delivered on the main thread, where the views live.
     */
    private fun createScheduler(): Scheduler = AndroidSchedulers.mainThread()

    private fun createIndicator() = RxProgressIndicator()

}
