package com.norbevia.app.domain.presentation.communities

/**
 * Marks a row of the communities list: the mentions and reactions entry or a community.
 */
interface CommunityItemView
