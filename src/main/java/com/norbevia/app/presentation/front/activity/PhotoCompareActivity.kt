/*
 * Shows the same photo list in two stacked viewers, so that two photos can be looked at side by
 * side. The viewers start at `topPosition` and `bottomPosition` from the Request read from the
 * intent. Each viewer can be swiped on its own. Each viewer's selection listener writes the
 * creation date of its current photo, formatted with the photos_dateformat pattern, into its own
 * toolbar title.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityPhotoCompareBinding
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.PhotoBrowseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.extension.withExtras
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import java.util.NoSuchElementException
import org.koin.android.ext.android.getKoin

class PhotoCompareActivity : BaseActivity<ActivityPhotoCompareBinding>() {

    private val dateFormat by dateFormatter(R.string.photos_dateformat)

    /**
     * Resolved lazily from the intent, and throws NoSuchElementException when no Request was
     * stored, so it is first touched in onCreated.
     */
    private val request: Request by lazy {
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, Request::class) ?: throw NoSuchElementException()
    }

    /**
     * Both positions are indexes into `photos`. PhotoBrowseActivity builds this with the current
     * photo on top and a neighbouring one below.
     */
    data class Request(
        var photos: List<Album.Photo>,
        val topPosition: Int,
        val bottomPosition: Int
    )

    override val activityLayout: Int get() {
        return R.layout.activity_photo_compare
    }

    override fun onCreated() {
        window.run {
            statusBarColor = getResourceColor(R.color.background_media)
            decorView.systemUiVisibility = 0
        }
        binding.toolbarClose.setOnClickListener {
            finish()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // Both viewers get the full list and differ only in their starting index. They are added
        // in one transaction, so they appear together on commit.
        transaction.add(R.id.viewerTop, PhotoBrowseFragment().withExtras(PhotoBrowseFragment.Request(request.photos, request.topPosition)).withSelectionListener {
            binding.toolbarTitleTop.text = dateFormat.format(request.photos[it].created)
        })
        transaction.add(R.id.viewerBottom, PhotoBrowseFragment().withExtras(PhotoBrowseFragment.Request(request.photos, request.bottomPosition)).withSelectionListener {
            binding.toolbarTitleBottom.text = dateFormat.format(request.photos[it].created)
        })
        transaction.commit()
    }

    override fun onDestroying() {/* do nothing */
    }
}
