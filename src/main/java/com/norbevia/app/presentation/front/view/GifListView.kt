/*
 * Runs a scrollable GIF picker panel that serves as the view side of GifListPresenter. The
 * presenter subscribes to the four subjects exposed here. Adapter callbacks and the scroll
 * listener push searches, selections and load requests into those subjects, and the presenter
 * answers through displayGifItems and hideGifs.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.GifContainerBinding
import com.norbevia.app.domain.presentation.component.GifListPresenter
import com.norbevia.app.domain.presentation.component.GifListView as GifListViewInterface
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.GifAdapter
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener
import io.reactivex.subjects.BehaviorSubject
import org.koin.standalone.inject

class GifListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseView<GifContainerBinding>(context, attrs, defStyleAttr), GifListViewInterface {

    override val layoutId: Int = R.layout.gif_container

    /**
     * Starts with an empty query so the first load runs without a search term, and each
     * BehaviorSubject replays its latest value to a new subscriber.
     */
    override val gifSearchQuerySubject = BehaviorSubject.createDefault("")!!
    override val gifCountSubject = BehaviorSubject.create<Int>()!!
    override val gifSendTrigger = BehaviorSubject.create<GifInfo>()!!
    override val loadGifsTrigger = BehaviorSubject.create<Unit>()!!
    override var onGifSelected: ((PostResource) -> Unit)? = null
    override var onHide: (() -> Unit)? = null

    private val presenter: GifListPresenter by inject()
    /**
     * The first adapter callback forwards a chosen GifInfo for sending, the second sets a new
     * query and requests a reload, and the third closes the panel.
     */
    private val gifAdapter: GifAdapter by lazy {
        GifAdapter(
                { gifSendTrigger.onNext(it) },
                {
                    gifSearchQuerySubject.onNext(it)
                    loadGifsTrigger.onNext(Unit)
                }, {
            hideGifs()
        }
        )
    }

    override fun onCreated() {
        val layoutManager = LinearLayoutManager(context)

        viewBinding.rvGif.apply {
            adapter = gifAdapter
            setLayoutManager(layoutManager)
            addOnScrollListener(
                    InfiniteScrollListener(layoutManager, 3) {
                        loadGifsTrigger.onNext(Unit)
                    }
            )
        }
        // The presenter is subscribed before the first load request is emitted, so the initial
        // load reaches it.
        presenter.subscribe(this)
        loadGifsTrigger.onNext(Unit)
    }

    fun showGifs(onGifSelected: (PostResource) -> Unit, onHide: () -> Unit) {
        viewBinding.clGifParent.visibility = VISIBLE
        this.onGifSelected = onGifSelected
        this.onHide = onHide
    }

    override fun hideGifs() {
        viewBinding.clGifParent.visibility = GONE
        // onHide is not cleared after hiding, so every later hideGifs call invokes it again.
        onHide?.invoke()
    }

    override fun displayGifItems(items: List<Gif>) {
        gifAdapter.setItems(items)
        val layoutManager = viewBinding.rvGif.layoutManager as LinearLayoutManager
        // A position of -1 means no row is laid out yet; in that case, if the new items are not
        // empty, the list is scrolled back to the top.
        if (layoutManager.findFirstVisibleItemPosition() == -1 && gifAdapter.itemCount > 0) {
            viewBinding.rvGif.scrollToPosition(0)
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Reads the panel's visibility, not the visibility of this view itself.
     */
    fun isVisible(): Boolean = viewBinding.clGifParent.visibility == VISIBLE
}
