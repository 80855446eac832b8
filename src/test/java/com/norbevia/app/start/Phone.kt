package com.norbevia.app.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.health.connect.aidl.IHealthConnectService
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.widget.AdapterView
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import com.norbevia.stub.health.HealthStandIn
import com.norbevia.stub.health.StandInHealthConnect
import com.norbevia.stub.health.StandInHealthDataService
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowServiceManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.WorkManagerImpl
import com.google.android.libraries.healthdata.service.HealthDataServiceConstants.KEY_REQUESTED_PERMISSIONS
import com.norbevia.stub.backend.StubBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.time.Duration

/**
 * The phone and the finger around the app under Robolectric: it launches the activities the app
 * starts (the launcher intent first), finishes those the app finishes, types, clicks, presses back,
 * lets the app's background work and timers run, reads the screen on top and takes screenshots.
 * Everything else is the app's own classes.
 */
class Phone {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * The activity controllers, bottom to top; the last one is the screen on top.
     */
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /** What the activity on top asked of other apps and of the system (permission requests, pickers, the browser). */
    val outside = mutableListOf<Intent>()
    /**
     * How many entries of outside existed at the last settle; screen() lists only the newer ones.
     */
    private var outsideSeen = 0

    /**
     * Throws when the stack is empty, as after close or once every activity has finished.
     */
    val top: Activity get() = stack.last().get()

    /** Background work of the app's Rx chains that has not finished yet (a request under way). */
    private val busy = AtomicInteger()

    /** Which screen asked each request in [outside]: the answer goes back to it. */
    private val askedBy = IdentityHashMap<Intent, Activity>()

    init {
        // The installed app's icon, as the system's package manager knows it.
        shadowOf(application.packageManager).setApplicationIcon(application.packageName, application.getDrawable(application.applicationInfo.icon))
        // Counts each Rx task from scheduling until it ends, so settle keeps waiting while a
        // request runs on a still screen. This handler is global and replaces any earlier one.
        RxJavaPlugins.setScheduleHandler { work ->
            busy.incrementAndGet()
            // finally lowers the count even when the task throws; otherwise settle would wait out
            // its full 15 s.
            Runnable { try { work.run() } finally { busy.decrementAndGet() } }
        }
        // A new process: WorkManager's instance from an earlier app in this JVM is gone.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The system installs the app's content providers when its process starts (Firebase and
        // WorkManager start through theirs); Robolectric leaves that to the test.
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
            .providers?.forEach { info ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            }
    }

    /** Starts the app the way the launcher does, then lets it settle. */
    fun launch(extras: Intent.() -> Unit = {}): Phone {
        // The manifest must declare a launcher activity, or this throws.
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return start(launcher.apply(extras))
    }

    /** Starts [intent] as the system would (the app's own code, or a push), then lets it settle. */
    fun start(intent: Intent): Phone {
        open(intent)
        return settle()
    }

    fun type(id: String, text: String): Phone {
        // As a keyboard types: at the cursor, which then stands after the text.
        (find(id) as EditText).apply { requestFocus(); setText(""); getText().insert(0, text) }
        return settle()
    }

    /**
     * Clicks the view with [id]; where it takes no clicks itself, the first one inside it that does (a row's first
     * picture), else the nearest parent that does, as a finger's tap falls through to it.
     */
    fun click(id: String): Phone {
        val view = find(id)
        (if (view.isClickable) view else view.all().firstOrNull { it.isClickable && it.isShown }
            ?: view.upTo { it.isClickable } ?: view).performClick()
        return settle()
    }

    /**
     * Clicks the view showing [text], or its nearest clickable parent (a list's row where the list takes the
     * clicks), scrolling down or up to it as a finger would.
     */
    fun clickText(text: String): Phone {
        val shown = reach(text)
        // A row inside an AdapterView stops the climb even when it is not clickable, because the
        // list takes its clicks.
        val view = shown.upTo { it.isClickable || it.parent is AdapterView<*> }
        val list = view?.parent as? AdapterView<*>
        // performItemClick with the row's position reaches the list's item listener, with id 0.
        if (view != null && !view.isClickable && list != null) list.performItemClick(view, list.getPositionForView(view), 0)
        else (view ?: shown).performClick()
        return settle()
    }

    /** Long-presses the view showing [text], or its nearest parent that takes long presses, scrolling to it. */
    fun hold(text: String): Phone {
        // Throws when nothing up the chain takes long presses.
        reach(text).upTo { it.isLongClickable }!!.performLongClick()
        return settle()
    }

    /** Scrolls the lists on screen by two thirds of their height: down ([direction] 1) or up (-1). */
    fun scroll(direction: Int): Phone {
        // Every scrollable list on screen moves, not just one; a 960 px list moves 640 px.
        roots().flatMap { it.all() }.filter { it.onScreen() && it.canScrollVertically(direction) }
            .forEach { it.scrollBy(0, direction * it.height * 2 / 3) }
        return settle()
    }

