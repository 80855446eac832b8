/*
 * Runs the onboarding screens as one activity: the presenter drives it by calling present for the
 * coach flow or presentClient for the client flow. Each call publishes the state on currentState,
 * sets the title and both button labels, and swaps the matching step fragment into the container.
 * Button clicks go back to the presenter as Rx observables. Avatar picking works through local
 * broadcasts: a pickImage broadcast opens ImagePicker, picked paths go out on avatarSendTrigger,
 * and presentImage broadcasts the resulting URL. On API 33 and up, a notification permission step
 * decides which flow continues, and FINISHED marks onboarding done before opening MainActivity.
 */
package com.norbevia.app.presentation.front.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingAppActivityBinding
import com.norbevia.app.domain.presentation.onboarding.BoardingState
import com.norbevia.app.domain.presentation.onboarding.OnBoardingPresenter
import com.norbevia.app.domain.presentation.onboarding.OnBoardingView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientFirstFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientFourthFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientSecondFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingClientThirdFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingCoachFirstFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingLastFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingSecondFragment
import com.norbevia.app.presentation.front.fragment.onboarding.OnBoardingThirdFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class NorbeViaOnBoardingActivity : BaseActivity<OnboardingAppActivityBinding>(), OnBoardingView {


    private val presenter by inject<OnBoardingPresenter>()
    private val onBoardingPreferences by inject<OnBoardingPreferences>()

    override val activityLayout: Int
        get() = R.layout.onboarding_app_activity

    /**
     * These are lazy so that binding is only read when an observable is first requested, not while
     * the activity is being built; each click emits Unit.
     */
    override val closeTrigger: Observable<Unit> by lazy { binding.close.clicks() }
    override val skip: Observable<Unit> by lazy { binding.secondaryAction.clicks() }
    override val primaryAction: Observable<Unit> by lazy { binding.mainActionButton.clicks() }
    /**
     * A BehaviorSubject replays the latest state to any new subscriber. present and presentClient
     * both push to it before they change the UI.
     */
    override val currentState = BehaviorSubject.create<BoardingState>()
    override fun isClient(): Boolean =   NorbeViaApplication.instance.isClient()
    /**
     * Gets every path that avatarPicker reports, from both photo and video picks; as a
     * BehaviorSubject it keeps the last one for late subscribers.
     */
    override val avatarSendTrigger = BehaviorSubject.create<String>()

    private fun setTitle(title: String) {
        binding.mainTitle.text = title

    }

    private fun setButtonTitle(title: String) {
        binding.mainActionButton.text = title

    }

    private fun setSecondaryButton(title: String) {
        binding.secondaryActionLabel.text = title

    }

    /**
     * replace removes whatever step fragment is in containerFragment, so only one step is shown at
     * a time; commit applies the change asynchronously.
     */
    private fun attach(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFragment, fragment)
            .commit()
    }

    // Shows the icon of this application's own package
    private fun showAppIcon() {
        val icon = packageManager.getApplicationIcon("com.norbevia.ascendagency")
        binding.companyLogo.setImageDrawable(icon)
    }

    /**
     * The receiver is registered before the presenter subscribes, so a pickImage broadcast sent by
     * a step fragment can open the picker. onDestroying undoes both.
     */
    override fun onCreated() {
        LocalBroadcastManager.getInstance(this@NorbeViaOnBoardingActivity)
            .registerReceiver(
                pickImage, IntentFilter("pickImage")
            )
        // In the client flow only, the main button is tinted with the theme's colorPrimary.
        if (NorbeViaApplication.instance.isClient())
        {
            binding.mainActionButton.setBackgroundTintList(ColorStateList.valueOf(getAttributeColor(R.attr.colorPrimary)))

        }

        presenter.subscribe(this)
        showAppIcon()

    }

    /**
     * Mirrors onCreated by unregistering the same receiver instance and detaching the presenter.
     */
    override fun onDestroying() {
        LocalBroadcastManager.getInstance(this@NorbeViaOnBoardingActivity)
            .unregisterReceiver(pickImage)
        presenter.unsubscribe(this)
    }

    override fun close() {
        finish()
    }


    /**
     * Coach flow. Any state not listed here, such as FIFTH, falls to the empty else branch and
     * changes only currentState.
     */
    override fun present(state: BoardingState) {
        currentState.onNext(state)

        when (state) {

            BoardingState.FIRST ->

                run {
                    setTitle(getString(R.string.on_boarding_first_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_first_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_skip))

                    attach(OnBoardingCoachFirstFragment())
                }

            BoardingState.SECOND ->
                run {
                    setTitle(getString(R.string.on_boarding_second_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_second_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_second_fragment_refuse_button))
                    attach(OnBoardingSecondFragment())

                }

            BoardingState.THIRD ->
                run {
                    setTitle(getString(R.string.on_boarding_third_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_third_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_skip))

                    attach(OnBoardingThirdFragment())
                }

            BoardingState.FOURTH ->
                run {
                    setTitle(getString(R.string.on_boarding_last_fragment_title))

                    setButtonTitle(getString(R.string.on_boarding_last_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_last_fragment_refuse_button))

                    attach(OnBoardingLastFragment())

                }

            BoardingState.FINISHED ->
                run {

                    // Navigation runs inside the callback passed to done, so MainActivity is
                    // started from there and this activity then finishes.
                    onBoardingPreferences.done {
                        startActivity<MainActivity>()
                        finish()

                    }
                }

            else -> {}
        }
    }

    override fun imageNotLoad() {
        showToast( getString(R.string.image_not_load), 0)
    }

    private fun onAvatarSelected() {
        avatarPicker.open()
    }

    /**
     * Ignores the intent's contents; receiving any broadcast with action pickImage opens the
     * avatar picker.
     */
    private val pickImage: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onAvatarSelected()

        }
    }

    /**
     * Created lazily because binding.container is only available once the layout has been
     * inflated. onPick and onVideoPick both feed the same avatarSendTrigger.
     */
    private val avatarPicker by lazy {
        // Photo mode; errors are shown as toasts through showToast.
        ImagePicker(
            binding.container,
            this,
            onPick = avatarSendTrigger::onNext,
            onVideoPick = avatarSendTrigger::onNext,
            onError = ::showToast,
            mode = PickerMode.PHOTO,

            )
    }

    /**
     * Every activity result is passed to the picker after super, so the picker gets the camera or
     * gallery result it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        avatarPicker.processResult(requestCode, resultCode, data)
    }

    /**
     * Permission results are forwarded in the same way, so the picker can go on after its own
     * permission request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        avatarPicker.processPermissionResult(requestCode, permissions, grantResults)
    }

    override fun presentImage(url: String) {
        // Sent only through LocalBroadcastManager, so only in-process receivers registered for
        // action presentImage get the URL under extra "image".
        val intent = Intent("presentImage")
        intent.putExtra("image", url)
        LocalBroadcastManager.getInstance(this@NorbeViaOnBoardingActivity).sendBroadcast(
            intent
        )
    }

    /**
     * Returns true from API 33, the level where POST_NOTIFICATIONS exists;
     * promptNotificationPermission requires that level, so callers should check this first.
     */
    override fun hasNotificationDialog(): Boolean =
        Build.VERSION.SDK_INT >= 33
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun promptNotificationPermission() {
        // There are three paths. If permission is already granted, onboarding moves on. If a
        // rationale would be shown, it also moves on without asking again. Otherwise the soft
        // keyboard is hidden and the system permission dialog is launched.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            continueAfterNotifications()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            continueAfterNotifications()
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // The result arrives in requestPermissionLauncher.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Whatever the answer, onboarding continues with the next step
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { continueAfterNotifications() }

    /**
     * Chooses the next step by flow. A client goes to presentClient(FOURTH) and a coach goes to
     * present(THIRD), so the same permission step fits both sequences.
     */
    private fun continueAfterNotifications() {
            if (NorbeViaApplication.instance.isClient())
            {
                presentClient(BoardingState.FOURTH)
             }
            else
            {
                present(BoardingState.THIRD)
            }

        }

    /**
     * Client flow. Unlike present, it has a FIFTH branch and no else branch.
     */
    override fun presentClient(state: BoardingState) {
        currentState.onNext(state)

        when (state) {

            BoardingState.FIRST ->

                run {

                    // labelRes is 0 when the app label is not a string resource; the title then
                    // gets an empty name instead of calling getString with 0.
                    val title = if (applicationInfo.labelRes == 0)
                        "" else getString(
                        applicationInfo.labelRes
                    )

                    // The app name goes into the title's format placeholder. For example, if the
                    // label resource resolves to "Norbevia", the formatted title includes
                    // "Norbevia".
                    setTitle(String.format(getString(R.string.on_boarding_client_first_fragment_title),title))
                    setButtonTitle(getString(R.string.on_boarding_client_first_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_skip))
                    attach(OnBoardingClientFirstFragment())
                }

            BoardingState.SECOND ->
                run {
                    setTitle(getString(R.string.on_boarding_client_second_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_client_second_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_skip))

                    attach(OnBoardingClientSecondFragment())

                }

            BoardingState.THIRD ->
                run {
                    setTitle(getString(R.string.on_boarding_client_third_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_client_third_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_client_third_fragment_button_secondary))

                    attach(OnBoardingClientThirdFragment())
                }


            BoardingState.FOURTH ->
                run {
                    setTitle(getString(R.string.on_boarding_client_fourth_fragment_title))
                    setButtonTitle(getString(R.string.on_boarding_client_fourth_fragment_button))
                    setSecondaryButton(getString(R.string.on_boarding_client_fourth_fragment_button_secondary))

                    attach(OnBoardingClientFourthFragment())
                }

            BoardingState.FINISHED ->
                run {

                    onBoardingPreferences.done {
                        // An explicit Intent to MainActivity; apart from that, it mirrors the
                        // coach flow's FINISHED handling.
                        var intent = Intent(this@NorbeViaOnBoardingActivity,MainActivity::class.java)

                        startActivity(intent)
                        finish()

                    }
                }

            // FIFTH has its own title but reuses OnBoardingLastFragment and the last step's button
            // labels from the coach flow.
            BoardingState.FIFTH ->
            run {
                setTitle(getString(R.string.on_boarding_client_fifth_fragment_title))

                setButtonTitle(getString(R.string.on_boarding_last_fragment_button))
                setSecondaryButton(getString(R.string.on_boarding_last_fragment_refuse_button))

                attach(OnBoardingLastFragment())

            }
        }



    }

    override fun showConnectAccounts(id: String) {
        // Resolves ParametersSerializer straight from Koin's instance registry, with an empty name
        // and no parameters, instead of using inject.
        val serializer: ParametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
        // The serializer writes a one-element list holding id into the intent for
        // ConnectAppActivity before it is started.
        startActivity(serializer.write(Intent(this, ConnectAppActivity::class.java), listOf<Any>(id)))

    }

    /**
     * Delegates to loadBranding, which refreshes the branded appearance once the presenter reports
     * that branding has loaded.
     */
    override fun brandLoaded() {
        loadBranding()
    }
}
