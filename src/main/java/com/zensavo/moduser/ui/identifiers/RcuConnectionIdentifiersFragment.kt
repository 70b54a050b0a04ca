/*
 * Shows the connection-identifiers page in the shared RCU web fragment. It reports an account
 * page-load event and passes each intercepted URL to the presenter.
 */
package com.zensavo.moduser.ui.identifiers

import android.webkit.WebResourceResponse
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.moduser.ui.base.AbsRcuFragment
import com.zensavo.moduser.ui.base.RcuContract

class RcuConnectionIdentifiersFragment : AbsRcuFragment(), RcuContract.View {

    companion object {
        fun newInstance() = RcuConnectionIdentifiersFragment()
    }

    override fun createPageLoadEvent(): GSPageLoadEvent = GSPageLoadEvent(
            "ACCOUNT",
            "Account_My_account")

    /**
     * The presenter's Boolean answer is discarded and null is returned, so no replacement response
     * is supplied. The presenter may still finish the view as a side effect.
     */
    override fun handleUrl(url: String): WebResourceResponse? {
        presenter.shouldHandleUrl(url)
        return null
    }

}
