/*
 * Lists mention notifications and opens a tapped one in the post details screen. Taps from the
 * adapter and reload requests go into two BehaviorSubjects that the presenter reads. The presenter
 * answers through the present methods and the swipe-refresh toggles. Reloads are requested on
 * every resume and on each pull-to-refresh. The presenter is subscribed before the toolbar, list
 * and refresh listener are wired.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityMentionsReactionsBinding
import com.norbevia.app.domain.presentation.communities.MentionsAndReactionsPresenter
import com.norbevia.app.domain.presentation.communities.MentionsAndReactionsView
import com.norbevia.app.domain.presentation.communities.PostDetailsDTO
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.structure.model.MentionedPost
import com.norbevia.app.domain.structure.model.NotificationMentionList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.NotificationMentionsAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class MentionsReactionsActivity : BaseActivity<ActivityMentionsReactionsBinding>(),
    MentionsAndReactionsView {

    private val presenter by inject<MentionsAndReactionsPresenter>()

    override val onMentionClickTrigger: BehaviorSubject<MentionedPost> = BehaviorSubject.create()
    /**
     * Being a BehaviorSubject, it replays the last reload signal to a subscriber that attaches
     * after that signal was emitted.
     */
    override val reloadTrigger = BehaviorSubject.create<Unit>()

    private val adapter by  lazy{
        // The adapter calls onNext directly, so every tapped post goes straight into the
        // presenter's click stream.
        NotificationMentionsAdapter(onMentionClickTrigger::onNext)
    }

    override fun onCreated() {
        presenter.subscribe(this)

        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.mentions_and_reactions),::onBackPressed)

        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        binding.swipeContainer.setOnRefreshListener {
            reloadTrigger.onNext(Unit)
        }

    }

    override val activityLayout = R.layout.activity_mentions_reactions

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    override fun showSwipeRefresh() {
        binding.swipeContainer.isRefreshing = true
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        reloadTrigger.onNext(Unit)
    }

    override fun presentMentionsAndReaction(mentionsAndReactions: NotificationMentionList) {
        adapter.setItems(mentionsAndReactions.mentioned!!)
    }

    override fun presentPost(mentionedPost: MentionedPost) {
        binding.emptyListPlaceholder.visibility = View.GONE
        // A mention on a reply opens its parent post with the reply as the child. For example,
        // parentPostId 7 and id 12 give parent 7 and child 12, while parentPostId null and id 12
        // give parent 12 and no child.
        val parentPostId = mentionedPost.parentPostId ?: mentionedPost.id
        val childPostId = if (mentionedPost.parentPostId != null) mentionedPost.id else null

        PostDetailsDTO(parentPostId,  mentionedPost.communityId , mentionedPost.user.id , childPostId).let { it ->
            val serializer = NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            val intent = Intent(this, PostDetailsActivity::class.java)
            intent.putExtra("content", it as Serializable)
            intent.putExtra("origin", PostOrigin.MENTIONSANDREACTIONS as Serializable)
            // With this flag the details screen is not kept in the back stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(serializer.write(intent, emptyArray<Any>().toList()))
        }

    }

    override fun presentEmptyScreen() {
        // presentPost hides the placeholder again, so it stays visible only until a post is
        // opened.
        binding.recycler.visibility = View.GONE
        binding.emptyListPlaceholder.visibility = View.VISIBLE
    }


}
