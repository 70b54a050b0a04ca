/*
 * Screen host for search home: it makes the status bar transparent and sets the bar's text colour
 * from the theme. It then inflates the layout and uses it as the content view.
 */
package com.zensavo.cookeat.search.v2.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.ActivitySearchHomeV2Binding
import com.zensavo.modapplianceselection.ui.extension.setStatusBarTextColor
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R

class SearchHomeV2Activity : CookeatThemeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // Since the bar is transparent, the text colour is matched to the theme's main background
        // attribute, which shows through it.
        setStatusBarTextColor(CharteUtils.getColor(this, R.attr.gs_background_color_main))

        val binding = ActivitySearchHomeV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
