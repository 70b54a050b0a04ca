package com.zensavo.cookeat.testing

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.orhanobut.hawk.Hawk
import androidx.startup.InitializationProvider
import com.zensavo.cookeat.appliance.AppliancePrefHelper
import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardManager
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.managers.GSBleManager
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.user.UserApi
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Test rule, under the manifest's application (CookeatApplication) against the stub backend (the test class extends
 * [StubBackendTest]): a French user who has picked the language; screens open by
 * their navigation tag from a [host] activity, each shown from its creation on and ended after the test.
 */
class AppScreens : ExternalResource() {

    lateinit var host: AppCompatActivity
    private val screens = mutableListOf<ActivityController<out Activity>>()
    val url get() = "http://127.0.0.1:${StubBackendTest.server.port()}"

    override fun before() {
        // Compose's main dispatcher is process-wide: the messages it had posted (to run its queued tasks, recompositions
        // among them) went with the main looper that Robolectric reset after an earlier test, while it still counts them
        // as posted; post them again
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (posted in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(posted).apply { isAccessible = true }.set(compose, false)
        compose.dispatch(EmptyCoroutineContext, Runnable {})
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as the splash does: the screen tags (as the loader's start registers them when the first screen is created; the
        // rest of that start reads statics that an earlier test of the JVM has left), the start-up dependencies, the
        // user's language, then the localized dependencies
        get<InitHelper>().initNavigation()
        val loader = get<AppDependencyLoader>()
        var state: AbsLoaderService.LoadState? = null
        val listener = object : DependencyLoaderStateListener {
            override fun onDependenciesLoaded(loaderState: AbsLoaderService.LoadState) { state = loaderState }
        }
        loader.loadStartupDependencies(listener)
        idleUntil { state == AbsLoaderService.LoadState.INIT_READY }
        get<GSLocaleService>().configure(GSLocaleConfiguration("fr", "GS_FR", "FR"))
        loader.loadLocalizedDependencies(listener)
        idleUntil { state == AbsLoaderService.LoadState.LOCALE_READY }
        check(state == AbsLoaderService.LoadState.LOCALE_READY) { "the app did not load: $state" }
    }

    /** Ends the screens and the app, and the process-wide stores that hold it, so that the next test's app starts anew. */
    public override fun after() {
        screens.onEach { runCatching { it.pause().stop().destroy() } }.clear()
        // the dashboards' sheet is process-wide too
        DashboardManager.closeDashBoard()
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk::class.java.getDeclaredField("hawkFacade").apply { isAccessible = true }
            .set(null, Class.forName("com.orhanobut.hawk.HawkFacade\$EmptyHawkFacade").getDeclaredConstructor().newInstance())
        // so is the Bluetooth manager, with the appliances it knows and its receivers on this test's app
        GSBleManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun <A : Activity> open(tag: String, vararg parameters: NavigationParameter): A {
        NavigationManager.getInstance().goTo(host, tag, *parameters)
        return started(host)
    }

    /** The screen [from] started, opened. */
    fun <A : Activity> started(from: Activity = host): A = open(requireNotNull(shadowOf(from).nextStartedActivity) { "nothing started" })

    /** The name of the activity that the manifest's intent filters give [intent]. */
    fun activityOf(intent: Intent): String = intent.component?.className
        ?: requireNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "no activity takes $intent" }
            .activityInfo.name

    /**
     * Opens the screen of [intent]; its window shows from its creation on, as the answers of the servers that its start
     * asks come after a device shows it, where the stub backend answers at once.
     */
    fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(activityOf(intent)) as Class<A>, intent)
        screens += screen
        screen.create().visible().start().postCreate(null).resume()
        idle()
        return screen.get()
    }

    /**
     * The app with a user signed in on the account page (the stub backend's), as the sign-in screen does it, once the appliances of the
     * profile (the stub's user owns a Cookeo) have come, a moment later, as a user who then opens a recipe sees them.
     */
    fun signIn() {
        val userApi = get<UserApi>()
        val page = userApi.getSignInUrl(false).blockingGet().toString()
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$page&login=user%40example.com&password=secret").build()).execute()
            .use { requireNotNull(it.header("Location")) { "no redirect: ${it.code}" } }
        userApi.processSuccessSignInUrl(Uri.parse(redirect.replace('#', '?'))).blockingAwait()
        check(idleUntil { get<ApplianceSelectionApi>().getUserAppliances().blockingGet().isNotEmpty() }) { "no appliance came with the profile" }
    }

