package com.norbevia.app.presentation.front.dialog

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogStatusBinding
import com.norbevia.app.presentation.front.base.BaseDialog
import com.norbevia.app.presentation.util.extension.locale
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Main status dialog main template.
 *
 * @param context Context Current context.
 * @param name String Target item name.
 * @param date Date Target item date marker.
 *
 * @constructor
 */
abstract class AbstractStatusDialog(
    context: Context,
    private val name: String,
    private val date: Date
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
        binding.title.text = name
        // The date pattern comes from a string resource and the locale from the context, so the
        // subtitle text follows the app's translations and locale.
        binding.subtitle.text = SimpleDateFormat(
            /* pattern = */ context.getString(R.string.status_dateformat),
            /* locale = */ context.locale
        ).format(date)
        // The close button only dismisses; subclasses wire the positive and negative buttons
        // themselves after calling this method.
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
