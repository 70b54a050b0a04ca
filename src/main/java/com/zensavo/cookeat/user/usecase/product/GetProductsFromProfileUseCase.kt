package com.zensavo.cookeat.user.usecase.product

import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import io.reactivex.Single

/**
 * The appliances (products) of the signed-in user's household.
 */
interface GetProductsFromProfileUseCase {
    operator fun invoke(): Single<List<Product>>
}
