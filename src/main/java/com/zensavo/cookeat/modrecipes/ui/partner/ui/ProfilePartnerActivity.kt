/*
 * Hosts the partner profile screen. On creation it turns off translucent status-bar mode, makes
 * the status bar transparent with black text, then inflates the profile layout.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.extension.setStatusBarTextColor

class ProfilePartnerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent flag must be cleared for the statusBarColor assignment below to take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        val color: Int = ContextCompat.getColor(this, android.R.color.black)

        setStatusBarTextColor(color)
        setContentView(R.layout.activity_profile_partner)
    }
}
