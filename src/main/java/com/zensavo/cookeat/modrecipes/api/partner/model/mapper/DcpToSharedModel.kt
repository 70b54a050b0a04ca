/*
 * Maps the stored DcpPartner into the shared Partner model. Media thumbnails become size templates
 * by swapping "thumb" for a {size} placeholder. The cross-selling section is kept only when it has
 * enough content to show.
 */
package com.zensavo.cookeat.modrecipes.api.partner.model.mapper

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.PartnerCallToAction
import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.PartnerCrossSellingInfo

fun DcpPartner.toSharedModel(): Partner {
    // Replaces every "thumb", so .../thumb/p.jpg becomes .../{size}/p.jpg. Any missing link in the
    // media chain leaves the URL null.
    val mainImageUrl = mainMedia?.media?.thumbnail
            ?.replace("thumb", "{size}")

    val backgroundImageUrl = backgroundMedia?.media?.thumbnail
            ?.replace("thumb", "{size}")

    val signatureImageUrl = signatureMedia?.media?.thumbnail
            ?.replace("thumb", "{size}")

    return Partner(
            key = key,
            name = name,
            description = description,
            websiteUrl = websiteUrl,
            profileImageUrl = mainImageUrl,
            backgroundImageUrl = backgroundImageUrl,
            signatureImageUrl = signatureImageUrl,
            crossSellingInfo = toCrossSellingInfo()
    )
}

private fun DcpPartner.toCrossSellingInfo(): PartnerCrossSellingInfo? {

    val crossSellingImageUrl = crossSellingMedia?.media?.thumbnail?.replace("thumb", "{size}")

    val callToAction = extractCallToAction(callToActionUrl)
    val title = crossSellingTitle
    // Needs a non-blank title plus a description, image or call to action. For example, title
    // "Shop" with description "  " and no image or URL gives null.
    return if (!title.isNullOrBlank() && (!crossSellingDescription.isNullOrBlank() || !crossSellingImageUrl.isNullOrBlank() || callToAction != null)) {
        PartnerCrossSellingInfo(
                title = title,
                description = crossSellingDescription,
                imageUrl = crossSellingImageUrl,
                callToAction = callToAction,
                isECommerce = isECommerce
        )
    } else null

}

/**
 * A null or blank URL yields no call to action, so it cannot satisfy the content check in
 * toCrossSellingInfo.
 */
private fun extractCallToAction(callToActionUrl: String?): PartnerCallToAction? =
        if(!callToActionUrl.isNullOrBlank()){
            PartnerCallToAction(url= callToActionUrl)
        } else null
