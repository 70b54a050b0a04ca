/*
 * Reads the carousel's top and bottom margins in pixels from dimension resources and exposes the
 * shared maximum scale factor.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view

import android.content.Context
import com.zensavo.modapplianceselection.ui.R

class ApplianceSelectionV3CarouselConfigurationResources(private val context: Context) {

    /**
     * Each read fetches the dimension again; nothing is cached.
     */
    val marginTopPx: Float
        get() {
            return context.resources.getDimension(R.dimen.applianceselection_v3_appliance_carousel_margin_top)
        }

    val marginBottomPx: Float
        get() {
            return context.resources.getDimension(R.dimen.applianceselection_v3_appliance_carousel_margin_bottom)
        }

    companion object {
        val maxScaleFactor get() = MAX_SCALE_FACTOR
    }
}
