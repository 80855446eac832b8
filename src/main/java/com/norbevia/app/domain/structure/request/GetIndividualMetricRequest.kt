/*
 * Holds a member id as a string plus take and page values, none of them defaulted.
 */
package com.norbevia.app.domain.structure.request

data class GetIndividualMetricRequest(
    val memberId: String,
    val take: Int,
    val page: Int
)
