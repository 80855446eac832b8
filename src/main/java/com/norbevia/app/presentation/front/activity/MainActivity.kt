/*
 * Runs the app's main screen: a bottom navigation bar whose tabs each switch between fragments
 * that are all kept in one container, driven by a presenter through the MainView interface.
 * onCreated reads the stored access token, subscribes the presenter, registers local and system
 * broadcast receivers and asks the store for an available update. The presenter later calls
 * displayNavbar, which builds the tabs, adds every tab fragment hidden, shows one, and then acts
 * on deep-link data in the launching intent. Events reach the presenter through the PublishSubject
 * getters, and onDestroying undoes every registration made in onCreated.
 */
package com.norbevia.app.presentation.front.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Build
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.databinding.ActivityMainBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.presentation.main.MainPresenter
import com.norbevia.app.domain.presentation.main.MainView
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.main.Request
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.ClientMessageListFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.front.view.DatesView
import com.norbevia.app.presentation.injection.injected.ClientNavbar
import com.norbevia.app.presentation.injection.injected.CoachNavbar
import com.norbevia.app.presentation.injection.injected.ImpersonatedNavbar
import com.norbevia.app.presentation.intercom.GleapHandler
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.norbevia.app.presentation.util.NetworkReceiver
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.norbevia.app.presentation.util.extension.startActivity
import com.norbevia.app.presentation.util.module.Navbar
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

import io.reactivex.subjects.PublishSubject

import java.io.Serializable
import java.util.HashMap

