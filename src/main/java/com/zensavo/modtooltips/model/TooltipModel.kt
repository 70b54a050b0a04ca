/*
 * Default overlay radii in pixels, converted from dp values when first loaded.
 */
package com.zensavo.modtooltips.model

import com.zensavo.modcore.ui.extension.dpToPx

internal val OVERLAY_CIRCLE_RADIUS_DEFAULT = 50.dpToPx()
internal val OVERLAY_CORNER_RADIUS_DEFAULT = 8.dpToPx()
