/*
 * Reloads mentions and reactions each time the view asks, then shows either the list or an empty
 * screen. Clicking a mention opens its post.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.NotificationMentionList
import kotlin.Unit

class MentionsAndReactionsPresenter(
    val getMentionsAndReactionsOperation: Operation<Unit, NotificationMentionList>
) : Presenter<MentionsAndReactionsView>() {
    override fun onSubscribed(view: MentionsAndReactionsView) {
        // Each reload emission shows the refresh indicator, then starts its own inner subscription
        // to the operation, which is also disposed through the view.
        view.reloadTrigger.map {
            view.showSwipeRefresh()
            getMentionsAndReactionsOperation(Unit).runWith(
                view,
                true,
                false,
                true,
            ).map {mentions ->
                view.hideSwipeRefresh()
                // A null mentioned field selects the empty screen. Otherwise the whole list object
                // goes to the view.
                if (mentions.mentioned != null) {
                    view.presentMentionsAndReaction(mentions)
                } else {
                    view.presentEmptyScreen()
                }
            }.subscribe().disposedBy(view)

        }.subscribe().disposedBy(view)

        view.onMentionClickTrigger.map {
            view.presentPost(it)
        }.subscribe().disposedBy(view)
    }
}
