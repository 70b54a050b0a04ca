package com.zensavo.modeventcollector.ui

import androidx.fragment.app.Fragment
import com.zensavo.modeventcollector.GSTrackablePageLoad

/**
 * [Fragment] sending its page load event each time it is resumed.
 */
abstract class GSTrackablePageLoadFragment : Fragment(), GSTrackablePageLoad {

    override fun onResume() {
        super.onResume()
        createPageLoadEvent()?.let { getEventCollector()?.collectPageLoad(it) }
    }
}
