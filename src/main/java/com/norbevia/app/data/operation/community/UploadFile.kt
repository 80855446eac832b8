/*
 * Uploads an image as multipart form data and emits the result resource from the parsed upload
 * response, passing the request's progress callback on to the client. The destination path goes in
 * the query string, while the local image path is sent under the form key named path.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.PhotoUploadResponse
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.request.UploadFileRequest
import io.reactivex.Observable

class UploadFile(private val client: HttpClient) : Operation<UploadFileRequest, PostResource> {

    /**
     * Upload failures are turned into a null item, which RxJava 2 delivers as a
     * NullPointerException error, so callers must handle the error.
     */
    override operator fun invoke(input: UploadFileRequest): Observable<PostResource> =
        client
            .multiPartFormData(
                "/api/file/upload_file?path=${input.path}", mapOf("path" to input.imagePath),
                input.progress
            )
            .asObject(PhotoUploadResponse::class)
            .map { it.result }
            .onErrorReturn { 
                // Any failure upstream lands here: the request, the parsing or the result mapping.
                // The message that doOnError logs is therefore that of the replacement error, not
                // that of the upload failure.
                println("[Retry] on Error return")
                null 
            }
        .doOnError {e-> println("[Retry] ${e.message}")}
}
