package com.norbevia.app.presentation.front.dialog

import android.content.Context
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogStatusBinding
import com.norbevia.app.presentation.front.base.BaseDialog

/**
 * Confirmation dialog; asking "yes/no"-options to the user.
 *
 * @param titleText String Dialog main-title.
 * @param resourceID Int Main dialog icon resource-id.
 * @param isConfirmed Function1<Boolean, Unit> Listener changer.
 * @constructor
 */
class ConfirmationDialog(
    context: Context,
    private val titleText: String,
    private val resourceID: Int,
    private val isConfirmed: (Boolean) -> Unit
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
        binding.icon.setImageResource(resourceID)
        // The date subtitle is hidden because this dialog reuses the status layout without a date.
        binding.subtitle.visibility = View.GONE
        binding.buttonPositive.text = context.getString(R.string.common_yes)
        binding.buttonNegative.text = context.getString(R.string.common_no)
        binding.title.text = titleText
        binding.buttonClose.setOnClickListener { dismiss() }
        // Saying no or closing only dismisses, so isConfirmed is called only with true; callers
        // never receive false.
        binding.buttonNegative.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it still sees the dialog showing.
        binding.buttonPositive.setOnClickListener {
            isConfirmed(true)
            dismiss()
        }
    }
}
