package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model

import com.jakewharton.rxrelay2.Relay

/**
 * A disliked ingredient of the declaration; false sent to [selectionRelay] removes it.
 */
data class DislikedFoodDeclarationMarketingFoodData(
    val name: String,
    val selectionRelay: Relay<Boolean>
)
