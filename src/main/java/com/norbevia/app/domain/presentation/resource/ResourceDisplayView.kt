/*
 * Declares what a resource display screen gives its presenter: the request naming the resource, a
 * favorite trigger and callbacks for loaded data.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList

import io.reactivex.Observable

import java.util.Date

interface ResourceDisplayView : View {

    data class Request(
            val userID: String = "",
            val resourceId: String,
            val created: Date,
            var isFavorite: Boolean? = null,
                val organizationId:String=""
    )

    val request: Request

    fun displayResource(resource: Resource)

    fun updateLesson(lesson: ResourceList.Item)

    val lessonFavoriteTrigger: Observable<Unit>
}
