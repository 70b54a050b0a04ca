/*
 * Hosts the disliked-food declaration screen, choosing its theme and orientation from whether the
 * device is a tablet before inflating the layout.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService

import org.koin.android.ext.android.inject

class DislikedFoodDeclarationActivity : CookeatThemeActivity() {

    private val brandService: GSBrandService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The brand theme is applied only when the brand service is configured; otherwise the
        // activity keeps its default theme. Tablets get the dialog variant of the theme.
        if (brandService.isConfigured) {
            when {
                applicationContext.isTablet -> setTheme(brandService.themeForDialog)
                else -> setTheme(brandService.theme)
            }
        }
        // The sensor variants lock the axis but still let the screen flip between the two
        // landscape or the two portrait directions.
        requestedOrientation = when {
            applicationContext.isTablet -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // This comes after setTheme, because views read the theme when they are inflated.
        setContentView(R.layout.activity_disliked_food_declaration)
    }

}
