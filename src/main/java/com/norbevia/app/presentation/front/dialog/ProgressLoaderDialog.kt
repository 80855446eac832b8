package com.norbevia.app.presentation.front.dialog

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogProgressLoaderBinding
import com.norbevia.app.presentation.front.base.BaseDialog

/**
 * Global app progress loader dialog.
 *
 * @constructor
 */
class ProgressLoaderDialog(context: Context) : BaseDialog<DialogProgressLoaderBinding>(
    resource = R.layout.dialog_progress_loader,
    context = context
) {

    /**
     * Default method.
     */
    override fun onDestroying() {}

    /**
     * Default method.
     */
    override fun onCreated() {
        // Not cancelable, so the owner must dismiss it once progress ends.
        setCancelable(false)
    }

    /**
     * Update progress action.
     *
     * @param progress Int Current progress value.
     * @param end Int Max progress value.
     */
    fun updateProgress(progress: Int, end: Int) {
        // Progress is set before progressMax; callers pass raw counts, for example 3 of 10 items.
        binding.circularProgressBar.progress = progress.toFloat()
        binding.circularProgressBar.progressMax = end.toFloat()
    }
}
