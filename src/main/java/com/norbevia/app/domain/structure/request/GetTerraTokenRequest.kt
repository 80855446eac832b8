/*
 * Bundles userId, devId and terraApiKey as three read-only string fields for one request.
 */
package com.norbevia.app.domain.structure.request

class GetTerraTokenRequest(
    val userId: String,
    val devId: String,
    val terraApiKey: String
)
