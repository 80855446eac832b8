/*
 * Fills the header with the user's name and avatar, builds the menu list, and opens the screen or
 * dialog that each presenter request names. onCreated attaches the recycler to the adapter and
 * then subscribes the presenter, which can call setupOptions and presentProfile; onDestroying
 * unsubscribes it. A tapped row goes from the adapter into sideMenuItemClickTrigger for the
 * presenter, which answers through one of the present methods. The injected serializer reads
 * userType from the arguments and writes screen parameters into each launch Intent.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentYouBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.menu.MenuId
import com.norbevia.app.domain.presentation.menu.SideMenuItem
import com.norbevia.app.domain.presentation.you.YouPresenter
import com.norbevia.app.domain.presentation.you.YouView
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.NutritionClient
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.NewProfileActivity
import com.norbevia.app.presentation.front.activity.NotificationSettingsActivity
import com.norbevia.app.presentation.front.activity.NutritionActivity
import com.norbevia.app.presentation.front.activity.PrivacyPolicyActivity
import com.norbevia.app.presentation.front.activity.ProgressListActivity
import com.norbevia.app.presentation.front.activity.ResourcesListActivity
import com.norbevia.app.presentation.front.adapter.MenuListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.intercom.GleapHandler
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * The "You" tab: the user's name and avatar over a menu of the screens about the user. Which
 * entries a client sees depends on the organisation's permissions; a coach gets the account
 * entries only. Opened with the [UserType] it serves.
 */
class YouFragment : BaseFragment<FragmentYouBinding>(), YouView {

    private val presenter: YouPresenter by inject()
    private val serializer: ParametersSerializer by inject()
    private val gleapHandler: GleapHandler by inject()

    override val fragmentLayout: Int = R.layout.fragment_you

    /**
     * Lazy, so the arguments are read once on first use; with no arguments, or a null read, the
     * application's current user type is used.
     */
    override val userType: UserType by lazy {
        arguments?.let { serializer.read(it, UserType::class) } ?: NorbeViaApplication.instance.userType
    }

    override val sideMenuItemClickTrigger: PublishSubject<SideMenuItem> = PublishSubject.create()

    /**
     * Built on first use in onCreated; each tapped row's SideMenuItem is pushed into
     * sideMenuItemClickTrigger, where the presenter picks it up.
     */
    private val adapter by lazy { MenuListAdapter(sideMenuItemClickTrigger::onNext) }

    /**
     * The profile shown, kept for the entries that open a screen about this user.
     */
    private var profile: UserProfile? = null

    override fun onCreated() {
        binding.menu.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.menu.recycler.adapter = adapter
        // The recycler already has its adapter here, so a setupOptions call made during subscribe
        // fills a list that is on screen.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentProfile(profile: UserProfile) {
        this.profile = profile
        binding.header.name.text = profile.name
        val avatar = profile.avatar
        // Picasso rejects an empty path, so a user without avatar keeps the placeholder.
        if (avatar.isNullOrBlank()) {
            binding.header.avatar.setImageResource(R.drawable.ic_you)
        } else {
            Picasso.get().load(avatar).placeholder(R.drawable.ic_you).into(binding.header.avatar)
        }
    }

    /**
     * Client entries come first, then the account entries everyone gets, then the version row. For
     * example, a client with nutrition on and communities off gets 3 client rows, 6 account rows
     * and the version row, 10 in all; a coach gets 7.
     */
    override fun setupOptions(permissions: PermissionList) {
        val items = mutableListOf<SideMenuItem>()
        if (userType == UserType.CLIENT) {
            // With communities on, progress has no tab of its own and is reached from here.
            if (permissions.isCommunityEnabled) items += item(MenuId.PROGRESS, R.string.navbar_progress, R.drawable.ic_progress)
            if (permissions.isNutritionEnabled) items += item(MenuId.NUTRITION, R.string.nutrition, R.drawable.ic_fork_knife)
            items += item(MenuId.CONNECTED_APPS, R.string.connected_apps, R.drawable.ic_data)
            items += item(MenuId.RESOURCES, R.string.navbar_resources, R.drawable.ic_book_open, hasDivider = true)
        }
        items += item(MenuId.PROFILE, R.string.my_profile, R.drawable.ic_you)
        items += item(MenuId.NOTIFICATION, R.string.profile_notifications_title, R.drawable.ic_message_client)
        items += item(MenuId.SWITCH_ACCOUNT, R.string.you_switch_account, R.drawable.ic_clients, hasDivider = true)
        items += item(MenuId.HELP_DESK, R.string.you_help_desk, R.drawable.ic_question_mark)
        items += item(MenuId.PRIVACY_POLICY, R.string.you_privacy_policy, R.drawable.ic_notes)
        items += item(MenuId.LOGOUTS, R.string.you_logout, R.drawable.icon_close, hasDivider = true)
        // Built directly rather than through item, because the version row has no icon and no
        // divider.
        items += SideMenuItem(MenuId.VERSION, getString(R.string.you_version, versionName()), null)
        adapter.setItems(items)
    }

    override fun presentNutrition() {
        // Before presentProfile has stored a profile, the nutrition screen gets an empty client
        // id.
        open(NutritionActivity::class.java, NutritionClient(profile?.id ?: ""))
    }

    override fun presentConnectedApps(userId: String) {
        open(ConnectAppActivity::class.java, userId)
    }

    override fun presentProgress(userId: String) {
        open(ProgressListActivity::class.java, userId)
    }

    override fun presentResources() {
        open(ResourcesListActivity::class.java)
    }

    override fun presentSwitchAccount() {
        // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        SwitchAccountListDialogFragment.newInstance().show(childFragmentManager, "switch_account")
    }

    override fun presentHelpDesk() {
        gleapHandler.presentHelpDesk()
    }

    override fun presentPrivacyPolicy() {
        open(PrivacyPolicyActivity::class.java)
    }

    override fun presentNotifications() {
        open(NotificationSettingsActivity::class.java)
    }

    override fun presentProfile() {
        open(NewProfileActivity::class.java)
    }

    /**
     * After logging out only the login screen is left.
     */
    override fun close() {
        startActivity(Intent(mContext, LoginActivity::class.java))
        activity?.finishAffinity()
    }

    /**
     * The title is resolved to a string here. A divider marks the last row of a group: resources,
     * switch account and logout each end one.
     */
    private fun item(id: MenuId, title: Int, icon: Int, hasDivider: Boolean = false) =
        SideMenuItem(id, getString(title), icon, hasDivider)

    /**
     * The varargs go to the serializer as a list, which writes them into the Intent; with no
     * params the list is empty.
     */
    private fun open(screen: Class<*>, vararg params: Any) {
        startActivity(serializer.write(Intent(mContext, screen), params.toList()))
    }

    /**
     * Flag 0 asks for no extra package details. A null versionName becomes an empty string, so the
     * version row still shows its label.
     */
    private fun versionName(): String =
        mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName ?: ""
}
