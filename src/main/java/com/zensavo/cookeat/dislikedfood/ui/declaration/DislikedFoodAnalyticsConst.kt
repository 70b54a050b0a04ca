package com.zensavo.cookeat.dislikedfood.ui.declaration

internal object DislikedFoodAnalyticsConst {
    /**
     * Result extra of the ingredient selection screen: the keys of the selected ingredients, the
     * same key the screen is opened with.
     */
    const val KEY_SELECTED_MARKETING_FOOD = "marketingFoodsKeys"
}
