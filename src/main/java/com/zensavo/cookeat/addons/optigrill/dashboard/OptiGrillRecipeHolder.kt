package com.zensavo.cookeat.addons.optigrill.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.CountDownRecipeHolder
import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Step holder of the OptiGrill (PRO_OPG): program, duration and temperature of each step, and the
 * countdown of its cooking steps. A connected grill is sent the program of each step as the recipe
 * reaches it.
 */
class OptiGrillRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    CountDownRecipeHolder(addonId, addonManager, recipe) {

    override fun getDomain(): String = DOMAIN

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        currentStep?.let { sendProgram(it) }
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        super.onStepIndexChanged(step)
        sendProgram(step)
    }

    /**
     * Starts the step's program on the connected grill as its remote control does: the program's
     * place in the grill's list, and the step's temperature. A step without program sends nothing.
     */
    private fun sendProgram(step: RecipesStep) {
        val connectionHolder = addon?.connectionHolder as? OptiGrillBleConnectionHolder ?: return
        val applianceGroupId = addon?.applianceGroupId ?: return
        val operation = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId).firstOrNull() ?: return
        val temperature = RecipesUtils.parseIntOrZero(RecipesUtils.findParameterValue(operation.parameters, "TEMPERATURE"))
        if (!connectionHolder.isConnectionReady) return
        ProgramsApi.getInstance()?.getPrograms(applianceGroupId, DOMAIN)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = Timber::e) { programs ->
                val index = programs.indexOfFirst { it.key == operation.program?.key }
                if (index >= 0) connectionHolder.sendProgram(index, temperature, false)
            }
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val step = mRecipe?.steps?.getOrNull(stepIndex) ?: return builder
        val operation = RecipesUtils.getOperationsForApplianceGroup(step, addon?.applianceGroupId).firstOrNull() ?: return builder
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_mode, operation.getProgramName(true))
        val duration = RecipesUtils.findParameterValue(operation.parameters, "DURATION")
        if (RecipesUtils.parseIntOrZero(duration) > 0) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration))
        }
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_temperature, RecipesUtils.findParameterValue(operation.parameters, "TEMPERATURE"))
        return builder
    }

    companion object {
        const val DOMAIN = "PRO_OPG"
    }
}
