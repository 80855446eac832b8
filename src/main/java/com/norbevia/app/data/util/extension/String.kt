/*
 * Turns line breaks into HTML break tags.
 */
package com.norbevia.app.data.util.extension

fun String.toHTML(): String {
    return replace("\n", "<br/>")
}

fun String.forceLineBreaks(): String {
    // CRLF pairs are replaced first so each becomes a single tag.
    return replace("\r\n", "<br />").replace("\n", "<br/>").toHTML()
}
