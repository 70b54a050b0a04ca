/*
 * Shared-model twin of DcpUserMedia, all fields optional with null defaults.
 */
package com.zensavo.moduser.api.product.repository.model.sharedmodel

data class UserMedia(
    val key: String? = null,
    val type: String? = null,
    val original: String? = null,
    val thumbnail: String? = null
)
