package com.zensavo.modtooltips.model

/**
 * Class describing a tooltip with an anchor
 * @param tooltip  [Tooltip] THe tooltip itself
 * @param anchor  [TooltipAnchor] The anchor the tooltip is going to be attached to
 */
public data class TooltipWithAnchor(val tooltip: Tooltip, val anchor: TooltipAnchor)
