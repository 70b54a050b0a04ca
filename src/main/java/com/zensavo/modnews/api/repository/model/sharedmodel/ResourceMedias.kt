package com.zensavo.modnews.api.repository.model.sharedmodel

/**
 * A picture of a news; [thumbs] is its URL and [isCoverMedia] marks the news' cover.
 */
data class ResourceMedias(
    val id: String,
    val thumbs: String?,
    val isCoverMedia: Boolean,
    val resourceUri: String?
) {
    /**
     * A picture given by its [link]; the [isMain] one is the cover. Its [format] and [codeType] are not kept.
     */
    constructor(format: String, codeType: String, link: String, isMain: Boolean) :
        this(id = "", thumbs = link, isCoverMedia = isMain, resourceUri = null)

    companion object {
        /**
         * A picture given by its [url] under its [remoteId]; the [manual] one is the cover. Its [usage] is not kept.
         */
        operator fun invoke(usage: String, url: String, manual: Boolean, remoteId: String) =
            ResourceMedias(id = remoteId, thumbs = url, isCoverMedia = manual, resourceUri = null)
    }
}
