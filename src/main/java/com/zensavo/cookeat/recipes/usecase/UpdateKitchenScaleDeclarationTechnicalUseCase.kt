package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.weighing.WeighingHelper
import io.reactivex.Completable

/**
 * Marks the kitchen scale as declared once the user's kitchenware or appliances hold one, so the
 * app stops asking the user to declare it.
 */
class UpdateKitchenScaleDeclarationTechnicalUseCase(
    private val scaleDeclarationDataSource: Lazy<ScaleDeclarationDataSource>
) {
    operator fun invoke(): Completable =
        WeighingHelper.hasKitchenScale()
            .doOnSuccess { hasKitchenScale ->
                if (hasKitchenScale) {
                    scaleDeclarationDataSource.value.setScaleDeclarationState(true)
                }
            }
            .ignoreElement()
}
