/*
 * Bundles two path strings with an optional BehaviorSubject, which replays its latest Long pair to
 * each new subscriber and stays null unless supplied.
 */
package com.norbevia.app.domain.structure.request

import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

data class UploadFileRequest(
    val imagePath: String,
    val path: String,
    val progress: BehaviorSubject<Pair<Long, Long>>? = null
)
