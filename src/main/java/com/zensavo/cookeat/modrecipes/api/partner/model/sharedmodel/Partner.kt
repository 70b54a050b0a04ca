package com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel

/**
 * A partner profile. Image URLs carry a "{size}" placeholder.
 */
data class Partner(
    val key: String,
    val name: String,
    val description: String?,
    val websiteUrl: String?,
    val profileImageUrl: String?,
    val backgroundImageUrl: String?,
    val signatureImageUrl: String?,
    val crossSellingInfo: PartnerCrossSellingInfo?
)
