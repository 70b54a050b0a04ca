/*
 * Starts every app module once, in one fixed sequence, each call receiving the same Android
 * context. Core services, core and the feature flag service come first. The language selector,
 * user, product repository, configuration and data tracking modules follow, then the feature
 * modules. Four of the feature modules (news, appliance selection, IoT pairing and recipes) also
 * take a configuration object. Each of these objects is produced by creating a new builder and
 * invoking it on the spot. All calls run synchronously on the caller's thread.
 */
package com.zensavo.cookeat.module

import android.content.Context

import com.zensavo.cookeat.appliance.CktApplianceSelectionModBuilder
import com.zensavo.cookeat.iot.CktPairingIotModBuilder
import com.zensavo.cookeat.modrecipes.integration.initModRecipes
import com.zensavo.cookeat.news.CktNewsModBuilder
import com.zensavo.cookeat.recipes.CktRecipesUiConfigBuilder
import com.zensavo.mod.content.initModContent
import com.zensavo.mod_android_sav.initModSav
import com.zensavo.modapplianceselection.integration.initModApplianceSelection
import com.zensavo.modconfiguration.integration.initModConfiguration
import com.zensavo.modcore.initCore
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.zensavo.moddatatracking.integration.initModDataTracking
import com.zensavo.modiotseb.di.initModIotSeb
import com.zensavo.modlanguageselector.integration.initModLanguageSelector
import com.zensavo.modnews.integration.initModNews
import com.zensavo.modpairingiot.di.initModPairingIot
import com.zensavo.modpairingiot.di.PairingType
import com.zensavo.modtooltips.initModTooltips
import com.zensavo.moduser.integration.initModUser
import com.zensavo.moduser.integration.initProductRepository

/**
 * Method used to initialize all the Mods
 */
fun initMods(context: Context) {
    initCoreServices(context)
    initCore(context)
    initFeatureFlagService(context)
    initModLanguageSelector(context)
    initModUser(context)
    initProductRepository(context)
    initModConfiguration(context)
    initModDataTracking(context)
    // Each builder is created and invoked inline, so its configuration object is built fresh for
    // this single call and nothing else keeps a reference to it.
    initModNews(context, CktNewsModBuilder().invoke())
    initModApplianceSelection(context, CktApplianceSelectionModBuilder().invoke())
    // WITH_WEBVIEW selects which pairing variant the IoT pairing module is set up with.
    initModPairingIot(context, CktPairingIotModBuilder().invoke(), PairingType.WITH_WEBVIEW)
    initModRecipes(context, CktRecipesUiConfigBuilder().invoke())
    initModContent(context)
    initModSav(context)
    initModIotSeb(context)
    initModTooltips(context)
}
