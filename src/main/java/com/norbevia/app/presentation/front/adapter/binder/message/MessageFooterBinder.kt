/*
 * Fills the footer row of a message list with a localized line that names the sender and shows the
 * message date. onBind picks one of three string templates from the app's role and the item's
 * isCoach flag, and formats item.date with a pattern taken from a string resource.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageFooterBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.dateFormatter

class MessageFooterBinder(context: Context) : BaseAdapterDataBinder<MessageListView.Item.Footer, ItemMessageFooterBinding>(
        dataClass = MessageListView.Item.Footer::class,
        layout = R.layout.item_message_footer
) {

    private val footerDateFormatter by context.dateFormatter(R.string.message_dateformat_footer)

    override fun onBind(viewBinding: ItemMessageFooterBinding, position: Int, item: MessageListView.Item.Footer): Unit = with(viewBinding) {
        // A client build always uses the client template. Otherwise isCoach chooses between the
        // coach-to-coach and coach-to-client templates, each filled with the name and then the
        // formatted date.
        date.text = root.context.getString(if (NorbeViaApplication.getInstance().isClient()) {
            R.string.message_footer_client_coach
        } else {
            if (item.isCoach) {
                R.string.message_footer_coach_coach
            } else {
                R.string.message_footer_coach_client
            }
        }, item.name, footerDateFormatter.format(item.date))
    }
}