import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * As a NewMessageNotificationHandler.CountListener it receives unread-message counts from
 * notifications and pushes them into the presenter's count subject.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), MainView,
    NewMessageNotificationHandler.CountListener {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreated.
     */
    private val presenter by inject<MainPresenter>()
    private val gleapHandler by inject<GleapHandler>()

    /**
     * Insertion order is kept, so tabs are laid out and iterated in the order the navbar returned
     * them; each item maps to its inflated tab view and the one fragment created for it in
     * initNavbar.
     */
    private val navbarViews = linkedMapOf<Navbar.Item, Pair<View, Fragment>>()

    /**
     * Set by changeNavbarItem; setBadge reads it to suppress badges while the client message list
     * is on screen.
     */
    private var activeFragment: Fragment? = null
    /**
     * Unlike the inject delegates, get() resolves this dependency when the activity object is
     * constructed.
     */
    private val getObjectOperation: LocalGetObject<LoginData> = get()

    /**
     * Compared with PostOrigin.NOTIFICATION to pick the initial tab and to open post details.
     */
    val origin: Serializable? by lazy { intent.extras?.getSerializable("origin") }

    val client: Client? by lazy { intent.getOptionalExtra<Client>() }

    /**
     * Falls back to the application-wide user type when the intent carries none.
     */
    val user: UserType by lazy {
        intent
            .getOptionalExtra<UserType>()
            ?: NorbeViaApplication.getInstance().userType
    }

    /**
     * Defaults to an empty Request; presentMain hands it to the restarted activity so the same
     * deep-link data survives the restart.
     */
    override val pendingRequest: Request by lazy { intent.getOptionalExtra<Request>() ?: Request() }

    /**
     * COACH and IMPERSONATED get their own navbars; CLIENT and any other type use the client
     * navbar.
     */
    private val navbar: Navbar by lazy {
        when (user) {
            UserType.COACH -> CoachNavbar()
            UserType.IMPERSONATED -> ImpersonatedNavbar()
            else -> ClientNavbar()
        }
    }

    private val coachPreferences: CoachMessagePreferences by inject()

    /**
     * Only CLIENT users get the client request; every other type gets the coach variant built with
     * fixed arguments.
     */
    override val unreadMessagesCountRequest: GetMessageListRequest by lazy {
        if (user == UserType.CLIENT) {
            GetMessageListRequest.Client
        } else {
            GetMessageListRequest.Coach(0, "")
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    /**
     * Fed by onNewCount; the presenter obtains it through getUnreadMessagesCountReceivedTrigger.
     */
    private val unreadMessagesCountReceivedTrigger = PublishSubject.create<Int>()

    /**
     * Emits on every onResume so the presenter reloads the unread count whenever the screen
     * returns.
     */
    private val unreadMessagesCountReloadTrigger = PublishSubject.create<Unit>()

    /**
     * Filled in onCreated from stored login data before the presenter subscribes.
     */
    private var tokenInfo: String = ""

    /**
     * Taken from a JVM system property, with a built-in default when the property is unset;
     * setSocketUrl can replace it.
     */
    private var socketUrl: String = System.getProperty("norbevia.cable.url", "https://app.trainer-hub.example/cable")

    /**
     * Set through saveUserId; userId and getUserProfile read it.
     */
    private var userProfile: UserProfile? = null

    private val logoutClickTrigger = PublishSubject.create<Unit>()

    private val onConnectInternet = PublishSubject.create<Unit>()

    private val networkReceiver = NetworkReceiver()

    /**
     * Relays the local "onConnected" broadcast into the onConnectInternet subject.
     */
    private val onConnected: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            onConnectInternet.onNext(Unit)
        }
    }

    private val messageSentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Shows the upload-finished toast through runOnUiThread, which runs it on the UI
            // thread.
            runOnUiThread {
                showToast(getString(R.string.sent_success))
            }
        }
    }

    private val badgeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // The extras must be a String count and a NavBarItemType; a missing or differently
            // typed extra fails the cast, and a non-numeric string makes toInt throw
            // NumberFormatException.
            val badgeCount = intent.getSerializableExtra("badgeCount") as String
            val countInt = badgeCount.toInt()
            val navBarItemType =
                intent.getSerializableExtra("navBarItemType") as NavBarItemType
            setBadge(countInt, navBarItemType)
        }
    }

    override fun getUnreadMessagesCountReceivedTrigger(): PublishSubject<Int> {
        return unreadMessagesCountReceivedTrigger
    }

    override fun getUnreadMessagesCountReloadTrigger() = unreadMessagesCountReloadTrigger

    override fun getTokenInfo(): String {
        return tokenInfo
    }

    fun setTokenInfo(value: String) {
        tokenInfo = value
    }

    override fun getSocketUrl(): String {
        return socketUrl
    }

    fun setSocketUrl(socketUrlParam: String) {
        socketUrl = socketUrlParam
    }

    override fun getUserProfile(): UserProfile? {
        return userProfile
    }

    fun setUserProfile(value: UserProfile?) {
        userProfile = value
    }

    override fun getLogoutClickTrigger() = logoutClickTrigger

    override fun getOnConnectInternet() = onConnectInternet

    override val activityLayout = R.layout.activity_main

    override fun onCreated() {
        // With no stored login data the safe call yields null, and toString turns it into the text
        // "null".
        setTokenInfo(getLoginData()?.accessToken.toString())
        presenter.subscribe(this)
        NewMessageNotificationHandler.registerCountListener(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(badgeReceiver, IntentFilter("broadCastBadgeNumber"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messageSentReceiver, IntentFilter("uploadFinished"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onConnected, IntentFilter("onConnected"))
        // Creates instance of the manager.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        // Requests the update info from the store.
        val appUpdateInfo: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Opens the update screen when an update is available.
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                AnkoInternals.internalStartActivity(this, UpdateAppActivity::class.java, emptyArray())
            }
        }
        // The callback returns early in the client app or for any non-coach user; otherwise it
        // clears the saved value first, so the redirect to the coach message list happens only
        // once.
        coachPreferences.get {
            if (NorbeViaApplication.getInstance().isClient() || user != UserType.COACH) {
                return@get
            }
            coachPreferences.save(null) { }
            startActivity<CoachMessageListActivity>(it)
        }
        // A system-level registration, unlike the three local ones above; it is undone with
        // unregisterReceiver in onDestroying.
        registerReceiver(networkReceiver, IntentFilter(CONNECTIVITY_ACTION))
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Mirrors onCreated: the count listener, the network receiver, all three local receivers and
     * the presenter subscription are released.
     */
    override fun onDestroying() {
        NewMessageNotificationHandler.unregisterCountListener()
        unregisterReceiver(networkReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageSentReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onConnected)
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        unreadMessagesCountReloadTrigger.onNext(Unit)
    }

    /**
     * Needs navbarViews filled, which is why displayNavbar calls it only after initNavbar. A tasks
     * day switches to the actions tab and, if the task fragment already has a view, pushes the day
     * into the DatesView; otherwise it is stored as initialDay for later. A conversation id
     * switches to the messages tab and, outside the client app, also opens that conversation in
     * the coach message list.
     */
    private fun processNotification() {
        val request = intent.getOptionalExtra<Request>() ?: Request()
        request.tasksDay?.let { day ->
            navbarViews.keys
                .find { it.title == R.string.navbar_actions }
                ?.let { changeNavbarItem(it) }
            navbarViews.values
                .map { it.second }
                .filterIsInstance<TaskListFragment>()
                .firstOrNull()
                ?.also {
                    if (it.view != null) {
                        findViewById<DatesView>(R.id.dates).changeDayTrigger.onNext(day)
                    } else {
                        it.initialDay = day
                    }
                }
        }
        request.conversationId?.let { id ->
            navbarViews.keys
                .find { it.title == R.string.navbar_messages }
                ?.let { changeNavbarItem(it) }
            if (!NorbeViaApplication.getInstance().isClient()) {
                startActivity<CoachMessageListActivity>(
                    GetMessageListRequest.Coach(
                        null,
                        conversationId = id,
                        name = request.userName
                    )
                )
            }
        }
        if (origin == PostOrigin.NOTIFICATION) {
            // Forwards the intent's content and origin extras unchanged to the post details
            // screen.
            startActivity<PostDetailsActivity> {
                putExtra("content", this@MainActivity.intent.extras?.getSerializable("content"))
                putExtra("origin", this@MainActivity.intent.extras?.getSerializable("origin"))
            }
        }
    }

    override fun setBadge(number: Int?, type: NavBarItemType) {
        // While the client message list is active the value becomes null, which hides the badge
        // and leaves its text untouched. For example, 3 on a matching tab shows the badge reading
        // "3"; 0 hides it but still writes "0".
        val value = if (activeFragment is ClientMessageListFragment) null else number
        navbarViews.forEach {
            if (it.key.id == type) {
                it.value.first.findViewById<View>(R.id.badge).visibility =
                    if (value != null && value > 0) View.VISIBLE else View.GONE
                if (value != null) {
                    it.value.first.findViewById<TextView>(R.id.badgeValue).text = value.toString()
                }
            }
        }
    }

    override fun onNewCount(count: Int) {
        getUnreadMessagesCountReceivedTrigger().onNext(count)
    }

    override fun saveUserId(user: UserProfile) {
        setUserProfile(user)
    }

    /**
     * Blocks the calling thread until the local store emits its first value; onCreated calls it on
     * the main thread.
     */
    private fun getLoginData() = getObjectOperation.invoke(GetObjectRequest(LoginData::class))
        .blockingFirst()
        .value

    /**
     * Re-sends the conversation map as a local broadcast for any receiver listening on that
     * action.
     */
    override fun broadcastConverstationState(conversation: HashMap<String, Map<String, Any>>) {
        val intent = Intent("broadcastConverstationState")
        intent.putExtra("conversation", conversation)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Empty string until saveUserId has stored a profile.
     */
    val userId get() = userProfile?.id ?: ""

    override fun close() {
        // Starts login first, then finishAffinity closes this activity and those below it in the
        // task.
        AnkoInternals.internalStartActivity(this, LoginActivity::class.java, emptyArray())
        finishAffinity()
    }

    /**
     * Branding and tabs must exist before processNotification, which looks up tabs and fragments.
     */
    override fun displayNavbar(permission: PermissionList, organizationId: Int?) {
        loadBranding()
        initNavbar(permission, organizationId)
        processNotification()
    }

    private fun initNavbar(permission: PermissionList, organizationId: Int?) {
        // A null organizationId is passed as 0.
        val items = navbar.getItems(permission, organizationId ?: 0)
        items.forEach { item ->
            val view = layoutInflater.inflate(
                R.layout.item_navbar,
                binding.containerNavbar,
                false
            )
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.disabledIcon)
            view.findViewById<TextView>(R.id.title).apply {
                setText(item.title)
                // More than four items use the extra-small text size: five items give text_xsmall,
                // four give text_small.
                textSize = context.getPointsDimension(
                    if (navbar.getItems(permission, organizationId ?: 0).size > 4) {
                        R.dimen.text_xsmall
                    } else {
                        R.dimen.text_small
                    }
                )
            }
            view.setOnClickListener { changeNavbarItem(item) }
            // Each item's fragment is created exactly once here and reused for every later tab
            // switch.
            navbarViews[item] = view to item.create.invoke()
            binding.containerNavbar.addView(view)
        }
        // All fragments are added hidden in one transaction; commitAllowingStateLoss avoids the
        // exception commit throws after state has been saved.
        supportFragmentManager
            .beginTransaction()
            .apply {
                navbarViews.values.map { it.second }.forEach {
                    add(R.id.containerFragment, it)
                    hide(it)
                }
            }
            .commitAllowingStateLoss()
        // For a notification origin the communities tab is chosen, and if the navbar has none,
        // every fragment stays hidden. Otherwise the first item is used, and an empty item list
        // makes first throw NoSuchElementException.
        if (origin == PostOrigin.NOTIFICATION) {
            navbarViews.keys
                .find { it.title == R.string.navbar_communities }
                ?.let { changeNavbarItem(it) }
        } else {
            changeNavbarItem(items.first())
        }
    }

    private fun changeNavbarItem(activeItem: Navbar.Item) {
        // Restyles every tab: the active one gets its enabled icon and the primary color, all
        // others their disabled icon and the navbar text color.
        navbarViews.forEach { (item, values) ->
            val view = values.first
            if (activeItem == item) {
                view.findViewById<ImageView>(R.id.icon).setImageResource(item.enabledIcon)
                view.findViewById<ImageView>(R.id.icon).setAttributeColor(R.attr.colorPrimary)
                view.findViewById<TextView>(R.id.title).setAttributeColor(R.attr.colorPrimary)
            } else {
                view.findViewById<ImageView>(R.id.icon).setImageResource(item.disabledIcon)
                view.findViewById<ImageView>(R.id.icon).setResourceColor(R.color.text_navbar)
                view.findViewById<TextView>(R.id.title).setResourceColor(R.color.text_navbar)
            }
        }
        // getValue throws for an item not in the map; callers pass only keys taken from
        // navbarViews.
        val fragment = navbarViews.getValue(activeItem).second
        supportFragmentManager
            .beginTransaction()
            .apply {
                navbarViews.values
                    .map { it.second }
                    .filter { it != fragment }
                    .forEach { hide(it) }
                show(fragment)
                activeFragment = fragment
            }
            .commitAllowingStateLoss()
    }

    override fun presentArchivedScreen() {
        startActivity<ArchivedClientActivity> {
            // NO_HISTORY keeps the archived screen out of the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        finish()
    }

    override fun promptNotificationPermission() {
        // Requests only when the permission is not yet granted and no rationale is due; the
        // launcher's result callback does nothing.
        if (ContextCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(POST_NOTIFICATIONS)
            hideKeyboard()
        }
    }

    /**
     * True only in the client app on API 33 or higher, where POST_NOTIFICATIONS is a runtime
     * permission; the lint suppression covers using that constant.
     */
    @SuppressLint("InlinedApi")
    override fun isEligibleForPromptNotifications(): Boolean {
        return NorbeViaApplication.getInstance().isClient() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    override fun presentMain() {
        // Clears the current task, then starts a fresh MainActivity in a new task carrying
        // pendingRequest.
        finishAffinity()
        startActivity<MainActivity>(pendingRequest) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun isClientApp(): Boolean {
        return NorbeViaApplication.getInstance().isClient()
    }

    override fun initGleap(id: String, name: String, email: String) {
        // Registers the user with the injected handler and ignores its completion.
        gleapHandler.register(id, name, email) {}
    }

    override fun customizeCrashlytics(it: UserProfile) {
        // The organization key is set only when the profile has a non-null organizationId.
        Firebase.crashlytics.setUserId(it.id)
        Firebase.crashlytics.setCustomKeys {
            it.organizationId?.let { id -> key("organization", id) }
        }
    }
}
