package com.zensavo.cookeat.iot.pairingfindcode

import com.zensavo.cookeat.base.BasePresenter
import com.zensavo.cookeat.base.BaseView

/**
 * The View either renders HTML content in place or opens the FAQ list, which closes this screen.
 */
interface IotPairingFindCodeContract {

    interface View : BaseView<Presenter> {

        /**
         * Show the FAQ contents for the given appliances.
         */
        fun showFaqFallbackContent(appliancesIds: List<String>)

        /**
         * Show the given HTML content in a WebView.
         */
        fun showWebViewDataFromContent(contentBody: String?)

        /**
         * Set the activity title
         */
        fun setActivityTitle(title: String)
    }

    interface Presenter : BasePresenter
}
