/*
 * Loads the profile and returns its household's products; a profile without household or products
 * gives an empty list, not an error.
 */
package com.zensavo.cookeat.user.usecase.product

import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single

class GetProductsFromProfileUseCaseImpl(
    private val userApi: UserApi
) : GetProductsFromProfileUseCase {

    override fun invoke(): Single<List<Product>> =
        userApi.getProfile().map { profile -> profile.household?.products.orEmpty() }
}