    /**
     * The user's paired OptiGrill in reach of the phone's Bluetooth, advertising its service (16-bit UUID 0x0961), Bluetooth
     * and its permissions given: the grill's device, and its addon once the app has registered it.
     */
    fun optiGrillInReach(): Pair<BluetoothDevice, AbsAddon> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION)
        val bluetooth = BluetoothAdapter.getDefaultAdapter().apply { enable() }
        val device = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        val advertisement = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, byteArrayOf(3, 3, 0x61, 0x09))
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(device, advertisement as ScanRecord, -50, 0))
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        AppliancePrefHelper.setBleApplianceAlreadyPaired("PRO_OPG", true)
        val addons = get<AddonManager>()
        assertTrue(idleUntil { addons.registeredAddons.isNotEmpty() })
        return device to addons.registeredAddons.single()
    }

    /** The grill that the app is connecting answers: its connection, with the grill's service to discover. */
    fun grillConnects(device: BluetoothDevice, addon: AbsAddon): BluetoothGatt {
        val protocol = (addon.appliance as GSBleAppliance).bleProtocol
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(protocol.applianceServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(protocol.readCharacteristicUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
            addCharacteristic(BluetoothGattCharacteristic(protocol.writeCharacteristicUuid, BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        })
        shadowOf(gatt).notifyConnection(device.address)
        return gatt
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * [screen] covered a moment by a window of the system (a permission dialog): paused during [meanwhile], then resumed;
     * covered by another screen ([stopped]), it is also stopped, then started again.
     */
    fun covered(screen: Activity, stopped: Boolean = false, meanwhile: () -> Unit) {
        val controller = screens.first { it.get() === screen }
        controller.pause()
        if (stopped) controller.stop()
        meanwhile()
        if (stopped) controller.restart()
        controller.resume()
    }

    /**
     * Runs the main looper, its clock going with the real one (background calls to the backend), until [done] holds or
     * [timeoutMs] pass; returns [done]'s last answer.
     */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Runs the main looper until [read] answers something (not null, not empty) that then stays the same for [quietMs], as a
     * screen that has done filling from its several answers does, or until [timeoutMs] pass; returns the last answer.
     */
    fun <T> settled(timeoutMs: Long = 20_000, quietMs: Long = 1_000, read: () -> T?): T? {
        var last = read()
        var since = System.currentTimeMillis()
        idleUntil(timeoutMs) {
            val now = read()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            last != null && (last as? Collection<*>)?.isEmpty() != true && System.currentTimeMillis() - since >= quietMs
        }
        return last
    }

    fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    inline fun <reified V : View> shown(activity: Activity): List<V> = shown(activity.window.decorView).filterIsInstance<V>()

    /** The shown view of [root] whose text is [text], if any. */
    fun viewWithText(root: View, text: String): TextView? = shown(root).filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }

    /** [view] and every view under it, shown or not, groups included. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** [node] and every semantics node under it. */
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The semantics nodes of the composables under [root]. */
    fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Whether [node] holds the text [label]. */
    fun hasText(node: SemanticsNode, label: String) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true

    /** The composable under [root] that [which] picks, or its nearest clickable parent. */
    fun clickableNode(root: View, which: (SemanticsNode) -> Boolean): SemanticsNode {
        var node = composeNodes(root).first(which)
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        return node
    }

    /** Taps the composable under [root] that [which] picks, or its nearest clickable parent, once the screen takes taps. */
    fun tapNode(root: View, which: (SemanticsNode) -> Boolean) {
        val node = clickableNode(root, which)
        takingTaps()
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Touches the middle of [view] as a finger does, through its window: what lies there, shown and sized, takes the touch;
     * [times] touches come quicker than the app answers the first.
     */
    fun touch(view: View, times: Int = 1) {
        takingTaps()
        val (x, y) = view.box().run { exactCenterX() to exactCenterY() }
        check(view.isShown && view.width > 0 && view.height > 0 && x in 0f..view.rootView.width - 1f && y in 0f..view.rootView.height - 1f) { "nothing to touch: $view" }
        val time = SystemClock.uptimeMillis()
        repeat(times) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    /**
     * Swipes [dy] px up (down when negative) from the middle of the part of [view] that shows (its parents clip the rest) as a
     * finger does, held still at the end (no fling).
     */
    fun swipe(view: View, dy: Int) {
        val (x, y) = Rect().also { view.getGlobalVisibleRect(it) }.run { exactCenterX() to exactCenterY() }
        val time = SystemClock.uptimeMillis()
        for (step in 0..15) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 15 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 50L, action, x, y - dy * minOf(step, 10) / 10f, 0))
        }
        idle()
    }

    /** Swipes the page's scrolling view [scroll] up or down, as a user does, until [view] shows whole in it and in the window. */
    fun swipeTo(scroll: View, view: View) = repeat(5) {
        val (top, shows) = view.box().top to Rect().also { scroll.getGlobalVisibleRect(it) }
        if (top < shows.top) swipe(scroll, -200)
        else if (top + view.height > shows.bottom) swipe(scroll, 200)
    }

    /** Taps the shown row or button under [root] that holds [label], once the screen takes taps. */
    fun tap(root: View, label: String) {
        var view: View? = views(root).first { it.isShown && it is TextView && it.text.toString() == label }
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(requireNotNull(view) { "nothing to tap on $label" })
    }

    companion object {
        /** The longest click throttle that the app's views set (a first click passes once the uptime reaches it). */
        private const val LONGEST_CLICK_THROTTLE_MS = 2_500L

        /** Where this view lies in its window. */
        fun View.box(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

        /**
         * Lets the device's uptime pass the app's click throttles, which drop each click that comes within their time (1 s,
         * at most 2.5 s) of the last one, counted from 0: a device is up long before its user taps, where the main
         * looper's clock starts near 0 at each test and moves only as the test idles it.
         */
        private fun takingTaps() {
            val early = LONGEST_CLICK_THROTTLE_MS - SystemClock.elapsedRealtime()
            if (early > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(early))
        }

        /** Taps [view] once the screen takes taps. */
        fun tap(view: View) {
            takingTaps()
            view.performClick()
        }
    }
}
