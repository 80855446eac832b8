/*
 * Contract for the gif picker screen. The presenter reads the load trigger, search query and send
 * trigger from it, and pushes rows back through displayGifItems, hideGifs and onGifSelected.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.PostResource

import io.reactivex.Observable

interface GifListView : View {

    val onHide: (() -> Unit)?

    var onGifSelected: ((PostResource) -> Unit)?

    val loadGifsTrigger: Observable<Unit>

    val gifCountSubject: Observable<Int>

    val gifSearchQuerySubject: Observable<String>

    fun displayGifItems(items: List<Gif>)

    fun hideGifs()

    val gifSendTrigger: Observable<GifInfo>

}
