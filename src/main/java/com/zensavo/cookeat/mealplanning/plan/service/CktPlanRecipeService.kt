package com.zensavo.cookeat.mealplanning.plan.service

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanBottomSheetFragment
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.PlanData
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Implementation of [PlanRecipeService] specifically for CookEat
 */
class CktPlanRecipeService(private val recipesUserInformationService: RecipesUserInformationService) : PlanRecipeService {

    /**
     * Show bottom sheet to Add a Meal Planning
     *
     * @param parentActivity the parent [AppCompatActivity]
     * @param recipeVariantId ID of the Recipe Variant you want to add
     * @param isPersonalizedAdaptation true if the recipe variant should be added with personalized adaptation
     * @param domainKey the domain key of the personalized adaptation, if any
     */
    override fun showAddMeal(parentActivity: AppCompatActivity, recipeVariantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?) {
        // The bottom sheet never opens for a user who is not signed in.
        checkUserAuthentication(parentActivity) {
            openAddBottomSheet(parentActivity, recipeVariantId, isPersonalizedAdaptation, domainKey)
        }
    }

    /**
     * Show bottom sheet to modify a Meal Planning
     *
     * @param parentActivity the parent [AppCompatActivity]
     * @param mealPlanningId ID of the Meal Planning you want to modify
     * @param recipeVariantId ID of the Recipe Variant we currently have in the Meal Planning
     * @param initialPlannedDate Initial planned date
     * @param isPersonalizedAdaptation true if the recipe variant is with personalized adaptation
     * @param domainKey the domain key of the personalized adaptation, if any
     */
    override fun showModifyMeal(
        parentActivity: AppCompatActivity,
        mealPlanningId: String,
        recipeVariantId: String,
        initialPlannedDate: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        checkUserAuthentication(parentActivity) {
            openModifyBottomSheet(parentActivity, mealPlanningId, recipeVariantId, initialPlannedDate, isPersonalizedAdaptation, domainKey)
        }
    }


    private fun openAddBottomSheet(parentActivity: AppCompatActivity, recipeVariantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?) {
        MealPlanningPlanBottomSheetFragment.show(parentActivity, PlanData.Add(recipeVariantId, isPersonalizedAdaptation, domainKey))
    }

    private fun openModifyBottomSheet(
        parentActivity: AppCompatActivity,
        mealPlanningId: String,
        recipeVariantId: String,
        initialPlannedDate: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // PlanData.Modify takes initialPlannedDate last, unlike this method, so keep the argument
        // order in step with its constructor.
        MealPlanningPlanBottomSheetFragment.show(parentActivity, PlanData.Modify(mealPlanningId, recipeVariantId, isPersonalizedAdaptation, domainKey, initialPlannedDate))
    }

    /**
     * Runs the action at once for a signed-in user. Otherwise it shows the authentication screen
     * first and runs the action only if the user is signed in afterwards. If the user dismisses
     * the screen, nothing opens.
     */
    private fun checkUserAuthentication(activity: AppCompatActivity, doOnUserAuthenticated: () -> Unit) {
        if (recipesUserInformationService.isUserAuthenticated()) {
            doOnUserAuthenticated()
        } else {
            recipesUserInformationService.showAuthenticationScreenObservable(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(Timber::e, { goToActivityResult ->
                    if (recipesUserInformationService.isUserAuthenticated()) {
                        doOnUserAuthenticated()
                    }
                }).ignoreDisposable()
        }
    }
}
