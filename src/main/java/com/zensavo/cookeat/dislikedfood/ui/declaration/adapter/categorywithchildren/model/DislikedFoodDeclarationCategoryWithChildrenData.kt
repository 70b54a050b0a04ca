package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model

import com.jakewharton.rxrelay2.Relay
import com.zensavo.cookeat.dislikedfood.ui.analytics.DislikedFoodAnalyticsCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.analytics.toCustomEvent
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.modeventcollector.events.GSEvent
import io.reactivex.Observable

/**
 * A food category with its [ingredients]; its switch excludes the whole category and reports to
 * [checkRelay]; its info button reports to [removeAllInfoClickRelay].
 */
data class DislikedFoodDeclarationCategoryWithChildrenData(
    val key: String,
    val name: String,
    val ingredients: List<DislikedFoodDeclarationCategoriesData>,
    private val isChecked: Observable<Boolean>,
    val removeAllInfoClickRelay: Relay<Unit>,
    val checkRelay: Relay<Boolean>
) {
    fun isCheckedObservable(): Observable<Boolean> = isChecked

    fun checkChangeEvent(isChecked: Boolean): GSEvent =
        DislikedFoodAnalyticsCustomEvent.CategoryToggle(isChecked, key, name).toCustomEvent()
}
