package com.norbevia.app.presentation.front.fragment.reactions

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ReactionsDetailsFragmentBinding
import com.norbevia.app.domain.presentation.reactions.ReactionSheetItem
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetItem
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetPresenter
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetView
import com.norbevia.app.domain.presentation.reactions.ReactionsFilterItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.ReactionsFilterAdapter
import com.norbevia.app.presentation.front.adapter.ReactionsSheetAdapter
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.resolver.EmojiResolver
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Bottom sheet listing who reacted to a message, filtered by emoji with the chips on top. The
 * user's own reactions can be removed from here; the message list hears of it by broadcast.
 */
class ReactionsBottomSheetFragment : BaseDialogFragment<ReactionsDetailsFragmentBinding>(), ReactionsBottomSheetView {

    private val presenter: ReactionsBottomSheetPresenter by inject()
    private val emojiResolver: EmojiResolver by inject()

    override val fragmentLayout: Int = R.layout.reactions_details_fragment

    /**
     * Read from the arguments set with withExtras; null when the sheet was opened without them.
     */
    override val model: ReactionsBottomSheetItem? by lazy {
        arguments?.let {
            // Read once, on first access, through the application's Koin container.
            NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(it, ReactionsBottomSheetItem::class)
        }
    }

    override val onFilter: PublishSubject<String> = PublishSubject.create()

    override val onRemove: PublishSubject<String> = PublishSubject.create()

    /**
     * A tap on a filter chip goes to onFilter, which the presenter listens to.
     */
    private val filterAdapter by lazy { ReactionsFilterAdapter(emojiResolver, onFilter::onNext) }

    /**
     * A tap on a removable reaction goes to onRemove.
     */
    private val reactionsAdapter by lazy { ReactionsSheetAdapter(emojiResolver, onRemove::onNext) }

    override fun onCreated() {
        binding.filters.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.filters.adapter = filterAdapter
        binding.reactions.layoutManager = LinearLayoutManager(mContext)
        binding.reactions.adapter = reactionsAdapter
        // Subscribed last: the presenter presents the list as soon as the profile is known.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentReactions(reactions: List<ReactionSheetItem>, filters: List<ReactionsFilterItem>) {
        // The chips and the list are replaced together, so the chips always match the list shown.
        filterAdapter.setItems(filters)
        reactionsAdapter.setItems(reactions)
    }

    /**
     * The message list listens for "reactionRemoved" and drops the reaction from the message.
     */
    override fun notifyRemoveReaction(id: String, messageId: String) {
        // Local broadcasts stay inside this process. The action name and the "reaction" and
        // "messageId" extras must match the receiver; MessageReactionView sends the same
        // broadcast.
        LocalBroadcastManager.getInstance(mContext)
            .sendBroadcast(Intent("reactionRemoved").apply {
                putExtra("reaction", id)
                putExtra("messageId", messageId)
            })
    }

    override fun close() {
        dismiss()
    }
}
