/*
 * Opens the system chooser to share a local file through FileProvider, with the MIME type set from
 * the content type.
 */
package com.norbevia.app.presentation.logic.operation

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ContentType

import java.io.File

class ShareContent(private val context: Context) {

    fun share(input: ContentToShare) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Content types other than IMAGE and PDF leave the intent type unset.
            when(input.type) {
                ContentType.IMAGE -> {
                    type = "image/jpg"
                }
                ContentType.PDF -> {
                    type = "application/pdf"
                }
                else -> {}
            }
            // input.content is used as a file path. The authority must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.norbevia.ascendagency", File(input.content)))
        }
        context.startActivity(Intent.createChooser(shareIntent, input.title))
    }

}
