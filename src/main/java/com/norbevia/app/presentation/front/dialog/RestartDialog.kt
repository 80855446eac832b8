/*
 * Asks the user to restart after a time-zone change, filling the shared status layout with restart
 * texts and a larger title; only the positive button calls restarter, while the negative and close
 * buttons just dismiss.
 */
package com.norbevia.app.presentation.front.dialog

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogStatusBinding
import com.norbevia.app.presentation.front.base.BaseDialog
import com.norbevia.app.presentation.util.extension.getPointsDimension

/**
 * Restart dialog.
 *
 * @param restarter Function0<Unit> Restarter action.
 * @constructor
 */
class RestartDialog(
    context: Context,
    private val restarter: () -> Unit
) : BaseDialog<DialogStatusBinding>(
    resource = R.layout.dialog_status,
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
        binding.title.text = context.getString(R.string.profile_timezone_restart_title)
        // The textSize setter reads this value as sp, which overrides the size set in the layout.
        binding.title.textSize = context.getPointsDimension(R.dimen.text_large)
        binding.subtitle.text = context.getString(R.string.profile_timezone_restart_subtitle)
        binding.buttonPositive.setText(R.string.profile_timezone_restart_action)
        // restarter is called before dismiss, so it runs while the dialog is still showing.
        binding.buttonPositive.setOnClickListener {
            restarter()
            dismiss()
        }
        binding.buttonNegative.setText(R.string.profile_timezone_restart_cancel)
        binding.buttonNegative.setOnClickListener { dismiss() }
        binding.buttonClose.setOnClickListener { dismiss() }
    }
}
