package com.zensavo.cookeat.iot

import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResource

/**
 * Wraps an integer resource id as an overridden resource.
 */
private fun Int.toOverriddenResource(): OverriddenResource = OverriddenResource.ResourceId(this)

/**
 * Wraps an image URL as an overridden resource.
 */
private fun String.toOverriddenResource(): OverriddenResource = OverriddenResource.ResourceImageUrl(this)
