/*
 * Gives AbsRcuFragment the newsletters page's load event and no handling of its own for any URL.
 */
package com.zensavo.moduser.ui.newsletters

import android.webkit.WebResourceResponse
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.moduser.ui.base.AbsRcuFragment

/**
 * The RCU page where the user chooses the newsletters.
 */
class RcuNewslettersFragment : AbsRcuFragment() {

    override fun createPageLoadEvent(): GSPageLoadEvent = GSPageLoadEvent("ACCOUNT", "Account_My_newsletters")

    /**
     * Returns null for every URL, so this page supplies no response of its own.
     */
    override fun handleUrl(url: String): WebResourceResponse? = null

    companion object {
        fun newInstance() = RcuNewslettersFragment()
    }
}
