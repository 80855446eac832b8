/*
 * Declares a resource list screen: observables for title, item, disclosure, reload and
 * presentation events, a list request, and methods to show lists, open resources or workouts, and
 * read text content.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest

import io.reactivex.Observable

interface ResourceListView : View {
    val onTitleTrigger: Observable<String>

    val resourceItemClickTrigger: Observable<ResourceList.Item>

    val disclosureItemTrigger: Observable<ListItem.DisclosureItem>

    val reloadTrigger: Observable<Unit>

    val presentResourceTrigger: Observable<GetResourceListRequest.Type>

    val itemClickTrigger: Observable<ListItem.DisclosureSubtitle>

    val request:GetResourceListRequest

    fun displayList(list: List<ListItem>)

    fun openResource(item: ResourceList.Item)
    fun openResource(request: GetResourceListRequest)
    fun presentWorkouts()
    fun displayList(resourceList: ResourceList)
    /**
     * Returns a String for a resource id and is the one method here that hands a value back to its
     * caller.
     */
    fun getTextContent(resourceId: String): String
}
