/*
 * Copies an input stream into a file, overwriting its contents.
 */
package com.norbevia.app.presentation.util.extension

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Copies the [InputStream] to the file.
 */
@Throws(FileNotFoundException::class)
fun File.copyInputStreamToFile(inputStream: InputStream) {
	// Only the file stream is closed here; the caller still closes inputStream.
	this.outputStream().use { inputStream.copyTo(it) }
}
