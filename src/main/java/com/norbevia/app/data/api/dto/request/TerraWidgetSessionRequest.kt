/*
 * Parameters for opening a widget session; only providers has no default.
 */
package com.norbevia.app.data.api.dto.request

/**
 * The success and failure redirect URLs share one default link.
 */
class TerraWidgetSessionRequest(
    val reference_id: String = "",
    val providers: String,
    val auth_success_redirect_url: String = "norbevia://terra",
    val auth_failure_redirect_url: String = "norbevia://terra",
    val language: String = "EN"
)
