/*
 * Contract between the content detail view and its presenter. The view renders either from a
 * ContentObject or from a URL, and the presenter's id may be null.
 */
package com.zensavo.mod.content.ui.contentdetail

import com.zensavo.mod.content.data.model.ContentObject

interface ContentDetailContract {

    interface View {
        fun setPresenter(presenter: Presenter)

        fun setLoadingIndicator(loading: Boolean)

        fun loadWebViewFromContent(contentObject: ContentObject)

        fun loadWebViewFromUrl(url: String)

        fun showNoContent()

        fun isActive(): Boolean
    }

    interface Presenter {
        fun loadContentDetail()

        fun setContentDetailId(contentId: String?)
    }
}
