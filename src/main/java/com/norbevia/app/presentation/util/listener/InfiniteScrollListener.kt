/*
 * Calls onLoadMore when the list is scrolled to within visibleThreshold items of its end.
 * previousTotalItemCount and loading hold the state between scroll events. After a load request,
 * loading stays true until the layout manager reports more items than before, which blocks repeat
 * requests while a page is loading.
 */
package com.norbevia.app.presentation.util.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class InfiniteScrollListener(
        private val layoutManager: RecyclerView.LayoutManager,
        private val visibleThreshold: Int,
        private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        // Layout managers not matched here give 0, so a load can then trigger only while
        // totalItemCount is below visibleThreshold.
        val lastVisibleItem = when (layoutManager) {
            is StaggeredGridLayoutManager -> getLastVisibleItem(layoutManager.findLastVisibleItemPositions(null))
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        // A list that shrank, for example because its data was replaced, lowers the baseline. An
        // empty list also sets loading, so the next fill counts as a finished load.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: threshold 5 and 20 items with last visible position 16 gives 21 > 20, so more
        // items are requested.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            onLoadMore()
            loading = true
        }
    }

    /**
     * Returns the largest last-visible position across staggered spans, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }

        return maxSize
    }

    /**
     * Clears only the count baseline, and loading keeps its current value.
     */
    fun reset() {
        previousTotalItemCount = 0
    }

}
