package com.zensavo.modnews.api.repository.model.sharedmodel

/**
 * A picture of a news; [thumbs] is its URL.
 */
data class ResourceMedias(
    val id: String,
    val thumbs: String?,
    val isCoverMedia: Boolean,
    val resourceUri: String?
)
