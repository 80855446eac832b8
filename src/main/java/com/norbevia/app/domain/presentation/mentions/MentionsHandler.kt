package com.norbevia.app.domain.presentation.mentions

import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.CoachInfo
import com.norbevia.app.domain.structure.model.Mention

class MentionsHandler {

    /**
     * Extracts IDs mentioned in the given description string, excluding any provided coach IDs.
     * @param description The post description string.
     * @param coachIds A list of coach IDs to exclude from the extracted mention IDs.
     * @return A list of mention IDs, excluding coach IDs.
     */
    fun extractMentionIds(description: String, coachIds: List<Int>?): List<Int> {
        val mentionedIds = extractMentionIds(description)
            .map { matchResult ->
                val rawMentionId = Regex("(\\d+)").find(matchResult.value)?.value!!
                rawMentionId.toInt()
            }
            .toList()
        // A null coachIds keeps every mentioned id. Duplicate mentions stay in the result.
        return coachIds?.let { ids ->
            mentionedIds.filterNot { id -> id in ids }
        } ?: mentionedIds
    }

    /**
     * Extracts all the mention IDs in the given description string based on a specific pattern.
     */
    private fun extractMentionIds(description: String) =
        Regex("uid=(\\d+)").findAll(description)

    /**
     * Returns null when coachIds is null. Otherwise it keeps only the mentioned ids that are
     * coaches, in text order.
     */
    fun extractCoachMentionIds(description: String, coachIds: List<Int>?): List<Int>? {
        val mentionedIds = extractMentionIds(description, null)
        return coachIds?.let { ids ->
            mentionedIds?.filter { id -> id in ids }
        }
    }

    fun handleMentions(
        description: String?,
        mentions: List<Mention>?,
        coaches: List<CoachInfo>?
    ): String {
        var formattedDescription = description ?: ""
        // Coaches are appended to a copy, so the caller's mentions list is not modified.
        val mentionedUser = mentions?.toMutableList() ?: mutableListOf()
        coaches?.forEach { coach ->
            mentionedUser.add(Mention(id = coach.id, name = coach.firstName + " " + coach.lastName))
        }

        mentionedUser.forEach { mention ->
            val mentionString = "@[uid=%d]".format(mention.id)
            val htmlString =
                "<span style=\"color:#2DA5FF\"><b> %s </b></span>".format(mention.name)
            // replace swaps every occurrence of the token, so a repeated mention is styled each
            // time.
            formattedDescription = formattedDescription.replace(mentionString, htmlString)
        }

        // Check if there are still any IDs in the format @[uid=<ID>] left
        if (stillHasMentions(formattedDescription)) {
            val uidRegexPattern = Regex("uid=(\\d+)")
            // Tokens whose id has no matching mention or coach are shown as "@UnknownUser".
            uidRegexPattern.findAll(formattedDescription).forEach { matchResult ->
                val uid = matchResult.value.filter { it.isDigit() }.toInt()
                val mentionString = "@[uid=%d]".format(uid)
                val defaultName = "UnknownUser"
                val htmlString =
                    "<span style=\"color:#2DA5FF\"><b> %s </b></span>".format("@$defaultName")
                formattedDescription = formattedDescription.replace(mentionString, htmlString)
            }
        }

        // This checks the raw description. It runs after mention styling, so "@Community" is
        // wrapped once.
        if (description?.contains("@Community") == true) {
            formattedDescription = formattedDescription.replace(
                "@Community",
                "<span style=\"color:#2DA5FF\"><b> %s </b></span>".format("@Community")
            )
        }
        return formattedDescription
    }

    /**
     * Checks if the given description contains any mentions in the format @[uid=<ID>].
     */
    private fun stillHasMentions(descriptionWithMentions: String): Boolean {
        return descriptionWithMentions.contains("@[uid=")
    }

    /**
     * Processes the given mentions and post description to format them into a specific format.
     *
     * @param mentions A list of UserMention objects representing the mentions in the post.
     * @param postDescription The original post description text.
     * @return The processed post description with mentions replaced and formatted.
     */

    fun processMentions(mentions: List<UserMention>?, postDescription: String): String {
        var formattedDescription = postDescription.trim()

        // Replace mentions with the desired format
        mentions?.forEach { mention ->
            if (!hasCommunityMention(mention.name)) {
                val mentionString = mention.name
                val mentionId = mention.id

                // Format the mention with the desired format
                val formattedMention = "@[uid=" + mentionId + "]"
                // Every occurrence of the name is replaced. If one name contains another, list
                // order decides which is replaced first.
                formattedDescription = formattedDescription.replace(mentionString, formattedMention)
            }
        }
        return formattedDescription
    }

    /**
     * Determines if the given mention text contains the "@Community" mention.
     */
    fun hasCommunityMention(description: String): Boolean {
        return description.contains("@Community")
    }
}
