/*
 * Loads pages of gifs, trending or searched, for a gif picker, groups them into rows of up to
 * three, and forwards a chosen gif. Each load trigger pairs the last fetched page with the current
 * query to choose between continuing and restarting paging. It then fetches, records the page in
 * gifsStream, and appends to or replaces the rows held in gifItemsStream. Every change to
 * gifItemsStream is pushed to the view with a header in front.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.GifsList
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.request.GetGifsListRequest

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

class GifListPresenter(
    private val getGifsListOperation: Operation<GetGifsListRequest, GifsList>
) : Presenter<GifListView>() {

    override fun onSubscribed(view: GifListView) {
        subscribeToGifs(view)
    }

    private fun subscribeToGifs(view: GifListView) {
        // Holds the last fetched page; this empty list with a blank position is what the first
        // trigger sees.
        val gifsStream = BehaviorSubject.createDefault(GifsList(listOf(), ""))

        val gifItemsStream = BehaviorSubject.createDefault(listOf<Gif>())
        gifItemsStream.map {
            it.toMutableList().apply {
                // Prepends exactly one header to any non-empty list, so an empty result shows no
                // header.
                if (this.isNotEmpty() && this[0] !is Gif.GifHeader) {
                    this.add(0, Gif.GifHeader())
                }
            }
        }.subscribe(view::displayGifItems).disposedBy(view)

        // withLatestFrom drops triggers until the query subject has produced a value.
        view.loadGifsTrigger
            .withLatestFrom(gifsStream, view.gifSearchQuerySubject) { _, gifsList, query -> Pair(gifsList, query) }
            .flatMap { gifListsArgs ->
                val nextPosition = if ((gifListsArgs.second.isBlank() && gifListsArgs.first.type == GifInfo.QueryType.TRENDING)
                    || (gifListsArgs.second.isNotBlank() && gifListsArgs.first.type == GifInfo.QueryType.SEARCH
                            && gifListsArgs.first.searchQuery == gifListsArgs.second.trim()))
                    // Paging continues only for a blank query after a trending list, or for the same
                    // query as the previous search. Otherwise an empty position starts from the first page.
                    gifListsArgs.first.nextPosition
                else
                    ""
                getGifsListOperation(
                    GetGifsListRequest(
                        searchQuery = gifListsArgs.second,
                        position = nextPosition
                    )
                )
                    .runWith(view, true, false, true)
                    .map { nextGifs ->
                        gifsStream.onNext(nextGifs)
                        // gifsStream is updated before the rows are merged, so the next trigger
                        // reads this page's position. The previous page travels along so it can be
                        // compared.
                        Pair(nextGifs, gifListsArgs.first)
                    }
            }
            .withLatestFrom(gifItemsStream) { gifItemsListArgs, oldGifs ->
                mutableListOf<Gif>().apply {
                    // The same trending feed, or the same search query, means a further page. Then
                    // the old rows are kept and the new rows are appended; otherwise the list is
                    // replaced.
                    if (isTrendingSearch(gifItemsListArgs)) {
                        addAll(oldGifs)
                    }
                    addAll(sortGifItemsForDisplaying(gifItemsListArgs.first.items))
                }
            }
            .subscribe(gifItemsStream)

        // A chosen gif first closes the list, then its url is passed on as a PostResource.
        view.gifSendTrigger
            .map { gifItem ->
                view.hideGifs()
                view.onGifSelected?.invoke(PostResource(gifItem.url))
            }
            .subscribe()
    }

    private fun isTrendingSearch(pair: Pair<GifsList, GifsList>): Boolean {
        return (pair.first.type == GifInfo.QueryType.TRENDING && pair.second.type == GifInfo.QueryType.TRENDING)
                || (pair.first.type == GifInfo.QueryType.SEARCH
                && pair.second.type == GifInfo.QueryType.SEARCH
                && pair.first.searchQuery == pair.second.searchQuery)
    }

    /**
     * While more than three items remain, the best row of three is taken out; the rest, one to
     * three items, form a last row. For example, seven items give rows of 3, 3 and 1.
     */
    private fun sortGifItemsForDisplaying(items: List<GifInfo>): List<Gif> {
        val result = mutableListOf<Gif>()
        val tempItems = items.toMutableList()

        while (tempItems.size > 3) {
            getThreeBestItemsForRow(tempItems)
                .let { bestThreeGifs ->
                    result.add(bestThreeGifs)
                    bestThreeGifs.gifsInfo.forEach { item ->
                        tempItems.remove(item)
                    }
                }
        }

        if (tempItems.size != 0) {
            result.add(Gif.GifItem(tempItems.map { item -> item }))
        }

        return result
    }

    /**
     * Always keeps the first two items and picks as third the one whose aspect ratio brings the
     * sum closest to 3. With ratios 1, 1, 0.5, 1.2 the deltas are 0.5 and -0.2, so index 3 is
     * chosen.
     */
    private fun getThreeBestItemsForRow(items: List<GifInfo>): Gif.GifItem {
        val ratios = FloatArray(items.size)
        var resultSecondIndex = 0
        var beforeLeastDelta = 100f
        ratios.forEachIndexed { index, _ ->
            ratios[index] = items[index].width.toFloat() / items[index].height
        }
        //Looking for the third pic whose combined width with the first two is closest to 3 (when every item height becomes equal)
        for ((middleItemIndex, item) in items.withIndex().drop(2)) {
            val delta = 3 - (ratios[0] + ratios[1] + ratios[middleItemIndex])
            if (Math.abs(delta) < beforeLeastDelta) {
                resultSecondIndex = middleItemIndex
                beforeLeastDelta = Math.abs(delta)
            }
        }

        return Gif.GifItem(listOf(items[0], items[1], items[resultSecondIndex]))
    }
}
