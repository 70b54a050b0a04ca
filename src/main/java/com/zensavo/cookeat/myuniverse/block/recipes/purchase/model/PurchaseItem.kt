/*
 * Models the entries of the purchases list, either a tile for one bought pack or the single
 * see-all entry, and builds a tile from a Transaction.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase.model

import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAssetType
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction

sealed class PurchaseItem {
    data class PurchaseItemTile(
        val digitalAssetKey: String,
        val packId: String,
        val domain: String,
        val title: String,
        val mediaUrl: String
    ) : PurchaseItem()

    object SeeAll : PurchaseItem()
}

/**
 * The tile opens the pack the transaction bought; its picture is the digital asset's.
 */
fun Transaction.toPurchaseItem(): PurchaseItem.PurchaseItemTile {
    // Only the first resource of type PACK is used. With none, pack is null and packId and domain
    // become empty strings.
    val pack = resources.firstOrNull { it.type == DigitalAssetType.PACK }
    // mediaUrl takes the asset's picture, then the pack's, and is empty when neither has one.
    return PurchaseItem.PurchaseItemTile(
        digitalAssetKey = digitalAsset.key,
        packId = pack?.key ?: "",
        domain = pack?.domain ?: "",
        title = digitalAsset.title,
        mediaUrl = digitalAsset.media?.original ?: pack?.media?.original ?: ""
    )
}
