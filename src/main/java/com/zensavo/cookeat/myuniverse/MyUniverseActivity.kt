/*
 * Hosts the My Universe screen. It sets up a transparent status bar whose text colour follows the
 * theme background, then inflates its layout and places one MyUniverseFragment in the container.
 * Any deep-link URI from the launching intent is handed to that fragment as a string.
 */
package com.zensavo.cookeat.myuniverse

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils

class MyUniverseActivity : CookeatThemeActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    window.apply {
      // The translucent flag is cleared first because Android does not apply statusBarColor while
      // the bar is translucent.
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      statusBarColor = ContextCompat.getColor(this@MyUniverseActivity, android.R.color.transparent)

      // The bar is transparent, so the status bar text colour is derived from the theme's main
      // background that shows through it.
      val backgroundColor: Int =
          CharteUtils.getColor(this@MyUniverseActivity, com.zensavo.modchartev2.R.attr.gs_background_color_main)
      this@MyUniverseActivity.setStatusBarTextColor(backgroundColor)
    }

    setContentView(R.layout.activity_my_universe)
    addMyUniverseFragment(createMyUniverseFragment())
  }

  private fun createMyUniverseFragment(): MyUniverseFragment {
    // intent.data is null for a plain launch, and the fragment then gets null instead of a URI
    // string.
    val deeplinkIntent = intent.data
    return if (deeplinkIntent != null) {
      MyUniverseFragment.newInstance(deeplinkIntent.toString())
    } else {
      MyUniverseFragment.newInstance(null)
    }
  }

  private fun addMyUniverseFragment(fragment: MyUniverseFragment) {
    // This runs on every onCreate, including after recreation, and replace keeps a single fragment
    // in fl_container.
    supportFragmentManager.beginTransaction()
        .replace(R.id.fl_container, fragment)
        .commit()
  }
}
