/*
 * Shows a non-cancellable loader built on the dialog_loader layout, with its progress indicator
 * tinted in the theme's primary colour.
 */
package com.norbevia.app.presentation.front.dialog

import android.content.Context
import android.content.res.ColorStateList
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogLoaderBinding
import com.norbevia.app.presentation.front.base.BaseDialog
import com.norbevia.app.presentation.util.extension.getAttributeColor

/**
 * Main global loader dialog.
 *
 * @constructor
 */
class LoaderDialog(
    context: Context
) : BaseDialog<DialogLoaderBinding>(
    resource = R.layout.dialog_loader,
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
        binding.progress.indeterminateTintList =
            ColorStateList.valueOf(context.getAttributeColor(R.attr.colorPrimary))
        // Back presses and outside taps no longer close it, so whoever shows it must call dismiss.
        setCancelable(false)
    }
}
