/*
 * Binds a message from another participant. It loads the sender's avatar, inflates a content
 * layout chosen by content type into the container, and hands that layout to MessageContentBinder
 * to fill. It also wires a long press that passes a snapshot of the content and a screen position
 * to onLongPress.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageOtherBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.toPx
import com.squareup.picasso.Picasso

class MessageOtherBinder(
        val onLongPress: (message: MessageListView.Item.OtherMessage, bitmap: Bitmap, posX: Float, posY: Float) -> Unit,
        private val onReactionsClick: (reactionList: List<MessageList.Reaction>) -> Unit
) : BaseAdapterDataBinder<MessageListView.Item.OtherMessage, ItemMessageOtherBinding>(
        dataClass = MessageListView.Item.OtherMessage::class,
        layout = R.layout.item_message_other
) {

    private val messageContentBinder = MessageContentBinder(onReactionsClick)

    /**
     * Exhaustive over the six content types, so a new MessageList.Content subtype forces a layout
     * choice here.
     */
    fun getLayoutId(item: MessageListView.Item.OtherMessage) = when (item.content) {
        is MessageList.Content.Text -> R.layout.item_message_other_text
        is MessageList.Content.Image -> R.layout.item_message_other_image
        is MessageList.Content.Video -> R.layout.item_message_other_video
        is MessageList.Content.Audio -> R.layout.item_message_other_audio
        is MessageList.Content.Attachment -> R.layout.item_message_other_attachment
        is MessageList.Content.GIF -> R.layout.item_message_gif_other
    }

    private fun horizontalMargin() = 36.toPx
    private fun verticalMargin() = 12.toPx

    override fun onBind(viewBinding: ItemMessageOtherBinding, position: Int, item: MessageListView.Item.OtherMessage): Unit = with(viewBinding) {
        Picasso.get().load(item.avatarUrl).into(avatar)

        // Rows are reused, so the previous content view is removed before the new one is inflated.
        // Inflating with attachToParent set to true adds the new view to the container; without
        // the removal, layouts would pile up.
        container.removeAllViews()
        val contentView: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(root.context), getLayoutId(item), container, true)
        // Passes false here, where MessageOwnBinder passes true for the same call.
        messageContentBinder.bind(contentView, item.content, false)

        root.setOnLongClickListener { view ->
            // Snapshot of the message content handed to the long-press handler
            container.isDrawingCacheEnabled = true
            // The drawing cache is turned on only long enough to build a Bitmap from it, and is
            // switched off again before the callback runs.
            val bitmap: Bitmap = Bitmap.createBitmap(container.drawingCache)
            container.isDrawingCacheEnabled = false

            // The position is the row's x plus horizontalMargin() and its y minus
            // verticalMargin(). For example, x=0 and y=200 give (36.toPx, 200 - 12.toPx).
            // Returning true marks the long press as consumed.
            onLongPress.invoke(item, bitmap, view.x + horizontalMargin(), view.y - verticalMargin())
            true
        }
    }
}
