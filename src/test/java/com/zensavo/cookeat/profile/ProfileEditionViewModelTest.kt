/*
 * Checks that the profile edition view model emits one Finish event for each onboarding
 * edition-done packet published on the bus, whether the packet carries data or reports a skip, for
 * a user who is not authenticated. A main-dispatcher coroutine collects the events into a list,
 * and the test idles Robolectric's main looper until each expected event arrives.
 */
package com.zensavo.cookeat.profile

import android.os.Looper
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.moduser.api.user.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The profile edition ends when the onboarding's edition step is skipped; a signed-out user's data is not saved, and the edition ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileEditionViewModelTest {

    @get:Rule val dcp = StubDcp()

    /**
     * Answers each call with the value paired with the method's name; any other call throws, so
     * unexpected use surfaces as an error.
     */
    private inline fun <reified T> unused(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: error("${m.name} must not be called")
        } as T

    @Test
    fun skippingFinishesAndSignedOutDataIsNotSaved() {
        // Only isUserAuthenticated answers, with false; a call on either other collaborator would
        // throw.
        val viewModel = ProfileEditionViewModel(dcp.bus, unused<UserApi>("isUserAuthenticated" to false), unused(), unused())
        val events = mutableListOf<ProfileEditionViewModel.ProfileEditionEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.event.collect { events += it } }
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Create)

        dcp.bus.publish(OnBoardingV2Packet(OnBoardingV2Packet.Action.ProfileEditionDone.WithData(4, listOf("FOOD_1")), "test"))
        // Waits at most 50 rounds of looper idling plus 20 ms, about one second, for the first
        // event.
        repeat(50) { if (events.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(listOf(ProfileEditionViewModel.ProfileEditionEvent.Finish), events)

        dcp.bus.publish(OnBoardingV2Packet(OnBoardingV2Packet.Action.ProfileEditionDone.BySkipping, "test"))
        repeat(50) { if (events.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(List(2) { ProfileEditionViewModel.ProfileEditionEvent.Finish }, events)
        // Cancels the collector so it does not outlive the test.
        scope.cancel()
    }
}
