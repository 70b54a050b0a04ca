/*
 * Converts ExcludedFood models into adapter data, taking each row's selection state from one
 * stream of selected keys that the caller passes in. A parent becomes category-with-children data,
 * and each of its children becomes categories data with its own new relay.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.mapper

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categories.model.DislikedFoodDeclarationCategoriesData
import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.categorywithchildren.model.DislikedFoodDeclarationCategoryWithChildrenData
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

fun ExcludedFood.toAdapterData(
    selectedExcludedFoodsObservable: Observable<List<String>>
): DislikedFoodDeclarationCategoriesData =
    DislikedFoodDeclarationCategoriesData(
        key = key,
        name = translatedName,
        mediaUrl = medias?.firstOrNull()?.media?.original,
        isSelectedFlow = selectedExcludedFoodsObservable
            .map { it.contains(key) }
            .startWith(false),
        relay = PublishRelay.create()
    )

fun ExcludedFood.toDislikedFoodDeclarationCategoryWithChildrenData(
    selectedExcludedFoodsObservable: Observable<List<String>>,
    removeAllInfoClickRelay: Relay<Unit>
): DislikedFoodDeclarationCategoryWithChildrenData =
    DislikedFoodDeclarationCategoryWithChildrenData(
        key = key,
        name = translatedName,
        children = children.orEmpty().map { it.toAdapterData(selectedExcludedFoodsObservable) },
        isAtLeastOneItemSelected = selectedExcludedFoodsObservable
            .map { selectedExcludedFoods -> selectedExcludedFoods.contains(key) },
        removeAllInfoClickRelay = removeAllInfoClickRelay,
        relay = PublishRelay.create()
    )
