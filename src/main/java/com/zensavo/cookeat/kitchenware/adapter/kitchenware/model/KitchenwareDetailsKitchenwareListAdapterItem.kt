/*
 * One kitchenware row, identified by its kitchenwareId.
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware.model

data class KitchenwareDetailsKitchenwareListAdapterItem(
    val kitchenwareId: String,
    val title: String,
    val imageUrl: String
)
