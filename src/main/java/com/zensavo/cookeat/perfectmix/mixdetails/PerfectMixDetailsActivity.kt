package com.zensavo.cookeat.perfectmix.mixdetails

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.ActivityPerfectMixDetailsBinding

/**
 * Host of tag PerfectMixDetailsPath: the detail of the mix chosen in Perfect Mix (the layout holds
 * the PerfectMixDetailsFragment).
 */
class PerfectMixDetailsActivity : CookeatThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPerfectMixDetailsBinding.inflate(layoutInflater).root)
    }
}
