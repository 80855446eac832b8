package com.norbevia.app.domain.structure.model

/**
 * Terra's widget-session reply, parsed as-is; only the widget page url is kept.
 */
data class TerraSessionResponse(
    val url: String
)
