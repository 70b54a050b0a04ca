package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * When the screen content appears (window content change), gives the screen reader's focus to the
 * given view (for example the page title) instead of the first view of the layout.
 */
class ViewFocusAccessibilityDelegate(private val viewToFocus: View) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
            event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
        ) {
            viewToFocus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
