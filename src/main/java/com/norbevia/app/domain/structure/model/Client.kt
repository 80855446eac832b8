/*
 * Holds a client's ids, name, email, avatar and conversation, plus Details with an optional
 * compliance level, a progress range and the days of the last metric and message.
 */
package com.norbevia.app.domain.structure.model

data class Client(
    val id: String,
    val memberId: Int,
    val name: String,
    val email: String,
    val avatarUrl: String,
    val conversationId: String,
    val details: Details,
    ) {
    enum class Compliance {
        LOW,
        HIGH,
        AT_RISK
    }

    data class Details(
        val compliance: Compliance?,
        val progress: IntRange,
        val lastMetric: CalendarDay?,
        val lastMessage: CalendarDay?,
    )
}
