package com.norbevia.app.presentation.front.dialog

import android.content.Context
import android.net.Uri
import com.norbevia.app.R
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import java.util.Date

/**
 * Main task-status management dialog.
 *
 * @param iconUrl String? Target icon to load.
 * @param onResult Function1<Boolean, Unit> Dialog close (result listener).
 * @constructor
 */
class TaskStatusDialog(
    context: Context,
    name: String,
    date: Date,
    private val iconUrl: String?,
    private val onResult: (Boolean) -> Unit
) : AbstractStatusDialog(
    context = context,
    name = name,
    date = date
) {

    /**
     * Default method.
     */
    override fun onDestroying() {}

    /**
     * Default method.
     */
    override fun onCreated() {
        // The base class sets the title, the date subtitle and the close button; it must run first
        // because the buttons below are configured on top of it.
        super.onCreated()
        // The icon is loaded only when iconUrl is set.
        if (iconUrl != null) {
            GlideToVectorYou
                .init()
                .with(context)
                .load(Uri.parse(iconUrl), binding.icon)
        }
        binding.buttonPositive.setText(R.string.actions_done)
        binding.buttonPositive.setOnClickListener {
            onResult(true)
            dismiss()
        }
        binding.buttonNegative.setText(R.string.actions_undone)
        binding.buttonNegative.setOnClickListener {
            // Undone reports false, unlike close, which dismisses without calling onResult.
            onResult(false)
            dismiss()
        }
    }
}
