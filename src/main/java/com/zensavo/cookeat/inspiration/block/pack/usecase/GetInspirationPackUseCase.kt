package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.inspiration.block.pack.model.PackItemView
import io.reactivex.Single

/**
 * The packs of the user's appliances, as the items of the home pack carousel.
 */
interface GetInspirationPackUseCase {
    operator fun invoke(): Single<List<PackItemView>>
}
