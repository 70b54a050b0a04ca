package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.productdomain.ProductIllustration
import io.reactivex.Single

/**
 * Emits the illustration of every product domain sold in the app's market.
 */
interface GetAvailableProductsIllustrationUseCase {
    operator fun invoke(): Single<List<ProductIllustration>>
}
