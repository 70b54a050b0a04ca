/*
 * Hosts the remote-control fragment of one addon. The addon id is read from the intent extras, or
 * else from the query of the intent's URI. When the id is missing or unknown, the activity closes.
 */
package com.zensavo.cookeat.addons.remotecontrol

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.databinding.ActivityCookingWheelBinding
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary.AbsRemoteControlPath
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import org.koin.android.ext.android.inject

/**
 * Shows the remote control of the addon given by EXTRA_ADDON_ID; closes when it has none.
 */
class RemoteControlActivity : AppCompatActivity() {

    private val addonManager: AddonManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCookingWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment on its own, so none is added
        // again.
        if (savedInstanceState != null) return
        val addonId = (intent.extras?.get(AbsRemoteControlPath.EXTRA_ADDON_ID)?.toString()
            ?: intent.data?.getQueryParameter(AbsRemoteControlPath.EXTRA_ADDON_ID))?.toLongOrNull()
        val fragment = addonId?.let { addonManager.getAddonForId(it) }?.getRemoteControlFragmentAndBuildPresenter()
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(binding.flContainer.id, fragment).commit()
    }
}
