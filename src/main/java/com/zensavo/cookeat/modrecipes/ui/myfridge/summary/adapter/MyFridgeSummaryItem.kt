package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter

/**
 * An ingredient the user has at hand.
 */
data class MyFridgeSummaryItem(
    val id: String,
    val name: String
)
