package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model

import com.jakewharton.rxrelay2.Relay
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.analytics.toCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.modeventcollector.events.GSEvent
import io.reactivex.Observable

/**
 * A food category with its [children], shown as its [ingredients]; its switch excludes the whole
 * category and reports to [checkRelay]; its info button reports to [removeAllInfoClickRelay].
 */
data class DislikedFoodDeclarationCategoryWithChildrenData(
    val key: String,
    val name: String,
    val children: List<DislikedFoodDeclarationCategoriesData>,
    private val isAtLeastOneItemSelected: Observable<Boolean>,
    val removeAllInfoClickRelay: Relay<Unit>,
    val relay: Relay<Boolean>
) {
    val ingredients: List<DislikedFoodDeclarationCategoriesData> get() = children
    val checkRelay: Relay<Boolean> get() = relay

    fun isCheckedObservable(): Observable<Boolean> = isAtLeastOneItemSelected

    fun checkChangeEvent(isChecked: Boolean): GSEvent =
        DislikedFoodAnalyticsCustomEvent.CategoryToggle(isChecked, key, name).toCustomEvent()
}
