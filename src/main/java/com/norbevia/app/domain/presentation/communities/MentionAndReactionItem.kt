package com.norbevia.app.domain.presentation.communities

/**
 * The fixed first row of the communities list that opens mentions and reactions; it carries no
 * data.
 */
class MentionAndReactionItem : CommunityItemView
