/*
 * Saves the bitmap as a JPEG under a random UUID name in the cache directory and returns its path,
 * or null when an IOException is caught in the try block.
 */
package com.norbevia.app.presentation.util.extension

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

fun Bitmap.saveToInternalStorage(context: Context): String? {
    val wrapper = ContextWrapper(context)
    var file = wrapper.cacheDir
    file = File(file, ".")

    val fileUri = File(file, "${UUID.randomUUID()}.jpg")
    fileUri.createNewFile()
    var stream: OutputStream? = null
    try {
        stream = FileOutputStream(fileUri)
        // Quality 100 is the top of the 0 to 100 range.
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream?.flush()
        stream?.close()
        return fileUri.path
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}