    /** The view showing [text], scrolling the lists on screen down to it, then up. */
    private fun reach(text: String): View {
        var view = shown(text)
        for (direction in listOf(1, -1)) {
            var scrolls = 0
            // At most 20 scrolls each way: down first, then up. It stops a direction early once
            // nothing on screen can scroll further that way.
            while (view == null && scrolls++ < 20 && roots().flatMap { it.all() }.any { it.onScreen() && it.canScrollVertically(direction) }) {
                scroll(direction)
                view = shown(text)
            }
        }
        return view ?: error("No visible text \"$text\" on ${top.javaClass.simpleName}:\n${screen()}")
    }

    /**
     * Checks the topmost window first and takes its last match, which is drawn above earlier ones.
     */
    private fun shown(text: String): View? = roots().asReversed().firstNotNullOfOrNull { root ->
        root.all().lastOrNull { it is TextView && it.onScreen() && it.text.toString() == text }
    }

    fun back(): Phone {
        // A showing dialog takes back before the activity under it.
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.onBackPressed()
        else top.onBackPressed()
        return settle()
    }

    /** The other app (a picker, the camera) answers the app's last request to it, as the system returns it. */
    fun answer(resultCode: Int, data: Intent?): Phone {
        val request = outside.lastOrNull() ?: error("The app asked nothing of other apps")
        // The result goes to the screen that asked, or to top when that screen is not recorded.
        shadowOf(askedBy[request] ?: top).receiveResult(request, resultCode, data)
        outside.remove(request)
        return settle()
    }

