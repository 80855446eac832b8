package com.torratec.actioncable.client.kotlin

import com.google.gson.GsonBuilder

/**
 * Data class to represent a channel.
 *
 * The same channel described with same params
 * is considered as same data (its hashcode is the same).
 */
data class Channel(val channel: String, private val params: Map<String, Any> = emptyMap()) {

    init {
        // identifier adds its own "channel" entry, which would replace a param of that key.
        require(!params.containsKey("channel")) { "channel is a reserved key" }
    }

    /**
     * Channel identifier for Identified Messages and Subscription params for *channels*.
     */
    val identifier: String = GsonBuilder().create().toJson(
            (params + ("channel" to channel)).toSortedMap()
    )
}
