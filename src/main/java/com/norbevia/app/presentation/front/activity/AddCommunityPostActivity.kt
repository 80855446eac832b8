/*
 * Hosts the screen for composing or editing a community post, acting as the AddPostView that
 * AddPostPresenter drives. User actions (typing, mention search, picking media or GIFs,
 * publishing, removing attachments, retrying) are pushed into BehaviorSubjects that the presenter
 * reads after subscribe(this) in onCreated, and the presenter answers through the present*,
 * configure* and setSubmitEnabled callbacks. The community or post being edited is read from the
 * launching intent. Upload progress goes out as a local broadcast from notifyProgress, and
 * progressReceiver turns it back into UI updates. A failed upload opens a retry dialog, and the
 * matching "retryAddPost" broadcast feeds retryUpload.
 */
package com.norbevia.app.presentation.front.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.PublishPostBinding
import com.norbevia.app.domain.presentation.communities.AddPostPresenter
import com.norbevia.app.domain.presentation.communities.AddPostView
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.presentation.communities.PostId
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.PostAttachmentListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.front.view.UploadType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.manager.MentionsManager
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.squareup.picasso.Picasso
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class AddCommunityPostActivity : BaseActivity<PublishPostBinding>(), AddPostView {
    private val presenter: AddPostPresenter by inject()
    private lateinit var mentionsManager: MentionsManager

    override val activityLayout = R.layout.publish_post

    /**
     * BehaviorSubject keeps its latest value and replays it to each new subscriber, so values
     * pushed before the presenter subscribes are not lost.
     */
    override val searchValueTrigger = BehaviorSubject.create<String>()
    override val postTrigger = BehaviorSubject.create<PostId>()
    override val editPostTrigger = BehaviorSubject.create<Post>()
    override val uploadPhotoTrigger = BehaviorSubject.create<String>()
    override val removePhotoTrigger = BehaviorSubject.create<PhotoToRemove>()
    override val onGifResourceSelected = BehaviorSubject.create<PostResource>()

    /**
     * The adapter's remove callback feeds the PhotoToRemove it reports straight into
     * removePhotoTrigger.
     */
    private val adapter by lazy { PostAttachmentListAdapter(removePhotoTrigger::onNext) }
    /**
     * Lazy means the mention list is built once, on first read, and then cached. Text edits made
     * after that first read do not change it.
     */
    override val mentionsTrigger by lazy { getMentions() }
    override val retryUpload = BehaviorSubject.create<Unit>()

    /**
     * Built lazily so binding.container exists by first use. All three pick callbacks push the
     * picked path string into the same uploadPhotoTrigger.
     */
    private val photoPicker: ImagePicker by lazy {
        ImagePicker(
            binding.container, this,
            onPick = uploadPhotoTrigger::onNext,
            onFilePick = uploadPhotoTrigger::onNext,
            onVideoPick = uploadPhotoTrigger::onNext,
            onError = { showToast(it) },
            mode = PickerMode.ALL
        )
    }

    /**
     * Read from the launching intent. The creation-mode publish handler emits nothing while this
     * is null.
     */
    override val community: CommunityList.Community? by lazy {
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(intent, CommunityList.Community::class)
    }

    /**
     * Read from the launching intent. In edit mode, the post's description and mentions fill the
     * editor, and this object is emitted as the edited post.
     */
    override val post: Post? by lazy {
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(intent, Post::class)
    }

    /**
     * Listens for "retryAddPost", the same string handed to RetryDialogFragment in
     * presentUploadFailed. Each broadcast emits Unit into retryUpload.
     */
    private val retry = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            retryUpload.onNext(Unit)
        }
    }

    private val attachFinished = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runOnUiThread {
            }
        }
    }

    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extras are written as Long by notifyProgress. Read back as Serializable, they
            // are parsed through toString(), for example 512L becomes "512" and then 512.
            val current = intent.getSerializableExtra("current")
            val total = intent.getSerializableExtra("total")
            presentProgress(current.toString().toLong(), total.toString().toLong())
        }
    }

    private fun presentProgress(current: Long, total: Long) {
        // The bar shows only while current < total. For example, 300 of 1000 shows it, and 1000 of
        // 1000 hides it.
        binding.uploadProgressContainer.visibility = if (current < total) View.VISIBLE else View.GONE
        binding.uploadProgressContainer.hideSeparator()
        binding.uploadProgressContainer.update(current, total, UploadType.ATTACHMENT)
    }

    /**
     * mentionsManager is assigned before presenter.subscribe because presentEditMode and
     * configureUserMentions read it. Reading a lateinit property before it is assigned throws.
     */
    override fun onCreated() {
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = getString(R.string.publish_post),
            onBack = ::onBackPressed
        )
        loadGifs()

        // The manager gets the hint text and pushes mention search text into searchValueTrigger,
        // the same subject the TextWatcher below feeds.
        mentionsManager = MentionsManager(binding.postText, getString(R.string.add_post_hint), searchValueTrigger::onNext)
        presenter.subscribe(this)

        // Any open GIF list is closed before the media picker opens, so the two never show
        // together.
        binding.addMorePhoto.setOnClickListener {
            hideGifs()
            photoPicker.open()
        }

        binding.recycler.adapter = adapter
        binding.postText.requestFocus()
        // Each change emits the whole current text, not only the changed part.
        binding.postText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    searchValueTrigger.onNext(s.toString())
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        // Progress and retry receivers are registered on the application context's manager, while
        // attachFinished uses this activity; all are unregistered in onDestroying.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            progressReceiver,
            IntentFilter("broadcastCommunityUploadProgress")
        )

        // Registered on this activity's manager, while the other two use applicationContext.
        // Unregistration has to use the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            attachFinished,
            IntentFilter("attachFinished")
        )

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(retry, IntentFilter("retryAddPost"))

        // Clears the background of the inner text editor view.
        binding.postText.findViewById<MentionsEditText>(R.id.text_editor).background = null
    }

    /**
     * Toggles the GIF list. While it is open, the publish frame is hidden. Picking a GIF emits it
     * to onGifResourceSelected, and closing the list shows the frame again.
     */
    private fun loadGifs() {
        binding.addGif.setOnClickListener {
            if (binding.gifListView.isVisible()) {
                hideGifs()
                binding.publishFrame.visibility = View.VISIBLE
            } else {
                binding.gifListView.showGifs(
                    {
                        hideKeyboard()
                        onGifResourceSelected.onNext(it)
                    }
                ) {
                    hideKeyboard()
                    binding.publishFrame.visibility = View.VISIBLE
                }
                binding.publishFrame.visibility = View.GONE
            }
            // Runs in both branches, so each toggle drops editor focus and hides the keyboard.
            binding.postText.clearFocus()
            hideKeyboard()
        }
    }

    fun hideGifs() {
        binding.gifListView.hideGifs()
    }

    /**
     * Each receiver is unregistered from the same manager instance it was registered on in
     * onCreated.
     */
    override fun onDestroying() {
        presenter.unsubscribe(this)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(progressReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attachFinished)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(retry)
    }

    override fun close() = finish()

    /**
     * Shows the carousel and publish frame, then replaces the adapter items with the full resource
     * list.
     */
    override fun presentImages(postResources: List<PostResource>) {
        presentCarousel()
        binding.publishFrame.visibility = View.VISIBLE
        adapter.setItems(postResources)
    }

    override fun hideAddPhoto() {
        binding.addMorePhoto.visibility = View.GONE
    }

    override fun showAddPhoto() {
        binding.addMorePhoto.visibility = View.VISIBLE
    }

    /**
     * The text and mentions are restored only when the post has a description. Mentions are set
     * after setText so that they apply to the loaded text.
     */
    override fun presentEditMode() {
        post?.description?.let {
            binding.postText.setText(it)
            mentionsManager.setMentions(post?.mentions)
        }

        // The edited post object from the intent is the value emitted on publish.
        binding.publish.setOnClickListener { post?.let { editPostTrigger.onNext(it) } }
    }

    override fun presentCreationMode() {
        binding.publish.setOnClickListener {
            // Wraps the community id in a PostId. Without a community, a click emits nothing.
            community?.let { community -> postTrigger.onNext(PostId(community.id)) }
        }
    }

    override fun presentProfile(name: String, iconUrl: String?) {
        binding.name.text = name
        binding.name.setTypeface(Typeface.DEFAULT_BOLD)
        Picasso.get().load(iconUrl).into(binding.avatar)
    }

    override fun configureUserMentions(items: List<CommunityUser>) {
        mentionsManager.setup(items)
    }

    /**
     * Sent on the application-context manager, where progressReceiver listens. Presenter progress
     * therefore reaches the progress bar through this broadcast.
     */
    override fun notifyProgress(current: Long, total: Long) {
        val intent = Intent("broadcastCommunityUploadProgress")
        intent.putExtra("current", current)
        intent.putExtra("total", total)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Hides the progress bar and shows the retry dialog tagged "dialog", passing the action string
     * that the retry receiver listens for.
     */
    override fun presentUploadFailed() {
        binding.uploadProgressContainer.visibility = View.GONE
        supportFragmentManager?.let {
            RetryDialogFragment().withExtras("retryAddPost").show(it, "dialog")
        }
    }

    private fun presentCarousel() {
        binding.recycler.visibility = View.VISIBLE
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.publish.isEnabled = enabled
    }

    /**
     * Forwards results to the picker, which passes picked media on through its onPick, onFilePick
     * or onVideoPick callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoPicker.processResult(requestCode, resultCode, data)
    }

    /**
     * Each mention span is cast to UserMentionable, and a span holding another type throws
     * ClassCastException. Only id and name are kept.
     */
    private fun getMentions(): List<UserMention> = binding.postText.mentionSpans
        .map { it.mention as UserMentionable }
        .map { mentionable -> UserMention(mentionable.id, mentionable.name) }

}
