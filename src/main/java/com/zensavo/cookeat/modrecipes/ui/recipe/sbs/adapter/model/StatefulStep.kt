/*
 * Builds a display snapshot of one recipe step at construction. It copies the step's text, first
 * photo, ingredient, utensil and kitchenware names, slideshow and techniques. It also copies the
 * operations of the first sequence whose appliance group matches the given id. Every setter runs
 * once from init, and the lists are exposed through List-typed getters over private mutable lists.
 * State, currentStepIndex and the timer states stay mutable so the screen can update the step, and
 * refreshView pushes this object into whichever view holder was last set. The two query methods
 * read only the copied operations.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.addons.utils.shouldHideProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.isType
import com.zensavo.cookeat.modrecipes.api.getrecipe.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.CookingTechnique
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepMainViewHolder

/**
 * Step with running state information
 */
@Suppress("unused")
class StatefulStep(
    recipe: RecipesRecipe,
    val stepIndex: Int,
    var currentStepIndex: Int,
    var state: State,
    val addonId: Long,
    @DrawableRes val applianceImage: Int,
    applianceGroupId: String?
) {

    enum class State {
        START_RECIPE,
        START_RECIPE_DISABLED,
        FINISH_RECIPE,
        FINISH_RECIPE_DISABLED,
        NEXT_STEP,
        NEXT_STEP_DISABLED,
        REDO_STEP,
        REDO_STEP_DISABLED,
        COOKING_STATE,
        TRANSFERRING_STATE
    }

    var instructions: String? = null
        private set

    /**
     * Filled from the program of the first operation that RecipesUtils returns for the appliance
     * group; it stays empty when no operation is returned.
     */
    val cookingPreferences: List<String>
        get() = internalCookingPreferences

    private val internalCookingPreferences: MutableList<String> = mutableListOf()

    val ingredients: List<String>
        get() = internalIngredients

    private val internalIngredients: MutableList<String> = mutableListOf()

    val utensils: List<String>
        get() = internalUtensils

    private val internalUtensils: MutableList<String> = mutableListOf()

    val kitchenware: List<String>
        get() = internalKitchenware

    private val internalKitchenware: MutableList<String> = mutableListOf()

    /**
     * Operations of the first sequence whose applianceGroup key equals applianceGroupId; empty
     * when the id is null, no sequence matches or that sequence has null operations.
     */
    val operations: List<RecipesOperation>
        get() = internalOperations

    private val internalOperations: MutableList<RecipesOperation> = mutableListOf()

    /**
     * Thumbnail of the step's first media only; if that first media is not a photo, this stays
     * null even when later media are photos.
     */
    var image: String? = null
        private set

    /**
     * Thumbnail of the first media of the first operation's program in the matching sequence; null
     * if any link in that chain is missing.
     */
    var programImage: String? = null
        private set

    var slideshow: Slideshow? = null
        private set

    var techniques: List<CookingTechnique>? = null
        private set

    /**
     * Both timer states start as UNAVAILABLE, and nothing in this class changes them.
     */
    var timerAlarmState = TimerAlarmState.UNAVAILABLE
    var timerState = TimerAlarmState.UNAVAILABLE

    /**
     * Kept only so refreshView can hand this object back to the bound view.
     */
    private var viewHolder: StepMainViewHolder? = null

    val totalStep: Int
    val domain: String?

    init {

        // Counts every step of the recipe, not only this one; domain stays null when the recipe
        // has no domain.
        totalStep = recipe.steps.size
        domain = recipe.domain?.key

        recipe.steps?.let {
            // stepIndex must lie in 0 until totalStep, or the list access throws; a null step at
            // that index skips every setter and leaves all fields at their defaults.
            it[stepIndex]?.let { step ->
                setProgramImage(step, applianceGroupId)
                setImage(step)
                setInstructions(step)
                setIngredients(step)
                setUtensils(step)
                setKitchenware(step)
                setCookingPreferences(applianceGroupId, step)
                setSlideshow(step)
                setTechniques(step)
                setOperations(step, applianceGroupId)
            }
        }
    }

    /**
     * trimIndent strips the common indentation, so each field prints on its own unindented line.
     */
    override fun toString(): String {
        return """
            [stepIndex] : $stepIndex
            [currentStepIndex] : $currentStepIndex
            [addonId] : $addonId
            [state] : ${state.name}
            [instructions] : $instructions
            [cookingPreferences] : $cookingPreferences

            """.trimIndent()
    }

    @Deprecated("")
    fun setViewHolder(viewHolder: StepMainViewHolder?) {
        this.viewHolder = viewHolder
    }

    @Deprecated("")
    fun refreshView() {
        // Does nothing until setViewHolder has been given a non-null holder.
        viewHolder?.refreshData(this)
    }

    private fun setInstructions(step: RecipesStep) {
        instructions = step.applicationDescription
    }

    private fun setImage(step: RecipesStep) {
        // Only the first media is checked; a null media list or null media leaves image null.
        step.resourceMedias?.firstOrNull()?.media?.let {
            if (it.isType(RecipesMediaType.PHOTO)) {
                image = it.thumbnail
            }
        }
    }

    private fun setProgramImage(step: RecipesStep, applianceGroupId: String?) {
        if (applianceGroupId == null ||
            step.sequences.isNullOrEmpty()) {
            return
        }

        // The first matching sequence sets the image, the same one setOperations uses. If that
        // sequence has no operations, the image stays null.
        for (sequence in step.sequences) {
            if (applianceGroupId == sequence.applianceGroup.key) {
                // Example: the group matches but its operations list is empty, so the method
                // returns and programImage stays null, without checking later sequences.
                if (sequence.operations == null ||
                    sequence.operations.size == 0) {
                    return
                }

                programImage = getMediaThumbnailUrl(sequence.operations[0].program)
                return
            }
        }
    }

    private fun setCookingPreferences(applianceGroupId: String?, step: RecipesStep) {
        internalCookingPreferences.clear()
        // Only the first returned operation counts; with two operations, the second one's
        // preferences are ignored.
        val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)!!
        if (operations.isNotEmpty()) {
            val operation = operations[0]
            internalCookingPreferences.addAll(operation.program.cookingPreferences)
        }
    }

    private fun setIngredients(step: RecipesStep) {
        internalIngredients.clear()

        // A null ingredient list gives an empty list, so earlier contents never survive because of
        // the clear above.
        val ingredients = step.ingredients?.map { it.applicationDescription } ?: emptyList()
        internalIngredients.addAll(ingredients)
    }

    private fun setUtensils(step: RecipesStep) {
        internalUtensils.clear()

        val utensils = step.utensils?.map { it.name } ?: emptyList()
        internalUtensils.addAll(utensils)
    }

    private fun setKitchenware(step: RecipesStep) {
        internalKitchenware.clear()

        val kitchenware = step.kitchenware?.map { it.name } ?: emptyList()
        internalKitchenware.addAll(kitchenware)
    }

    private fun setOperations(step: RecipesStep, applianceGroupId: String?) {
        internalOperations.clear()

        if (applianceGroupId == null ||
            step.sequences.isNullOrEmpty()) {
            return
        }

        // Only the first sequence of the appliance group is used
        for (sequence in step.sequences) {
            if (applianceGroupId == sequence.applianceGroup.key) {
                // A null operations list leaves the list empty, and later sequences of the same
                // group are not checked.
                if (sequence.operations == null) {
                    return
                }

                internalOperations.addAll(sequence.operations)
                return
            }
        }
    }

    private fun setSlideshow(step: RecipesStep) {
        slideshow = step.slideshow?.toSharedModel()
    }

    private fun setTechniques(step: RecipesStep) {
        techniques = step.techniques?.map { it.toSharedModel() }
    }

    /**
     * Whether any operation of the step carries a DISPLAY_WARNING parameter.
     */
    fun shouldShowInformationCard(): Boolean {
        for (op in operations) {
            try {
                // The key is compared as an exact, case-sensitive string; if one operation throws,
                // only that operation is skipped and the loop goes on to the next one.
                val hasHiddenParameter = op.parameters?.any { it.commonKey == "DISPLAY_WARNING" } ?: false
                if (hasHiddenParameter) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun shouldHideProgramIcon(): Boolean {
        // any stops at the first true; an operation whose check throws counts as false, so the
        // next one is still checked.
        return operations.any { operation ->
            try {
                operation.shouldHideProgramName()
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Timer alarm states.
     */
    enum class TimerAlarmState {
        ENABLED,
        RUNNING,
        TRIGGERED,
        DISABLED,
        UNAVAILABLE
    }

    companion object {

        /**
         * Any null along the chain, or an empty media list, gives null.
         */
        private fun getMediaThumbnailUrl(program: RecipesProgram?): String? {
            return program?.resourceMedias?.firstOrNull()?.media?.thumbnail
        }
    }
}
