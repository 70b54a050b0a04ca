/*
 * Shared-model twin of DcpResourceMedia; every field defaults to null, so it can be built empty.
 */
package com.zensavo.moduser.api.product.repository.model.sharedmodel

data class ResourceMedia(
    val identifier: String? = null,
    val isCover: Boolean? = null,
    val captionTitle: String? = null,
    val captionText: String? = null,
    val media: UserMedia? = null
)
