/*
 * Binds the current user's own message. It inflates a content layout picked by content type into
 * the container and lets MessageContentBinder fill it, with no avatar or long-press handling,
 * unlike MessageOtherBinder.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageOwnBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MessageOwnBinder(
        private val onReactionsClick: (reactionList: List<MessageList.Reaction>) -> Unit
) : BaseAdapterDataBinder<MessageListView.Item.OwnMessage, ItemMessageOwnBinding>(
        dataClass = MessageListView.Item.OwnMessage::class,
        layout = R.layout.item_message_own
) {

    /**
     * Created once per binder and reused for every row, sharing the onReactionsClick callback.
     */
    private val messageContentBinder = MessageContentBinder(onReactionsClick)

    /**
     * Exhaustive over the six content types, mapping each to its own-side layout variant.
     */
    private fun getLayoutId(message: MessageListView.Item.OwnMessage) = when (message.content) {
        is MessageList.Content.Text -> R.layout.item_message_own_text
        is MessageList.Content.Image -> R.layout.item_message_own_image
        is MessageList.Content.Video -> R.layout.item_message_own_video
        is MessageList.Content.Audio -> R.layout.item_message_own_audio
        is MessageList.Content.Attachment -> R.layout.item_message_own_attachment
        is MessageList.Content.GIF -> R.layout.item_message_gif_own
    }

    override fun onBind(viewBinding: ItemMessageOwnBinding, position: Int, item: MessageListView.Item.OwnMessage): Unit = with(viewBinding) {
        // Content from the recycled row is cleared first; the inflate call then attaches the new
        // view to the container itself.
        container.removeAllViews()
        val contentView: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(root.context), getLayoutId(item), container, true)
        messageContentBinder.bind(contentView, item.content, true)
    }
}
