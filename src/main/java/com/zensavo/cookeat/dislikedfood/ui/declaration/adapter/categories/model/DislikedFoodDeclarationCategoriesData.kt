package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * One food tile; taps go to [clickRelay], and [isSelectedFlow] tells whether the food is excluded.
 */
data class DislikedFoodDeclarationCategoriesData(
    val key: String,
    val title: String,
    val imageUrl: String?,
    private val isSelectedFlow: Observable<Boolean>,
    val clickRelay: Relay<Unit>
) {
    fun isSelectedObservable(): Observable<Boolean> = isSelectedFlow
}