    /** The person answers the system's permission request on top, or Samsung Health's permission screen: allow or deny. */
    fun permissions(allow: Boolean): Phone {
        val request = outside.lastOrNull { it.action == PERMISSION_REQUEST || it.hasExtra(KEY_REQUESTED_PERMISSIONS) }
            ?: error("No permission request is showing")
        outside.remove(request)
        // A request carrying KEY_REQUESTED_PERMISSIONS gets an activity result with the granted
        // permissions in its data, not the system's per-name results.
        if (request.hasExtra(KEY_REQUESTED_PERMISSIONS)) {
            shadowOf(askedBy[request] ?: top).receiveResult(request, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                if (allow) StandInHealthDataService.permissionResult(request) else null)
            return settle()
        }
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The grant comes before the result arrives, so the app's callback already sees the
        // permissions held; a denial grants nothing.
        if (allow) shadowOf(application).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The system prompt returns RESULT_OK even on denial; the outcome is only in the per-name
        // results.
        shadowOf(askedBy[request] ?: top).receiveResult(request, Activity.RESULT_OK, Intent(request.action)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        return settle()
    }

    /** Drags a finger down the visible SwipeRefreshLayout on top, past its refresh distance, and lets go while the screen draws its frames. */
    fun pull(): Phone {
        val layout = roots().asReversed().flatMap { it.all() }.first { it is SwipeRefreshLayout && it.onScreen() } as ViewGroup
        val at = IntArray(2).also(layout::getLocationInWindow)
        val down = SystemClock.uptimeMillis()
        // The finger goes down the layout's horizontal middle, starting 10 px under its top edge.
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + layout.width / 2f, at[1] + 10f + dy, 0)
            .also { layout.rootView.dispatchTouchEvent(it); it.recycle() }
        // Robolectric draws no window, and the layout's spinner animation ends (and calls its listener) only when drawn.
        val display = object : FrameLayout(application) { fun frame(canvas: Canvas, view: View) = drawChild(canvas, view, SystemClock.uptimeMillis()) }
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Real animations run only during the pull; finally turns them off again for everything
        // after.
        ShadowView.setUseRealViewAnimations(true)
        try {
            touch(MotionEvent.ACTION_DOWN, 0f)
            // The drag covers half the screen's height (960 px of 1 920) in ten moves, with one
            // beat between moves.
            val distance = application.resources.displayMetrics.heightPixels / 2f
            for (i in 1..10) { step(); touch(MotionEvent.ACTION_MOVE, distance * i / 10) }
            touch(MotionEvent.ACTION_UP, distance)
            // 25 frames, one per beat, give the spinner's animation time to end and call the
            // refresh listener.
            repeat(25) { (0 until layout.childCount).map(layout::getChildAt).filter { it.animation != null }.forEach { display.frame(canvas, it) }; step() }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
        return settle()
    }

    /** Opens [uri] as the browser or another app hands a link to the phone (the app's deep links). */
    fun openLink(uri: String): Phone = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * The browser loads the web page the app opened last and follows where it sends the browser; a link
     * back into the app opens it.
     */
    fun browse(): Phone {
        // Takes the last http(s) request; it throws when the app opened none.
        var url = outside.last { it.data?.scheme?.startsWith("http") == true }.data.toString()
        // Redirects are followed by hand until the URL leaves http(s), which is the link back into
        // the app. A response without Location fails.
        while (url.startsWith("http")) url = (URL(url).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location") ?: error("The page $url sends the browser nowhere")
        return openLink(url)
    }

    /** Lets the app work until [done] holds (a loaded machine can outlast one settle), for at most 20 s. */
    fun until(done: Phone.() -> Boolean): Phone {
        // Runs on the real clock and returns after 20 s even when done never held, so callers
        // check again.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) wait(200)
        return this
    }

    /** Whether the screen on top holds a view with this id. */
    fun has(id: String) = runCatching { find(id) }.isSuccess

    /** Lets [millis] of the app's time pass. */
    fun wait(millis: Long): Phone {
        // Each beat idles the main looper 20 ms and sleeps 20 ms, so the app's time moves with the
        // wall clock.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
        return settle()
    }

    fun screenshot(file: File): Phone {
        val roots = roots()
        val base = roots.first()
        // coerceAtLeast(1) is needed because createBitmap throws on a zero size, as with a root
        // not yet laid out.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    /** The screen on top: its activity, the text each visible view shows, and the latest toast. */
    fun screen(): String = if (stack.isEmpty()) "[the app is closed]\n" else buildString {
        append("[").append(top.javaClass.simpleName).append("]\n")
        roots().forEach { root ->
            root.all().filter { it is TextView && it.onScreen() }.forEach {
                val view = it as TextView
                val text = view.text?.toString()?.trim().orEmpty()
                // An empty EditText shows its hint in parentheses.
                val shown = text.ifEmpty { if (view is EditText) view.hint?.let { hint -> "($hint)" } ?: "" else "" }
                if (shown.isNotEmpty()) append("  ").append(idOf(view)).append(shown.replace("\n", " / ")).append('\n')
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { append("  toast: ").append(it).append('\n') }
        // Lists only what the app asked of other apps since the last settle.
        outside.drop(outsideSeen).forEach { append("  asked outside the app: ").append(it.action ?: it.component).append(it.data?.let { data -> " $data" } ?: "").append('\n') }
    }

    /** The visible texts on top, to check a job's result. */
    fun texts(): List<String> = if (stack.isEmpty()) emptyList() else roots().flatMap { root ->
        root.all().filter { it is TextView && it.onScreen() }.map { (it as TextView).text.toString() }
    }

    fun find(id: String): View {
        // android: ids are read from android.R.id by reflection; other ids are looked up by name,
        // where 0 means the app has no such id.
        val resId = if (id.startsWith("android:")) android.R.id::class.java.getField(id.substringAfter(':')).getInt(null)
        else application.resources.getIdentifier(id, "id", application.packageName)
        require(resId != 0) { "No view id \"$id\" in the app" }
        return roots().asReversed().firstNotNullOfOrNull { root ->
            root.all().firstOrNull { it.id == resId && it.isShown }
        } ?: error("No visible view \"$id\" on ${top.javaClass.simpleName}:\n${screen()}")
    }

    inline fun <reified A : Activity> activity(): A = top as? A
        ?: error("On ${top.javaClass.simpleName}, not ${A::class.java.simpleName}")

    /** Ends the app: every activity is destroyed. */
    fun close() {
        // Closes from the top down; runCatching stops one failing activity from leaving the rest
        // open.
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
    }

    private fun idOf(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { application.resources.getResourceEntryName(view.id) + ": " }.getOrDefault("")

    /**
     * The view must be shown with some part of it inside the window.
     */
    private fun View.onScreen() = isShown && getGlobalVisibleRect(Rect())

    /** This view or its nearest parent that passes [test]. */
    private fun View.upTo(test: (View) -> Boolean): View? = generateSequence(this) { it.parent as? View }.firstOrNull(test)

    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** The windows of the activity on top and those shown over it (dialogs, sheets, popups). */
    private fun roots(): List<View> {
        // Reads WindowManagerGlobal's private window list, which keeps windows in the order added:
        // those after the top's decor view lie over it. If the decor view is not in the list, only
        // it is used.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val decor = top.window.decorView
        val all = views.filterIsInstance<View>()
        val from = all.indexOf(decor)
        return if (from < 0) listOf(decor) else all.drop(from).filter { it === decor || it.isShown }
    }

    private fun open(intent: Intent) {
        // Throws for an intent that nothing on the phone resolves.
        val component = intent.component ?: intent.resolveActivity(application.packageManager)!!
        // CLEAR_TASK destroys every activity first. Otherwise the old top pauses now and stops
        // only after the new one is up.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.asReversed().forEach { it.pause().stop().destroy() }
            stack.clear()
        } else stack.lastOrNull()?.pause()
        forgetAnswered()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent.setComponent(component))
        stack += controller
        // setup takes the new activity through create, start, resume and becoming visible.
        controller.setup()
        stack.lastOrNull { it !== controller }?.stop()
    }

    /**
     * Another screen is on top: what the last one asked of other apps is gone, but a permission prompt stays
     * until answered or until the screen that asked is gone.
     */
    private fun forgetAnswered() {
        // Keeps only permission prompts whose asking screen still lives; askedBy keeps its
        // entries.
        outside.retainAll { it.action == PERMISSION_REQUEST && askedBy[it]?.isDestroyed == false }
        outsideSeen = outside.size
    }

    /** One beat of the phone: the main thread runs what is due, started and finished activities follow. */
    private fun step(): Boolean {
        var changed = false
        val looper = shadowOf(Looper.getMainLooper())
        // idleFor runs main-thread work due within 20 ms. The sleep gives background threads the
        // same 20 ms of real time.
        looper.idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
        while (true) {
            val next = shadowOf(application).nextStartedActivity ?: break
            // Intents for this app's package open as its screens. Anything else (browser, pickers,
            // permission prompts) goes into outside together with the screen that asked.
            val ours = (next.component ?: next.resolveActivity(application.packageManager))?.packageName == application.packageName
            if (ours) open(next) else { outside += next; askedBy[next] = top }
            changed = true
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isNotEmpty()) {
            // When the top one finished, the screen under it restarts and resumes, and everything
            // asked of other apps is forgotten. Finished screens lower down drop only their own
            // requests.
            val wasTop = stack.last() in finished
            finished.forEach { it.pause().stop().destroy() }
            stack.removeAll(finished)
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            if (wasTop) forgetAnswered() else outside.removeAll { askedBy[it]?.isDestroyed == true }
            changed = true
        }
        return changed
    }

    /** Lets the app work until its requests are done and the screen has been still for a moment (or 15 s have passed). */
    fun settle(): Phone {
        outsideSeen = outside.size
        var last = ""
        var still = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 15_000
        // The screen text plus the stack size is compared each beat. Settled means 400 ms with no
        // change and no Rx work running, with 15 s at most.
        while (System.currentTimeMillis() < end) {
            val changed = step()
            val now = screen() + stack.size
            if (changed || now != last) {
                last = now
                still = System.currentTimeMillis()
            } else if (busy.get() > 0) still = System.currentTimeMillis()
            else if (System.currentTimeMillis() - still > 400) break
        }
        return this
    }

    companion object {
        /**
         * The intent action the platform's permission prompt uses.
         */
        const val PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS"

        /** Puts Health Connect on the phone: the platform's service (its stand-in, with no records yet) and its app. */
        fun installHealthConnect() {
            // Registered under the service name "healthconnect", the name looked up for Health
            // Connect's binder.
            ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java, StandInHealthConnect().service)
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.google.android.apps.healthdata"
                applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.apps.healthdata" }
            })
        }

        /** A watch or scale writes to Health Connect: [kind] `steps` or `weight` (kg), [daysAgo] days before this moment. */
        fun record(kind: String, value: Double, daysAgo: Long) = runBlocking {
            // The one-second span of a steps record ends exactly daysAgo days before now, never
            // after it.
            val at = Instant.now().minus(daysAgo, ChronoUnit.DAYS).minusSeconds(1)
            val metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))
            val record = when (kind) {
                "steps" -> StepsRecord(at, ZoneOffset.UTC, at.plusSeconds(1), ZoneOffset.UTC, value.toLong(), metadata)
                "weight" -> WeightRecord(at, ZoneOffset.UTC, Mass.kilograms(value), metadata)
                else -> error("No record kind \"$kind\" (steps or weight)")
            }
            HealthConnectClient.getOrCreate(RuntimeEnvironment.getApplication()).insertRecords(listOf(record))
        }

        /** Makes the phone a Samsung one with Samsung Health's platform (its stand-in) installed. */
        fun samsung() {
            val app = RuntimeEnvironment.getApplication()
            HealthStandIn.install(app)
            // Keeps an ANDROID_ID that is already set and adds one only when there is none.
            if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null)
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "samsung-phone")
        }

        /**
         * The stand-in backend for a run, with the app's URL settings pointed at it. Call it before the
         * Application starts (a test class's @BeforeClass), as the app reads them at start.
         */
        fun backend(): StubBackend = StubBackend.start(0).also {
            // System properties are read by the app in this same JVM.
            System.setProperty("norbevia.api.url", it.apiUrl())
            System.setProperty("norbevia.terra.url", it.baseUrl())
            System.setProperty("norbevia.cable.url", it.cableUrl())
            listOf("healthsdk", "wearhub", "healthsync").forEach { name -> System.setProperty("norbevia.$name.url", it.baseUrl()) }
        }
    }
}
