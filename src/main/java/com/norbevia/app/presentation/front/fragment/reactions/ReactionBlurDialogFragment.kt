/*
 * Shows a full-screen dialog over a blurred background, with a reaction view placed at the
 * coordinates of a ReactionItem read from the fragment arguments. The item is read lazily through
 * a ParametersSerializer taken from the application's koin container, so it is parsed on first use
 * in onViewCreated. Closing the view or tapping the container dismisses the dialog. A refresh
 * dismisses it and sends the chosen reaction as a local "reactionUpdate" broadcast. onStart
 * stretches the window to fill the parent both ways.
 */
package com.norbevia.app.presentation.front.fragment.reactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BlurDialogFragment
import com.norbevia.app.presentation.front.view.MessageReactionView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import java.io.Serializable

class ReactionBlurDialogFragment : BlurDialogFragment() {

    /**
     * Null when no arguments were set, so x and y fall back to 0f.
     */
    private val reactionItem by lazy {
        arguments?.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(it, ReactionItem::class)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageReactionView = view.findViewById<MessageReactionView>(R.id.reaction)
        messageReactionView.x = reactionItem?.x ?: 0f
        messageReactionView.y = reactionItem?.y ?: 0f
        // The bitmap has no fallback, so the arguments must carry a ReactionItem or this throws.
        messageReactionView.setBitmap(reactionItem?.image!!)
        messageReactionView.setId(reactionItem?.id)
        messageReactionView.reactions = reactionItem?.messageReactions
        messageReactionView.onClose = {
            dismiss()
        }
        messageReactionView.onRefresh = { reaction ->
            dismiss()
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent("reactionUpdate").apply {
                        // Receivers must read the reaction as a Serializable extra under the
                        // "reaction" key.
                        putExtra("reaction", reaction as Serializable)
                    })
            }
        }
        view.findViewById<View>(R.id.reaction_container).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(): Int = R.layout.reaction_dialog_fragment
}
