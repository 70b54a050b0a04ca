package com.zensavo.modeventcollector.ui

import androidx.fragment.app.DialogFragment
import com.zensavo.modeventcollector.GSTrackablePageLoad

/**
 * [DialogFragment] sending its page load event each time it is resumed.
 */
abstract class GSTrackablePageLoadDialogFragment : DialogFragment(), GSTrackablePageLoad {

    override fun onResume() {
        super.onResume()
        createPageLoadEvent()?.let { getEventCollector()?.collectPageLoad(it) }
    }
}
