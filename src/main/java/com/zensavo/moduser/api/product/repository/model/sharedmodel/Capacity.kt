package com.zensavo.moduser.api.product.repository.model.sharedmodel

/**
 * Capacity of a product, for example 6 of unit "UNIT_32" (liters).
 */
data class Capacity(
    val quantity: Float?,
    val unit: String
)
