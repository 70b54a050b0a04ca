/*
 * Each list request goes to the remote source wrapped by cached(). A success is written to the
 * local Realm source and passed on. A failure falls back to a cache query that matches the
 * request. The domain overloads drop the domain and fetch by type alone. Single contents, details
 * and sons come only from the local source, synchronously.
 */
package com.zensavo.mod.content.data

import com.zensavo.mod.content.data.ContentDataSource.GetContentCallback
import com.zensavo.mod.content.data.ContentDataSource.LoadContentsCallback
import com.zensavo.mod.content.data.local.ContentLocalDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType

/**
 * Lists come from the DCP and are kept in the local cache, which answers when the DCP fails;
 * single contents and sons are read from the cache.
 */
internal class ContentsRepository(
    private val remote: ContentDataSource,
    private val local: ContentLocalDataSource
) : ContentDataSource {

    override fun getContentsByType(contentType: ContentType, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType.name, type, applianceIds, callback)
    }

    override fun getContentsByType(contentType: String, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        // On failure the cache is asked for top-level contents of this one content type with the
        // same raw type. applianceIds reach only the remote call.
        remote.getContentsByType(contentType, type, applianceIds, cached(callback) { local.getContentsByTypes(listOf(contentType), type) })
    }

    override fun getContentsByTypes(contentTypes: List<ContentType>, hierarchicalPnnsGroup: String?, callback: LoadContentsCallback?) {
        remote.getContentsByTypes(contentTypes, hierarchicalPnnsGroup,
            cached(callback) { local.getContentsByTypes(contentTypes.map { it.name }, null) })
    }

    override fun getContentsByTypeAndDomain(contentType: ContentType, domain: String?, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType.name, type, applianceIds, callback)
    }

    override fun getContentsByTypeAndDomain(contentType: String, domain: String?, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType, type, applianceIds, callback)
    }

    override fun getContentById(contentId: String?, callback: GetContentCallback) {
        // An unknown id gives onDataNotAvailable with a NoSuchElementException that names the id,
        // never a null content.
        local.getContent(contentId)?.let { callback.onContentLoaded(it) }
            ?: callback.onDataNotAvailable(NoSuchElementException("No content with id:$contentId"))
    }

    override fun getSonContents(contentId: String?, applianceIds: List<String>?, callback: LoadContentsCallback) {
        // An empty cache yields an empty list through onContentsLoaded, not onDataNotAvailable.
        callback.onContentsLoaded(local.getSonContents(contentId))
    }

    override fun getContentDetail(contentId: String?, callback: GetContentCallback) {
        getContentById(contentId, callback)
    }

    private fun cached(callback: LoadContentsCallback?, fromCache: () -> List<ContentObject>) = object : LoadContentsCallback {
        override fun onContentsLoaded(objects: List<ContentObject>) {
            // Saved before the caller is told, so the cache already holds what the caller
            // receives.
            local.saveContents(objects)
            callback?.onContentsLoaded(objects)
        }

        override fun onDataNotAvailable(t: Throwable) {
            val contents = fromCache()
            // An empty cache counts as unavailable, so the caller then gets the remote error. Any
            // cached rows are delivered as if they had been loaded.
            if (contents.isEmpty()) callback?.onDataNotAvailable(t) else callback?.onContentsLoaded(contents)
        }
    }
}
