/*
 * Binds one notification row telling the user they were mentioned in a community post or comment.
 * The description pairs the mentioner's name and the community title, both in bold, around a
 * localized phrase. A relative creation time and the mentioner's avatar fill the rest of the row.
 * A tap passes the whole MentionedPost to onClick.
 */
package com.norbevia.app.presentation.front.adapter.binder.mention

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.norbevia.app.R
import com.norbevia.app.databinding.NotificationItemMentionBinding
import com.norbevia.app.domain.structure.model.MentionedPost
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.DateFormatter
import com.squareup.picasso.Picasso

class NotificationMentionBinder(
    private val onClick: (item: MentionedPost) -> Unit
) :
    BaseAdapterDataBinder<MentionedPost, NotificationItemMentionBinding>(
        dataClass = MentionedPost::class,
        layout = R.layout.notification_item_mention
    ) {

    /**
     * Chooses the comment or post phrase from isComment. It then builds "<b>name</b> phrase
     * <b>title</b>" and parses it into a Spanned with the two bold spans. The name and title are
     * inserted into the markup as they are.
     */
    private fun resolveTitle(
        view: View,
        communityTitle: String,
        name: String,
        isComment: Boolean
    ): Spanned {
        val strRes =
            view.context.getString(if (isComment) R.string.mentioned_in_comment else R.string.mentioned_in_post)
        return HtmlCompat.fromHtml(
            String.format("<b>%s</b> %s <b>%s</b>", name, strRes, communityTitle),
            HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
        )
    }

    override fun onBind(viewBinding: NotificationItemMentionBinding, position: Int, mention: MentionedPost) {
        val view = viewBinding.root

        viewBinding.description.text = resolveTitle(
            view,
            mention.communityTitle,
            mention.user.name,
            mention.parentPostId != null
        )

        // A new DateFormatter is built from the row's context on every bind.
        viewBinding.date.text = DateFormatter(view.context).formatRelativeTime(mention.createdAt)
        viewBinding.avatar.visibility = View.VISIBLE
        viewBinding.containerAvatar.visibility = View.VISIBLE
        // An empty URL loads nothing, which cancels any pending load and clears the image of a
        // recycled row.
        Picasso.get()
            .load(mention.user.avatarUrl.takeIf { it != "" })
            .into(viewBinding.avatar)
        view.setOnClickListener { onClick(mention) }
    }
}
