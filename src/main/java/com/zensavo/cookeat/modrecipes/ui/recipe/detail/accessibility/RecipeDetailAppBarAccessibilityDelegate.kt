package com.zensavo.cookeat.modrecipes.ui.recipe.detail.accessibility

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout

/**
 * Accessibility delegate that allows switching the views depending on the TalkBack focus position.
 *
 * Switches the views when the TalkBack focuses on the recipe info layer OR when the
 * focus is inside the steps
 */
internal class RecipeDetailAppBarAccessibilityDelegate(
    private val appBarLayout: AppBarLayout,
    private val scrollView: NestedScrollView
) : @Suppress("DEPRECATION")View.AccessibilityDelegate() {

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        // The bar is fully expanded when its bottom equals its height. For example, a height of
        // 600 scrolled up by 200 gives a bottom of 400, a difference of 200, so it is not
        // expanded.
        val isFullyExpanded: Boolean = (appBarLayout.height - appBarLayout.bottom) == 0

        when {
            child === scrollView -> {
                // only collapse the appBarLayout if it is expanded AND the TalkBack has focused into the steps.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && isFullyExpanded) {
                    appBarLayout.setExpanded(false, true)
                }
            }
            child === appBarLayout -> {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && !isFullyExpanded) {
                    appBarLayout.setExpanded(true, true)
                    // Resets the steps to the top so the expanded header lines up with the start
                    // of the content.
                    scrollView.scrollTo(0, 0)
                }
            }
        }
        // The event is always passed on, whatever the branch, and super's result is returned.
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
