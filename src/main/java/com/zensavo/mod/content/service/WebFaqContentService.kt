/*
 * Forwards content requests to a ContentDataSource, passing detail and child lookups straight
 * through. Lookups by type get a fallback: a null or empty result triggers a second query for FAQ
 * section contents, and that result goes to the caller's callback.
 */
package com.zensavo.mod.content.service

import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType

class WebFaqContentService(private val contentDataSource: ContentDataSource) : ContentService {

    override fun getContentDetail(contentId: String,
                                  getContentCallback: ContentDataSource.GetContentCallback) {
        contentDataSource.getContentDetail(contentId, getContentCallback)
    }

    override fun getSonContents(id: String, applianceIds: List<String>,
                                loadContentsCallback: ContentDataSource.LoadContentsCallback) {
        contentDataSource.getSonContents(id, applianceIds, loadContentsCallback)
    }

    override fun getContentsByType(contentType: ContentType,
                                   type: String?, applianceIds: List<String>?,
                                   loadContentsCallback: ContentDataSource.LoadContentsCallback) {
        // Wraps the caller's callback so the first result can be checked before anything reaches
        // the caller.
        contentDataSource.getContentsByType(contentType, type, applianceIds, object : ContentDataSource.LoadContentsCallback {

            override fun onContentsLoaded(objects: List<ContentObject>?) {
                // For example, an empty list for the requested type starts the fallback; if that
                // is empty too, it reaches the caller unchanged, because the fallback uses the
                // original callback.
                if (objects == null || objects.isEmpty()) {
                    // Nothing for the requested type: fall back to the FAQ first section
                    contentDataSource.getContentsByType(ContentType.FAQ, "SECTION_1", applianceIds, loadContentsCallback)
                } else {
                    loadContentsCallback.onContentsLoaded(objects)
                }
            }

            // A failed first query is reported as is, without trying the fallback.
            override fun onDataNotAvailable(t: Throwable?) {
                loadContentsCallback.onDataNotAvailable(t)
            }
        })
    }
}
