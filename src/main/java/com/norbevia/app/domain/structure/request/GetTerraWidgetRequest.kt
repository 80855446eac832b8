/*
 * Bundles devId, providers and terraApiKey; providers is a single string, not a list.
 */
package com.norbevia.app.domain.structure.request

class GetTerraWidgetRequest(
    val devId: String,
    val providers: String,
    val terraApiKey: String
)
