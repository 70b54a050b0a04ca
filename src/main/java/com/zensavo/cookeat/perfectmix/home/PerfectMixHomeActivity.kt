/*
 * Hosts the Perfect Mix screens in the window's content view. onCreate places the home fragment
 * once. The show methods replace it with the ingredient or preparation choice and put that change
 * on the back stack. backToHome pops every entry, which brings the home back.
 */
package com.zensavo.cookeat.perfectmix.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceFragment
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceFragmentDirections
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceFragment

/**
 * Host of tag PerfectMixHomePath: the Perfect Mix home, with the ingredient and preparation choices
 * shown over it.
 */
class PerfectMixHomeActivity : CookeatThemeActivity() {

    private val containerId = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the fragments
        // itself, and adding the home again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, PerfectMixHomeFragment())
                .commit()
        }
    }

    fun showIngredientChoice() {
        show(PerfectMixIngredientChoiceFragment())
    }

    /**
     * The preparation choice gets the ingredient as the navigation argument "ingredient".
     */
    fun showPreparationChoice(ingredient: MarketingFood) {
        // The bundle is built with the generated Safe Args Directions, so its keys match what the
        // preparation fragment's generated args read.
        val arguments = PerfectMixIngredientChoiceFragmentDirections
            .actionPerfectMixIngredientChoiceToPerfectMixPreparationChoice(ingredient)
            .arguments
        show(PerfectMixPreparationChoiceFragment().apply { this.arguments = arguments })
    }

    /**
     * Back to the home with the choices made.
     */
    fun backToHome() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; the home was
        // placed without addToBackStack, so it stays.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun show(fragment: Fragment) {
        // Skipped after onSaveInstanceState, where commit would throw; the request is dropped, not
        // deferred.
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

}
