/*
 * Shows one album's photos in a three-column grid and links user actions to an AlbumPresenter
 * through Rx subjects. Clicks, picker results and reload requests are pushed into the trigger
 * fields. The presenter calls back into displayAlbum and the open methods to redraw or navigate.
 * The presenter is subscribed in onCreated and unsubscribed in onDestroying, and every onResume
 * pushes a reload, so the grid refreshes on first show and after returning from other screens.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAlbumBinding
import com.norbevia.app.domain.presentation.album.AlbumPresenter
import com.norbevia.app.domain.presentation.album.AlbumView
import com.norbevia.app.domain.presentation.metric.PhotoMetric
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.presentation.front.adapter.AlbumAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.PhotoBrowseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.getExtra
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.norbevia.app.presentation.util.extension.startActivity
import com.norbevia.app.presentation.util.extension.startActivityForResultWithExtra
import com.norbevia.app.presentation.util.misc.RequestCodes
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class AlbumActivity : BaseActivity<ActivityAlbumBinding>(), AlbumView {
    /**
     * Both requests are read from the launching intent's extras on first access, not at
     * construction.
     */
    override val request: AlbumList.Item by lazy { intent.getExtra() }

    override val originRequest: GetAlbumListRequest by lazy { intent.getExtra() }

    override val compareClickTrigger = PublishSubject.create<Unit>()

    /**
     * BehaviorSubject replays its latest value, so a subscriber attaching later still gets the
     * most recent position; a PublishSubject emits only to current subscribers.
     */
    override val positionClickTrigger = BehaviorSubject.create<Int>()

    override val photoUploadTrigger = BehaviorSubject.create<String>()

    override val reloadAlbumTrigger = PublishSubject.create<Unit>()

    private val presenter: AlbumPresenter by inject()

    /**
     * Each tapped grid position is forwarded straight into positionClickTrigger.
     */
    private val adapter by lazy { AlbumAdapter(positionClickTrigger::onNext) }

    /**
     * Photo and video results both feed the same upload trigger as strings; a photo arrives as the
     * path of its saved file, which the add-photo screen previews and reads.
     */
    private val picker by lazy { ImagePicker(binding.container, this, onPick = photoUploadTrigger::onNext, onFilePick = photoUploadTrigger::onNext, onVideoPick = photoUploadTrigger::onNext, onError = ::showToast, mode = PickerMode.PHOTO) }

    override fun onCreated() {
        // The add action opens the image picker; the compare action emits compareClickTrigger and
        // is the secondary button that displayAlbum enables or disables.
        binding.toolbarView.configure(ToolbarType.Compact, request.title, ::onBackPressed, { picker.open() }, R.drawable.icon_add, true, { compareClickTrigger.onNext(Unit) }, R.drawable.icon_compare)

        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter

        // Subscribing last means any callback from the presenter finds the recycler and toolbar
        // already configured.
        presenter.subscribe(this)
    }

    override fun onResume() {
        super.onResume()

        // This also fires on the first resume right after onCreated, so no separate initial load
        // is pushed.
        reloadAlbumTrigger.onNext(Unit)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful browse result reloads the album; every other request code, including
        // the picker's own, is passed to the picker.
        if (requestCode == RequestCodes.PHOTO_ITEM_BROWSE) {
            if (resultCode == Activity.RESULT_OK) reloadAlbumTrigger.onNext(Unit)
        } else picker.processResult(requestCode, resultCode, data)
    }

    /**
     * Permission results are handled only by the picker, which is the part that asks for them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = picker.processPermissionResult(requestCode, permissions, grantResults)

    override val activityLayout = R.layout.activity_album

    override fun displayAlbum(album: Album) {
        val toolbarView = binding.toolbarView
        binding.apply {
            empty.visibility = if (album.photos.isEmpty()) View.VISIBLE else View.GONE
            recycler.visibility = if (album.photos.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Comparing needs at least two photos: with one photo the button is disabled and greyed,
        // and with zero the empty view shows instead of the grid.
        toolbarView.secondary.isEnabled = album.photos.size > 1
        toolbarView.secondary.setResourceColor(if (toolbarView.secondary.isEnabled) R.color.text_primary else R.color.text_disabled)

        adapter.setItems(album.photos)
    }

    /**
     * Launched for a result under PHOTO_ITEM_BROWSE so onActivityResult can tell it apart from
     * picker results.
     */
    override fun openPhotoBrowse(album: Album, position: Int) = startActivityForResultWithExtra<PhotoBrowseActivity>(PhotoBrowseFragment.Request(album.photos, position), requestCode = RequestCodes.PHOTO_ITEM_BROWSE)

    override fun openPhotoCompare(album: Album, topPosition: Int, bottomPosition: Int) = startActivity<PhotoCompareActivity>(PhotoCompareActivity.Request(album.photos, topPosition, bottomPosition))

    /**
     * Builds the metric from the request's album and base64 data, and passes the original list
     * request along.
     */
    override fun openCalendarPreview(addPhotoRequest: AddPhotoRequest) = startActivity<AddPhotoMetricActivity>(PhotoMetric(addPhotoRequest.album, addPhotoRequest.base64), originRequest)
}
