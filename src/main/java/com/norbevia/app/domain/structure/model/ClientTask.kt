package com.norbevia.app.domain.structure.model

import java.io.Serializable

/**
 * An assignable item (program, coach, community, tag, resource folder) offered to a coach; only
 * its id and title are kept. Serializable, so the picked one can be broadcast in an Intent extra.
 */
data class ClientTask(
    val id: Int,
    val title: String
) : Serializable
