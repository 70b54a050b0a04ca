package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

/**
 * The packs of the user's appliances, for the home pack carousel.
 */
interface GetInspirationPackUseCase {
    operator fun invoke(): Single<List<Pack>>
}
