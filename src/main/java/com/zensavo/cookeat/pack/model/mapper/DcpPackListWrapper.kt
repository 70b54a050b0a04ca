/*
 * Converts the remote pack list into shared Pack models. Any entry whose mapping throws is logged
 * through Timber and dropped. Premium data is mapped by subtype: Free stays free, while purchased
 * and not-purchased both become Payable with a purchased flag. A null asset key or type is logged
 * and replaced by an empty string.
 */
package com.zensavo.cookeat.pack.model.mapper

import com.zensavo.cookeat.pack.model.remote.DcpPackContent
import com.zensavo.cookeat.pack.model.remote.DcpPackListWrapper
import com.zensavo.cookeat.pack.model.remote.DcpPremiumData
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.model.shared.PremiumStatus

import timber.log.Timber

fun DcpPackListWrapper.toSharedModel(): List<Pack> = content.toSharedModel()

/**
 * Failed entries come back as null and are filtered out, so three entries with one throwing yield
 * two packs.
 */
fun List<DcpPackContent>.toSharedModel(): List<Pack> {
    return map {
        it.toSharedModel()
    }.filterNotNull()
}

fun DcpPackContent.toSharedModel(): Pack? {
    return try {
        // A missing description or media falls back to an empty string, but any exception raised
        // while building the Pack is caught below.
        Pack(key, name, domain, description ?: "", publicationDate, media?.original ?: "", premiumStatus.toSharedModel())
    } catch (exception: Exception) {
        // Invalid entries are reported and skipped
        Timber.e(DcpPackContentMappingError(exception, this))
        null
    }
}

private fun DcpPremiumData.toSharedModel(): PremiumStatus {
    // The when is exhaustive over the sealed class, so adding a subtype requires a new branch
    // here.
    return when (this) {
        is DcpPremiumData.Free -> PremiumStatus.Free
        is DcpPremiumData.Purchased -> mapToPurchasedModel(digitalAssetKey, digitalAssetType)
        is DcpPremiumData.NotPurchased -> mapToNotPurchasedModel(digitalAssetKey, digitalAssetType)
    }
}

fun mapToPurchasedModel(digitalAssetKey: String?, digitalAssetType: String?): PremiumStatus {

    if (digitalAssetKey == null) {
        Timber.e("Invalid value for " + digitalAssetKey)
    }

    if (digitalAssetType == null) {
        Timber.e("Invalid value for " + digitalAssetType)
    }

    return PremiumStatus.Payable(
            digitalAssetKey = digitalAssetKey ?: "",
            digitalAssetType = digitalAssetType ?: "",
            purchased = true
    )
}

fun mapToNotPurchasedModel(digitalAssetKey: String?, digitalAssetType: String?): PremiumStatus {

    if (digitalAssetKey == null) {
        Timber.e("Invalid value for " + digitalAssetKey)
    }

    if (digitalAssetType == null) {
        Timber.e("Invalid value for " + digitalAssetType)
    }

    return PremiumStatus.Payable(
            digitalAssetKey = digitalAssetKey ?: "",
            digitalAssetType = digitalAssetType ?: "",
            purchased = false
    )
}
