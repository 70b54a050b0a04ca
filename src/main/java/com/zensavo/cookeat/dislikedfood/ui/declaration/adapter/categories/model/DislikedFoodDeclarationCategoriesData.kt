package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * One food tile, shown as its [title] and [imageUrl]; taps go to [clickRelay], and
 * [isSelectedFlow] tells whether the food is excluded.
 */
data class DislikedFoodDeclarationCategoriesData(
    val key: String,
    val name: String,
    val mediaUrl: String?,
    private val isSelectedFlow: Observable<Boolean>,
    val relay: Relay<Unit>
) {
    val title: String get() = name
    val imageUrl: String? get() = mediaUrl
    val clickRelay: Relay<Unit> get() = relay

    fun isSelectedObservable(): Observable<Boolean> = isSelectedFlow
}
