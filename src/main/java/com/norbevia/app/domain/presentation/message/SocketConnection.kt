/*
 * Holds a token string and socket URL as immutable properties.
 */
package com.norbevia.app.domain.presentation.message

class SocketConnection(val tokenInfo : String, val socketUrl : String)
