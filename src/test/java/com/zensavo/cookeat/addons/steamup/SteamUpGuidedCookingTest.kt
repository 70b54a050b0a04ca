package com.zensavo.cookeat.addons.steamup

import android.app.Application
import com.google.gson.Gson
import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.addons.illustration.OnAirNonPremiumIllustration
import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCase
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modtimer.GSTimerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J59: a non-connected appliance's add-on guides a recipe step by step, with the step's program and timer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SteamUpGuidedCookingTest {

    private val recipeJson = """
        {"steps": [
          {"type": {"key": "PREPARATION"}},
          {"type": {"key": "COOKING"}, "sequences": [{"applianceGroup": {"key": "GRP_STEAM"},
            "operations": [{"program": {"key": "PROGRAM_1", "name": "Vegetables"},
              "parameters": [{"commonKey": "DURATION", "value": "600"}]}]}]}
        ]}
    """.trimIndent()

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                factory<GetOnAirIllustrationUseCase> {
                    object : GetOnAirIllustrationUseCase {
                        override fun invoke() = OnAirNonPremiumIllustration
                    }
                }
            })
        }
        GSTimerManager.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun recipeIsFollowedStepByStepWithTheCookingStepProgramAndTimer() {
        val context = RuntimeEnvironment.getApplication()
        val addonManager = AddonManager()
        val recipe = Gson().fromJson(recipeJson, RecipesRecipe::class.java)
        val appliance = AddonApplianceInfo("My steamer", SteamUpRecipeHolder.DOMAIN, "appliance-1", "GRP_STEAM", ConnectionType.NONE)
        val addon = SteamUpAddon(appliance, recipe, addonManager, OnAirNonPremiumIllustration)
        addonManager.registerAddon(addon)
        addonManager.addAddon(addon, true)

        val information = addon.getApplianceInformation(context, 1).toString()
        assertTrue(information, information.contains("Vegetables"))
        assertTrue(information, information.contains("10 min"))

        addon.startRecipe()
        val steps = addon.recipeHolder.statefulSteps
        assertEquals(StatefulStep.State.NEXT_STEP, steps[0].state)
        assertEquals(StatefulStep.TimerAlarmState.UNAVAILABLE, steps[1].timerState)

        addon.setStepIndex(1)
        assertEquals(StatefulStep.State.REDO_STEP_DISABLED, steps[0].state)
        assertEquals(StatefulStep.State.FINISH_RECIPE, steps[1].state)
        assertEquals(StatefulStep.TimerAlarmState.ENABLED, steps[1].timerState)
    }
}
