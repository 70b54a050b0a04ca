/*
 * Hosts the purchase list screen: an injected theme delegate sets the activity to full screen and
 * not as a tablet dialog, then the view-binding layout becomes the content.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import android.os.Bundle

import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.ActivityPurchaseListBinding
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate

import org.koin.android.ext.android.inject

class PurchaseListActivity : CookeatThemeActivity() {

    /**
     * Koin resolves this lazily, on first access in onCreate.
     */
    private val uiThemeActivity: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is configured before the content view is set: the main theme, full screen.
        uiThemeActivity.configure(
            activity = this,
            isDialogForTablet = false,
            isFullScreen = true
        )
        // The binding lives only as a local, so the activity keeps no reference to its views after
        // onCreate.
        val purchaseListActivityBinding = ActivityPurchaseListBinding.inflate(layoutInflater)
        setContentView(purchaseListActivityBinding.root)
    }
}
