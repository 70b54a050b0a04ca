/*
 * Measures each Cookeo progression widget while shown with a progress value, and again after
 * hide(). The height must fall to 0.
 */
package com.zensavo.cookeat.addons.cookeo.dashboard

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Cookeo dashboard's progression of a pressure operation (Bluetooth, IoT) shows, then hides whole. */
@RunWith(RobolectricTestRunner::class)
class CookeoProgressionWidgetTest {

    @Test
    fun aHiddenProgressionLeavesNothingOnTheDashboard() {
        val context = RuntimeEnvironment.getApplication()
        for (widget in listOf(CookeoBleProgressionWidget(), CookeoIotProgressionWidget())) {
            val view = widget.inflate(context, FrameLayout(context))!!
            // Measures at an exact 1080 px width with no height limit, so the view reports the
            // height its content needs.
            fun height() = view.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED) }.measuredHeight
            widget.show()
            // A state and value give the widget content, so the first height is above 0.
            widget.onNewProgressValue(CookeoDashboardContainer.CookeoState.DEPRESSURING, 3)
            assertTrue(height() > 0)
            widget.hide()
            assertEquals(0, height())
        }
    }
}
