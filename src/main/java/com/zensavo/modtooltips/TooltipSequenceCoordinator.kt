package com.zensavo.modtooltips

import com.zensavo.modcore.ui.extension.dpToPx

/**
 * 204 out of 255 gives the overlay 80% opacity.
 */
private const val DEFAULT_OVERLAY_ALPHA = 204 // 80%

// Makes the overlay holes larger by this amount in the tooltip sequence
private val DEFAULT_OVERLAY_PADDING = (-8).dpToPx()
