/*
 * Carries the single appName string as an immutable request object.
 */
package com.norbevia.app.domain.structure.request

class GetTerraTokenLinkRequest(
    val appName: String
)
