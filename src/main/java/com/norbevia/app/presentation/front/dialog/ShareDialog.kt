package com.norbevia.app.presentation.front.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogShareBinding
import com.norbevia.app.presentation.front.base.BaseDialog

/**
 * Share-dialog; allows to prepare items for sharing.
 *
 * @param titleText String Main-title.
 * @param mainText String Target share element name.
 * @param subTitle String Subtitle.
 * @param resourceID Int Main icon res.
 * @param performShare Function0<Unit> Performing sharing actions.
 * @constructor
 */
class ShareDialog(
    context: Context,
    private val titleText: String,
    private val mainText: String,
    private val subTitle: String,
    @DrawableRes private val resourceID: Int,
    private val performShare: () -> Unit
) : BaseDialog<DialogShareBinding>(
    resource = R.layout.dialog_share,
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
        binding.title.text = titleText
        binding.middleTitle.text = mainText
        binding.subtitle.text = subTitle
        // The share label is set in code rather than taken from the layout.
        binding.share.text = context.getString(R.string.share_button)
        // Closing only dismisses and never calls performShare.
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.share.setOnClickListener {
            // Here the dialog is dismissed before performShare runs, unlike the other dialogs, so
            // the share action starts with this dialog already closed.
            dismiss()
            performShare()
        }
    }
}
