/*
 * Sets up the section header shown above groups of posts. configLabel shows a fixed title with no
 * indicator. configExpansibleSection shows a toggle indicator and makes the whole header
 * clickable. Each click flips isExpanded, swaps the collapse and expand icons and reports the new
 * state through the optional callback.
 */
package com.norbevia.app.presentation.logic.manager

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.CommunityPostSectionLabelBinding

class CommunitySectionManager(
    private val onPinnedPostsClick: ((Boolean) -> Unit)?
) {
    /**
     * Starts expanded, so the first click reports false.
     */
    var isExpanded = true


    fun configLabel(view: CommunityPostSectionLabelBinding) {
        view.sectionLabel.text = view.root.context.getString(R.string.community_post_section_label)
        view.collapsableIndicator.visibility = View.GONE
    }

    fun configExpansibleSection(view: CommunityPostSectionLabelBinding) {
        view.sectionLabel.text =
            view.root.context.getString(R.string.community_post_section_expansible)
        view.collapsableIndicator.visibility = View.VISIBLE
        view.root.setOnClickListener {
            isExpanded = !isExpanded
            view.collapsableIndicator.setImageResource(
                if (isExpanded) R.drawable.icon_collapse
                else R.drawable.icon_expand
            )
            onPinnedPostsClick?.invoke(isExpanded)
        }
    }
}
