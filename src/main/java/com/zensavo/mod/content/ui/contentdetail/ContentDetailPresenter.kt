/*
 * Presenter for one content detail page: it fetches the content for the current id from the data
 * source, then tells the view either to load a URL or to render the object, and reports a
 * page-load event. The id can be replaced with setContentDetailId before loadContentDetail starts
 * a fetch. Results arrive by callback, so every view update first checks that the view is still
 * active and drops the result otherwise.
 */
package com.zensavo.mod.content.ui.contentdetail

import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod.content.util.FileType
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import timber.log.Timber
import java.net.URLEncoder

class ContentDetailPresenter(
    private val contentDataSource: ContentDataSource,
    private val view: ContentDetailContract.View,
    private var contentId: String?,
    private val contentType: ContentType,
    private val gsEventCollector: GSEventCollector?) : ContentDetailContract.Presenter {

    private fun queryContent() {
        // An inactive view or a null or empty id ends the query silently, with no loading
        // indicator and no empty state shown.
        if (!view.isActive()) return

        if (contentId.isNullOrEmpty()) return

        view.setLoadingIndicator(true)

        // Each callback leads to exactly one of showContent or showNoContent.
        contentDataSource.getContentDetail(contentId, object : ContentDataSource.GetContentCallback {
            override fun onContentLoaded(loadedContentObject: ContentObject) {
                showContent(loadedContentObject)
            }

            override fun onDataNotAvailable(t: Throwable) {
                Timber.i(t)
                showNoContent()
            }
        })
    }

    private fun showContent(contentObject: ContentObject) {
        if (!view.isActive()) {
            return
        }

        view.setLoadingIndicator(false)

        // PDF links are opened through an embedded online viewer
        contentObject.externalLink?.takeIf { it.isNotBlank() }?.also {
            // For example, "a/b.pdf" becomes PDF_URL + "a%2Fb.pdf". The link is URL-encoded before it is appended. A
            // null or blank link falls back to rendering the content object.
            val url = if (FileType.getValueFromFileName(it) == FileType.PDF) PDF_URL + URLEncoder.encode(it, "UTF-8") else it
            view.loadWebViewFromUrl(url)
        } ?: view.loadWebViewFromContent(contentObject)

        sendAnalyticsPageLoad(contentObject)
    }

    private fun showNoContent() {
        if (!view.isActive()) return

        view.showNoContent()
    }

    private fun sendAnalyticsPageLoad(content: ContentObject) {
        val id =  content.id
        val title = content.title
        // No event is sent unless both id and title are present.
        if (id == null || title == null) return

        // Only FAQ, manual and legal content types map to a screen name; any other type returns
        // early. For example, a MANUAL item with id "7" and title "Setup" yields a page-load event
        // in section "HELP" named "Help_Manual_Detail".
        val screenNameStringRes = when (contentType) {
            ContentType.FAQ, ContentType.WEBVIEW_FAQ -> "Help_Faq_Page"
            ContentType.MANUAL -> "Help_Manual_Detail"
            ContentType.PERSONAL_DATA, ContentType.LEGAL_NOTICES, ContentType.TOU -> "Account_Legal_Content"
            else -> null
        } ?: return

        val pageLoadEvent = GSPageLoadEvent("HELP", screenNameStringRes, id, title)
        // A null collector skips the event without error.
        gsEventCollector?.collectPageLoad(pageLoadEvent)

    }

    override fun loadContentDetail() {
        queryContent()
    }

    override fun setContentDetailId(contentId: String?) {
        // Only stores the id; the next loadContentDetail call fetches it.
        this.contentId = contentId
    }

    companion object {
        /**
         * The URL-encoded external PDF link is appended directly to this prefix.
         */
        val PDF_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    }
}
