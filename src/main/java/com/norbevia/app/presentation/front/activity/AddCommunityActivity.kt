/*
 * A screen for creating or editing a community, acting as the view for AddCommunitiesPresenter. It
 * exposes three streams: name text changes, submit clicks and picked photo paths. It implements
 * view callbacks that enable the submit button, show a picked image and close the screen. When the
 * launching intent carries a community, the title, cover and labels are prefilled for editing
 * before the presenter is subscribed in onCreated. Picker results come back through
 * onActivityResult and are handed to the picker.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAddcommunityBinding
import com.norbevia.app.domain.presentation.communities.AddCommunitiesPresenter
import com.norbevia.app.domain.presentation.communities.AddCommunitiesView
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import org.koin.android.ext.android.inject

class AddCommunityActivity : BaseActivity<ActivityAddcommunityBinding>(), AddCommunitiesView {

    /**
     * Resolved through Koin on first access.
     */
    private val presenter: AddCommunitiesPresenter by inject()

    /**
     * Lazy so that binding is only read when the stream is first accessed, not while the activity
     * is being constructed.
     */
    override val communityNameTrigger: Observable<String> by lazy {
        binding.communityName.textChangesString()
    }
    override val submitTrigger: Observable<Unit> by lazy {
        binding.submit.clicks()
    }
    /**
     * A BehaviorSubject replays its latest path to a later subscriber, so a photo emitted before
     * subscription still reaches it.
     */
    override val photoSendTrigger = BehaviorSubject.create<String>()

    /**
     * All three pick callbacks feed the same subject, and PHOTO mode limits what the user may
     * pick.
     */
    private val photoPicker by lazy {
        ImagePicker(
            view = binding.container,
            activity = this,
            onPick = { photoSendTrigger.onNext(it) },
            onFilePick = { photoSendTrigger.onNext(it) },
            onVideoPick = { photoSendTrigger.onNext(it) },
            onError = { showToast(it) },
            mode = PickerMode.PHOTO
        )
    }

    // Community passed in the launching intent; present only when editing
    override val community: CommunityList.Community? by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>()
            .read(intent, CommunityList.Community::class)
    }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.add_community_title),
            onBack = ::onBackPressed)

        binding.changeCover.setOnClickListener {
            photoPicker.open()
        }

        // Edit setup runs before presenter.subscribe, so the prefilled title is already in the
        // field when the presenter starts observing.
        community?.let { setupEditMode(it) }

        presenter.subscribe(this)
    }

    private fun setupEditMode(community: CommunityList.Community) {
        binding.communityName.setText(community.title)

        // A null or empty URL skips this block and leaves the placeholder showing.
        community.imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
            presentCoverImage()
            Picasso.get().load(imageUrl).into(binding.coverImage)
        }

        binding.submit.setText(R.string.edit)
        // Replaces the add-community title set earlier in onCreated.
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.edit_community),
            onBack = ::onBackPressed)
    }

    override fun onDestroying() {
        // Pairs with the subscribe call in onCreated.
        presenter.unsubscribe(this)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submit.isEnabled = enabled
    }

    override fun close() {
        finish()
    }

    override fun presentImage(url: String) {
        // The value is used as a local file path, not a remote URL.
        binding.coverImage.setImageURI(Uri.fromFile(File(url)))
        presentCoverImage()
    }

    private fun presentCoverImage() {
        binding.coverImage.visibility = View.VISIBLE
        binding.placeholder.visibility = View.GONE
    }

    override val activityLayout = R.layout.activity_addcommunity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and the picker decides from the request code whether it is
        // its own.
        photoPicker.processResult(requestCode, resultCode, data)
    }

}
