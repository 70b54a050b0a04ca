/*
 * Debug screen whose buttons each flip one feature flag. onCreate inflates the layout and sets it
 * as content, then gives each of nine buttons a click listener through the togglesFeature
 * extension. That listener reads the flag from FeatureFlagService, writes the opposite value back
 * and reports the new state in a toast.
 */
package com.zensavo.cookeat.debug

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.databinding.FragmentDebugFeatureBinding
import com.zensavo.cookeat.modrecipes.integration.feature.COMMENT_STUB_FEATURE_KEY
import com.zensavo.cookeat.monetization.freemium.feature.DIGITAL_SERVICES_STUB_FEATURE_KEY
import com.zensavo.modcore.service.feature.FeatureFlagService
import org.koin.android.ext.android.inject

/**
 * The debug tools (tag DebugPath): each button switches a data source between the backend and its
 * stub, and tells which one is now used.
 */
class DebugActivity : CookeatThemeActivity() {

    private val featureFlagService: FeatureFlagService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentDebugFeatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            btToggleCommentStubDataSource.togglesFeature(COMMENT_STUB_FEATURE_KEY)
            // Keys given as literals are used exactly as written; only a flag with this exact name
            // is read and written.
            btToggleCookingStatusStub.togglesFeature("IotCookingStatusStubFeature")
            btToggleDigitalServicesDebugMode.togglesFeature(DIGITAL_SERVICES_STUB_FEATURE_KEY)
            btToggleGetExcludedFoodStub.togglesFeature("GetExcludedFoodStubKey")
            btToggleMMarketingFoodDebugMode.togglesFeature("MarketingFoodStubKey")
            btToggleNewsStubDataSource.togglesFeature("NewsStubFeature")
            btToggleNotebookDebugMode.togglesFeature("NotebookStubKey")
            btTogglePartnerStub.togglesFeature("PartnerStubKey")
            btToggleRecommendationStubDataSource.togglesFeature("RecommendationStubKey")
        }
    }

    private fun Button.togglesFeature(featureKey: String) {
        setOnClickListener {
            // True means the flag was off and is now turned on, which the toast shows as stub. For
            // example, an enabled flag reads true and becomes false here, so it is disabled and
            // the toast ends in backend.
            val stubEnabled = !featureFlagService.isFeatureEnabled(featureKey)
            if (stubEnabled) featureFlagService.enableFeature(featureKey) else featureFlagService.disableFeature(featureKey)
            Toast.makeText(context, "$featureKey: ${if (stubEnabled) "stub" else "backend"}", Toast.LENGTH_SHORT).show()
        }
    }
}
