/*
 * Shows the photos handed in through the intent in one swipeable viewer, with the capture date of
 * the current photo in the toolbar. The selection listener on the viewer keeps `position` in step.
 * The compare button opens PhotoCompareActivity on the current photo and a neighbour. For clients,
 * a confirmed delete sets `isPhotoWasDeleted` and sends the photo's measurementId through
 * `photoDeleteTrigger`. When `photoDeleted` arrives through the PhotoBrowseView contract, the
 * photo is dropped from the local list and from the viewer. The activity's result tells the caller
 * whether any deletion was confirmed.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.ActivityPhotoBrowseBinding
import com.norbevia.app.domain.presentation.album.PhotoBrowsePresenter
import com.norbevia.app.domain.presentation.album.PhotoBrowseView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.ConfirmationDialog
import com.norbevia.app.presentation.front.fragment.PhotoBrowseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.extension.withExtras
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import java.util.NoSuchElementException

class PhotoBrowseActivity : BaseActivity<ActivityPhotoBrowseBinding>(), PhotoBrowseView {

    private val presenter by inject<PhotoBrowsePresenter>()

    /**
     * Read lazily from the intent on first use, and throws NoSuchElementException when no
     * PhotoBrowseFragment.Request was stored. Its `photos` list is reassigned on each removal, so
     * it always holds the photos still shown.
     */
    val request by lazy {
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, PhotoBrowseFragment.Request::class) ?: throw NoSuchElementException()
    }

    /**
     * A single instance is kept so that removeDisplayedPhoto can tell the same viewer which page
     * to drop.
     */
    private val photoBrowseFragment = PhotoBrowseFragment()

    override val activityLayout: Int get() {
        return R.layout.activity_photo_browse
    }

    /**
     * Carries the measurementId of each photo the user confirmed for deletion. A BehaviorSubject
     * also hands its latest value to a subscriber that arrives after the emission.
     */
    override val photoDeleteTrigger: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun onCreated() {
        presenter.subscribe(this)

        window.run {
            statusBarColor = getResourceColor(R.color.background_media)
            decorView.systemUiVisibility = 0
        }
        binding.toolbarClose.setOnClickListener {
            finish()
        }
        binding.buttonCompare.setOnClickListener {
            // For example, with 5 photos, position 4 gives top 4 and bottom 3, while position 1
            // gives top 1 and bottom 2.
            val topPosition = position
            val count = request.photos.size
            // Compare with the next photo, or with the previous one when the last photo is shown
            val bottomPosition = if(topPosition == count - 1) count - 2 else topPosition + 1
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
            startActivity(
                serializer.write(
                    Intent(this, PhotoCompareActivity::class.java),
                    arrayOf<Any>(PhotoCompareActivity.Request(request.photos, topPosition, bottomPosition)).toList()
                )
            )
        }

        // Comparing needs two photos. Hiding the button for a single photo also keeps
        // bottomPosition from becoming -1.
        binding.buttonCompare.visibility = if (request.photos.size > 1) View.VISIBLE else View.GONE


        if (NorbeViaApplication.instance.isClient()) {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.setOnClickListener {
                ConfirmationDialog(this, getString(R.string.photo_delete_title), R.drawable.icon_delete){
                    // The flag is set before the event is sent, so backing out reports RESULT_OK
                    // even if the removal has not come back yet.
                    isPhotoWasDeleted = true
                    photoDeleteTrigger.onNext(request.photos[position].measurementId)
                }.show()
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // Each page change updates `position`, which the compare and delete handlers read, and
        // shows that photo's creation date.
        transaction.add(R.id.viewer, photoBrowseFragment.withExtras(request).withSelectionListener {
            position = it
            binding.toolbarTitle.text = ApiDates.formatDateWithTime(request.photos[it].created)
        })
        transaction.commit()
    }

    /**
     * With one photo left, the screen closes instead. Otherwise the photo at `position` is
     * removed, and `position` steps back only when the last index was removed. For example, with 3
     * photos at position 2, 2 photos remain and position becomes 1. At position 0, the index stays
     * 0 and now points at the former second photo.
     */
    private fun removeDisplayedPhoto() {
        val previousCount = request.photos.size
        if (previousCount == 1){
            onBackPressed()
        } else {
            val currentPosition = position
            request.photos = request.photos.toMutableList().apply { removeAt(currentPosition) }
            if (currentPosition == previousCount - 1)
                position -= 1

            binding.buttonCompare.visibility = if (request.photos.size <= 1) View.GONE else View.VISIBLE
            photoBrowseFragment.removeCurrentPhoto(position)
            // The pager reports no page change when the index stays the same, so the title is set here.
            binding.toolbarTitle.text = ApiDates.formatDateWithTime(request.photos[position].created)
        }
        setResult(Activity.RESULT_OK)
    }

    /**
     * RESULT_OK is returned only if a deletion was confirmed during this visit, otherwise
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if(isPhotoWasDeleted)
            setResult(Activity.RESULT_OK)
        else setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroying() {/* do nothing */
    }

    /**
     * Index of the page currently shown, kept within `request.photos` by the selection listener
     * and by removeDisplayedPhoto.
     */
    var position = 0
    override fun photoDeleted() {
        removeDisplayedPhoto()
    }

    var isPhotoWasDeleted = false
}
