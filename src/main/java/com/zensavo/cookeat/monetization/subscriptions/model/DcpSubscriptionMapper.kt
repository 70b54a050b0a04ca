/*
 * Converts Dcp digital-asset payloads into shared DigitalAsset and Resource models, item by item,
 * and picks the subscription asset id from the converted list.
 */
package com.zensavo.cookeat.monetization.subscriptions.model

import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssetItem
import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssetResource
import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssets
import com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel.DigitalAsset
import com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel.Resource
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAssetType

fun DcpDigitalAssets.toSharedModel(): List<DigitalAsset> = map { it.toSharedModel() }

/**
 * Throws NoSuchElementException when no asset has an APPLICATION resource; an asset with null
 * resources never matches.
 */
fun List<DigitalAsset>.toSubscriptionAssetId(): String =
    first { digitalAsset -> digitalAsset.resource?.any { it.type == DigitalAssetType.APPLICATION } == true }.digitalAssetId

/**
 * A missing detail or key yields an empty id, and null resources stay null instead of becoming an
 * empty list.
 */
fun DcpDigitalAssetItem.toSharedModel(): DigitalAsset =
    DigitalAsset(
        digitalAssetId = this.digitalAssetDetail?.key ?: "",
        resource = resources?.map { it.toSharedModel() }
    )

fun DcpDigitalAssetResource.toSharedModel(): Resource =
    Resource(
        type = this.type.let(DigitalAssetType.Companion::getValueFrom)
    )
