/*
 * Shows a community's members in a list and reports taps to a presenter that binds to this screen.
 * Each tapped member is reported together with whether they are already in the community. The
 * screen exposes three streams the presenter reads (reload requests, member selections and search
 * text) and gets lists back through showClientList. The presenter is subscribed on creation and
 * unsubscribed on destroy. A reload for the current community is emitted on every resume.
 */
package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityManageUserCommunityBinding
import com.norbevia.app.domain.presentation.communities.ManageCommunityClientsPresenter
import com.norbevia.app.domain.presentation.communities.ManageCommunityClientsView
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.ManagerCommunityUsersAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.textChangesString
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class ManageCommunityUsersActivity : BaseActivity<ActivityManageUserCommunityBinding>(),
    ManageCommunityClientsView {

    private val presenter  by inject<ManageCommunityClientsPresenter>()

    /**
     * A PublishSubject holds no value, so a request emitted while the presenter is not subscribed
     * is dropped rather than replayed.
     */
    override val reloadTrigger: PublishSubject<GetCommunityUsersRequest> = PublishSubject.create()


    /**
     * A BehaviorSubject replays the most recent selection to any subscriber that attaches later.
     */
    override val userSelected: BehaviorSubject<ManageCommunityClientsView.UserCommunityState> = BehaviorSubject.create()

    /**
     * Built on first read, which must come after the binding exists, because it reads the search
     * field from it.
     */
    override val searchValueTrigger: Observable<String> by lazy {  binding.inputSearch.textChangesString() }

    private val adapter by lazy {
        // Taps are forwarded only when the screen has a community id; without one the tap is
        // ignored. Each emission pairs the tapped user's id with the community id and the user's
        // current membership flag.
        ManagerCommunityUsersAdapter {user ->
            community?.id?.let {
                userSelected.onNext(
                    ManageCommunityClientsView.UserCommunityState(
                        user.id,
                        community?.id!!,
                        user.isInCommunity
                    )
                )
            }
        }
    }

     // Community passed to this screen through the launching intent
     val community by lazy {
         NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
             .read(intent, CommunityList.Community::class) as CommunityList.Community?
     }

    override val activityLayout = R.layout.activity_manage_user_community

    override fun onCreated() {
        binding.toolbarBack.setOnClickListener {onBackPressed()}
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun close() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        community?.let {
            reloadTrigger.onNext(GetCommunityUsersRequest(it.id))
        }
    }

    override fun showClientList(clients: CommunityUsersList) {
        adapter.setItems(clients.items)
    }

}
