/*
 * Hosts the shake screen. Once the injected theme delegate has configured the activity, it puts a
 * PerfectMixShakeFragment straight into the window's content view the first time the activity is
 * created.
 */
package com.zensavo.cookeat.perfectmix.shake

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import org.koin.android.ext.android.inject

class PerfectMixShakeActivity : CookeatThemeActivity() {

    /**
     * Koin resolves this lazily on first access, which happens in onCreate.
     */
    private val uiThemeActivity: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiThemeActivity.configure(this, true, true)
        // The shake screen is added directly: navigation graphs are not part of this build.
        if (savedInstanceState == null) {
            // This is skipped when there is saved state, because the fragment manager then
            // restores the existing fragment and a second copy would be stacked on top of it.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PerfectMixShakeFragment())
                .commit()
        }
    }
}
