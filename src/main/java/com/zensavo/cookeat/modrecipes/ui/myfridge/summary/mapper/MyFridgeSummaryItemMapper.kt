/*
 * Converts MarketingFood models into fridge summary rows, keeping only each food's id and name.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.mapper

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.MyFridgeSummaryItem

/**
 * Keeps order and size, so an empty list gives an empty list.
 */
internal fun List<MarketingFood>.toSummaryItems(): List<MyFridgeSummaryItem> =
    map { marketingFood -> marketingFood.toSummaryItem() }

internal fun MarketingFood.toSummaryItem(): MyFridgeSummaryItem =
    MyFridgeSummaryItem(id, name)
