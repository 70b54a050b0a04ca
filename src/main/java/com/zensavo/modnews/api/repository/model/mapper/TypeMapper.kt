/*
 * Turns a raw news type into the shared NewsType by reading its key string through the raw enum
 * and translating that entry into the shared key enum.
 */
package com.zensavo.modnews.api.repository.model.mapper

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsType
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsType.DcpNewsTypeKey
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType

fun DcpNewsType.toSharedModel(): NewsType {
    // A null name becomes an empty string, so the returned NewsType never has a null name.
    val name = name ?: ""
    // A null key is looked up as an empty string. The when has no else branch, so adding a raw
    // enum entry without a matching branch stops compilation.
    val key = when(DcpNewsTypeKey.fromString(key ?: "")) {
        DcpNewsTypeKey.RECIPE -> NewsType.NewsKey.RECIPE
        DcpNewsTypeKey.PACK -> NewsType.NewsKey.PACK
        DcpNewsTypeKey.LINK -> NewsType.NewsKey.LINK
        DcpNewsTypeKey.ARTICLE -> NewsType.NewsKey.ARTICLE
        DcpNewsTypeKey.EVENT -> NewsType.NewsKey.EVENT
        DcpNewsTypeKey.INVESTIGATION -> NewsType.NewsKey.INVESTIGATION
        DcpNewsTypeKey.SPECIAL_OFFER -> NewsType.NewsKey.SPECIAL_OFFER
        DcpNewsTypeKey.PROMOTION -> NewsType.NewsKey.PROMOTION
        DcpNewsTypeKey.COMPETITION -> NewsType.NewsKey.COMPETITION
        DcpNewsTypeKey.VIDEO -> NewsType.NewsKey.VIDEO
        DcpNewsTypeKey.UNKNOWN -> NewsType.NewsKey.UNKNOWN
    }
    return NewsType(key, name)
}
