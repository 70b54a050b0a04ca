/*
 * Shared-model household: a nullable identifier and its products as a plain list.
 */
package com.zensavo.moduser.api.product.repository.model.sharedmodel

import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId

data class Household(
    val identifier: CoupleId?,
    val products: List<Product>
)
