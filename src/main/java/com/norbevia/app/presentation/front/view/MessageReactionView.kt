package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.MessageReactionBinding
import com.norbevia.app.domain.presentation.reactions.ReactionsPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.BaseView
import io.reactivex.subjects.PublishSubject
import org.koin.standalone.inject

/**
 * Reaction picker shown over a message: the snapshot of the message with the row of emoji under
 * it. Picking an emoji saves the reaction, or replaces or removes the user's own one.
 *
 * The snapshot, message id and reactions may be set before the view is attached; they are
 * applied once it is.
 */
class MessageReactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseView<MessageReactionBinding>(context, attrs, defStyleAttr), ReactionsView {

    /**
     * Injected through Koin's standalone component, since a view is not a Koin-aware Android
     * class.
     */
    private val presenter: ReactionsPresenter by inject()

    override val layoutId: Int = R.layout.message_reaction

    /**
     * Called when the picker should go away, after a reaction was removed or saved.
     */
    var onClose: (() -> Unit)? = null

    /**
     * Receives the reaction the server saved, so the message list can show it.
     */
    var onRefresh: ((MessageList.Reaction) -> Unit)? = null

    /**
     * Holds a snapshot set before the view is initialized, so onCreated can apply it.
     */
    private var bitmap: Bitmap? = null

    /**
     * Set only through setId.
     */
    override var id_2: String? = null
        private set

    override var reactions: List<MessageList.Reaction>? = null

    override val onReactionTrigger: PublishSubject<ReactionsView.Reaction> = PublishSubject.create()

    override fun onCreated() {
        // Applies a snapshot that was set before the binding existed.
        bitmap?.let(viewBinding.image::setImageBitmap)
        with(viewBinding) {
            // Each emoji button sends exactly one Reaction value.
            emojiLike.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.LIKE) }
            emojiLaugh.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.ROLLING_ON_THE_FLOOR_LAUGHING) }
            emojiMuscle.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.MUSCLE) }
            emojiFire.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.FIRE) }
            emojiHeart.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.HEART) }
            emojiUnlike.setOnClickListener { onReactionTrigger.onNext(ReactionsView.Reaction.DISLIKE) }
        }
        // Subscribed after the click listeners are in place.
        presenter.subscribe(this)
        onPresent()
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    fun setBitmap(image: Bitmap) {
        bitmap = image
        // Before initialization there is no binding, so the stored bitmap waits for onCreated.
        if (isViewInitialized()) viewBinding.image.setImageBitmap(image)
    }

    /**
     * The id of the message the reactions belong to.
     */
    fun setId(id: String?) {
        id_2 = id
    }

    override fun onPresent() {
        visibility = View.VISIBLE
    }

    override fun closeReactionBanner() {
        // Does nothing when no onClose is set.
        onClose?.invoke()
    }

    override fun refreshMessage(messageReaction: MessageList.Reaction) {
        onRefresh?.invoke(messageReaction)
    }

    /**
     * The message list listens for "reactionRemoved" and drops the reaction from the message.
     */
    override fun notifyRemoveReaction(id: String, messageId: String) {
        // Action and extra names must stay in step with ReactionsBottomSheetFragment and the
        // message list's receiver.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("reactionRemoved").apply {
                putExtra("reaction", id)
                putExtra("messageId", messageId)
            })
    }
}
