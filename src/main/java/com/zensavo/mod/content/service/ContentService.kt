/*
 * Asynchronous reads for the contents screens. Each method answers through the given
 * ContentDataSource callback instead of returning a value.
 */
package com.zensavo.mod.content.service

import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentType

/**
 * How a contents screen reads its contents.
 */
interface ContentService {
    fun getContentDetail(contentId: String, getContentCallback: ContentDataSource.GetContentCallback)

    fun getSonContents(id: String, applianceIds: List<String>, loadContentsCallback: ContentDataSource.LoadContentsCallback)

    /**
     * type and applianceIds are nullable, so a caller may leave out either filter.
     */
    fun getContentsByType(contentType: ContentType, type: String?, applianceIds: List<String>?,
                          loadContentsCallback: ContentDataSource.LoadContentsCallback)
}
