/*
 * Shows the recommendation detail screen inside one fragment container and reports page loads.
 * onCreate reuses a fragment already tagged BlockFragment.TAG, for example after the activity is
 * recreated, and creates a RecommendationDetailFragment only when none is found. onResume sends a
 * page-load event and turns in-app messaging on. onPause turns it off, so messaging stays active
 * only while this screen is in the foreground.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.GSTrackablePageLoad
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.koin.android.ext.android.inject

class RecommendationDetailActivity : CookeatThemeActivity(), GSTrackablePageLoad {
    private val gsEventCollector: GSEventCollector by inject()
    private val batchHelper: BatchHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_recommendation_detail)

        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.findFragmentByTag(BlockFragment.TAG)
        // If the tagged fragment is missing or is not a BlockFragment, the safe cast gives null
        // and a new detail fragment is created instead.
        val blockFragment = currentFragment as? BlockFragment ?: RecommendationDetailFragment()

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, blockFragment, BlockFragment.TAG)
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        val pageLoadEvent = createPageLoadEvent()
        // eventCollector resolves through getEventCollector to the injected collector, and the
        // safe call skips collection when it returns null.
        eventCollector?.collectPageLoad(pageLoadEvent)
        batchHelper.enableInAppMessaging(true)
        batchHelper.popPendingMessageIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        batchHelper.enableInAppMessaging(false)
    }

    /**
     * The category "HOME" and the name "Reco_detail" identify this screen in every page-load event
     * it sends.
     */
    override fun createPageLoadEvent(): GSPageLoadEvent = GSPageLoadEvent("HOME", "Reco_detail")

    override fun getEventCollector(): GSEventCollector? = gsEventCollector
}
