package com.norbevia.app.domain.structure.request

/**
 * Names a locally stored object by its storage key, for example "Client".
 */
data class LocalObjectQuery(
    val name: String
)
