package com.norbevia.app.presentation.front.builder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norbevia.app.R
import com.norbevia.app.databinding.UserItemMentionBinding
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.squareup.picasso.Picasso

/**
 * [BasicSuggestionsListBuilder] implementation; creating suggestion user-item view.
 */
class UserSuggestionListBuilder : BasicSuggestionsListBuilder() {

    /**
     * Default method.
     *
     * @param suggestion Suggestible Suggestible item.
     * @param convertView View Recyclable item view.
     * @param parent ViewGroup Recyclable item view parent.
     * @param context Context Current context.
     * @param inflater LayoutInflater Layout inflater.
     * @param resources Resources Required for the display details, resolution.
     * @return View User suggestion item view.
     */
    override fun getView(
        suggestion: Suggestible,
        convertView: View?,
        parent: ViewGroup?,
        context: Context,
        inflater: LayoutInflater,
        resources: Resources
    ): View {
        // The cast throws ClassCastException for any Suggestible that is not a UserMentionable, so
        // this builder must only be fed user suggestions.
        val mentionable = suggestion as UserMentionable
        // A fresh view is inflated on every call, so convertView is ignored and no row is
        // recycled; attachToRoot is false because the list adds the row itself.
        val binding = DataBindingUtil.inflate<UserItemMentionBinding>(
            LayoutInflater.from(context),
            R.layout.user_item_mention,
            parent,
            false
        )
        // An empty URL skips the load and leaves the layout's default avatar in place.
        if (mentionable.avatarUrl.isNotEmpty()) {
            Picasso.get()
                .load(mentionable.avatarUrl)
                .into(binding.avatar)
        }
        binding.name.text = mentionable.name
        return binding.root
    }
}
