/*
 * Holds the default attribute and style resources used by TileWidget's setters and its Builder
 * when the caller passes none. JvmName exposes them to Java as static members of TileWidgetKt.
 */
@file:JvmName("TileWidgetKt")

package com.zensavo.cookeat.modrecipes.ui.widget

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.zensavo.modchartev2.R

@AttrRes
internal val TILE_BACKGROUND_COLOR_ATTR_DEFAULT = R.attr.gs_accent_color_main

@AttrRes
internal val TITLE_COLOR_ATTR_DEFAULT = R.attr.gs_content_color_reverse

@StyleRes
internal val TITLE_STYLE_DEFAULT = R.style.GS_Widget_Text_Callout

/**
 * Title, subtitle and image tint all default to the same reversed content colour attribute.
 */
@AttrRes
internal val SUBTITLE_COLOR_ATTR_DEFAULT = R.attr.gs_content_color_reverse

@StyleRes
internal val SUBTITLE_STYLE_DEFAULT = R.style.GS_Widget_Text_Headline

@AttrRes
internal val IMAGE_TINT_COLOR_ATTR_DEFAULT = R.attr.gs_content_color_reverse
