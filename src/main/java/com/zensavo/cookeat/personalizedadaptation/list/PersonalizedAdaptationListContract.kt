/*
 * Defines the view and presenter for an editable recipes list that confirms deletions before
 * running them, reports how they turned out, and offers a tile that opens a recipe search.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract

interface PersonalizedAdaptationListContract {

    interface Presenter : RecipesListWithEditionContract.Presenter {
        fun onRecipesDeletionApprove(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>)
        fun onRecipesDeletionCancel()
        fun onFindRecipeTileClick()
    }

    interface View : RecipesListWithEditionContract.View {
        fun onDeleteRecipesSuccess(deletedRecipesIds: List<String>)
        fun displayRecipesDeletionConfirmation(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>)
        /**
         * The count is the number of recipes the failed deletion covered, so the message can use
         * the right plural form.
         */
        fun onDeleteRecipesFailure(recipesToDeleteCount: Int)
        fun goToRecipesList()
    }
}
