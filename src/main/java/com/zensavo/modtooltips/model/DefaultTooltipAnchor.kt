/*
 * A plain data implementation of the sealed tooltip anchor.
 */
package com.zensavo.modtooltips.model

import android.view.View

data class DefaultTooltipAnchor(
    override val id: String,
    override val view: View,
    override val type: HelpMeToUseType,
) : TooltipAnchor()
