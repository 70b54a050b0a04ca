/*
 * Declares the two sides of the recipe detail screen. View lists the rendering, dialog, menu and
 * navigation calls that a screen must accept. Presenter lists the user-action handlers and state
 * queries that the view calls back into. View extends BaseView typed on this Presenter, and
 * Presenter extends BasePresenter, so each side refers to the other only through these interfaces.
 * The outer interface is internal, so both nested contracts are usable only inside this module.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.facebook.CallbackManager
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.core.BaseView
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.VideoType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.StepsAdapter
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.modcore.ui.TextResource

/**
 * Serves only as a namespace for View and Presenter and declares no members of its own.
 */
internal interface RecipeDetailContract {
    interface View : BaseView<Presenter> {
        /**
         * Steps, feature flags, pickers and the illustration set all arrive in a single call, so
         * the view gets everything it needs to render the step list at once.
         */
        fun showRecipeSteps(
            statefulSteps: List<StatefulStep>,
            isFoodCookingRecipe: Boolean,
            isGourmetRecipe: Boolean,
            isPersonalizedAdaptationEnabled: Boolean,
            isPersonalizedAdaptation: Boolean,
            allowControlsFromApp: Boolean,
            isFeatureAdaptationPurchased: Boolean,
            recipeDetailResourcePicker: RecipeDetailResourcePicker,
            recipeDetailIllustration: RecipeDetailIllustration,
            adaptationServiceAvailability: DigitalServiceAvailability
        )

        fun showStepChanged(stepIndex: Int)

        fun setRecipeDetailPlayButtonActionPicker(recipeDetailPlayButtonActionPicker: RecipeDetailPlayButtonActionPicker)

        fun showVideo(url: String)

        fun showSlideshow(slideshow: Slideshow)

        /**
         * Only recipeGroupingId is nullable, so a call must always supply the variant id and an
         * ingredient id list.
         */
        fun showWeighIngredientsDialog(
            recipeGroupingId: String?,
            recipeVariantId: String,
            ingredientsId: List<String>
        )

        /**
         * stepId is nullable, so the preferences can be shown without naming a particular step.
         */
        fun showCookingPreferences(
            cookingPreferenceNames: List<String>,
            stepId: String?
        )

        fun showPersonalizedAdaptationRecipe(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            applianceGroupId: String,
            isRecipePersonalizedAdaptation: Boolean
        )

        /**
         * Takes the same arguments as showPersonalizedAdaptationRecipe plus stepOrder, which
         * narrows the request to a single step.
         */
        fun showPersonalizedAdaptationStep(
            topRecipeId: String,
            recipeVariantId: String,
            domain: String,
            applianceGroupId: String,
            stepOrder: Int,
            isRecipePersonalizedAdaptation: Boolean
        )

        fun scrollToStep(stepIndex: Int, collapseToolbar: Boolean)

        fun scrollToBottom()

        fun focusFirstStep()

        fun showPersonalizedAdaptationCardView()

        fun hidePersonalizedAdaptationCardView()

        /**
         * Receives the whole RecipesRecipe together with the toolbar, started and notebook flags,
         * rather than separate fields.
         */
        fun showRecipeVariant(
            isToolbarCollapsed: Boolean,
            recipe: RecipesRecipe,
            isFoodCookingRecipe: Boolean,
            isStarted: Boolean,
            isNotebookServiceEnabled: Boolean
        )

        fun showDomainName(message: TextResource)

        /**
         * message defaults to null, so callers may omit it, and the implementation then decides
         * what to display.
         */
        fun showLoadingRecipeVariantError(message: TextResource? = null)

        /**
         * Takes the same food-cooking, toolbar and notebook flags as showRecipeVariant, so menu
         * visibility can be refreshed without passing the recipe again.
         */
        fun updateMenuItemsVisibility(
            isFoodCookingRecipe: Boolean,
            isToolbarCollapsed: Boolean,
            isNotebookServiceEnabled: Boolean
        )

        /**
         * domainKey is nullable, while the entries list is not.
         */
        fun showBottomSheet(entries: List<BottomSheetEntry>, domainKey: String?)

        fun showNotebookBottomSheet()

        fun showShareMenuItem()

        fun hideShareMenuItem()

        fun showToggleBookmarkMenuItem()

        fun hideToggleBookmarkMenuItem()

        fun setPlanMenuItemAccessibilityPaidService()

        fun setNotebookMenuItemAccessibilityPaidService()

        /**
         * The notebook state arrives as a plain Boolean, and the view holds no state of its own
         * here.
         */
        fun updateBookmarkMenuItemState(isRecipeInNotebook: Boolean)

        fun showImprovedRecipeScreen()

        fun showLoadingRecipeInProgress()

        fun hideRateCommentsButton()

        fun showRateCommentsButton()

        fun showErrorAccess()

        fun notifyBlocksOnRecipeStateChange(isRecipeStarted: Boolean)

        fun reloadRecipe()

        fun showReportUserDialog(userName: String)

        fun showBlockUserDialog(userName: String, userId: String)

        fun showAnotherRecipeStarted(recipeId: String, recipeName: String, domain: String)

        fun goToIotPairingIncitement(applianceId: String)

        /**
         * All four tile values are nullable, so the tile may be built from partial data.
         */
        fun addParentRecipeTile(recipeTitle: String?, recipeImageUrl: String?, duration: Int?, domainApplianceIconResourceId: Int?)

        fun showAutoGeneratedRecipePopup()

        fun showConfirmationBlockedUser(userName: String)

        /**
         * Unlike showConfirmationBlockedUser, this accepts a null user name.
         */
        fun showConfirmationReportedUser(userName: String?)

        fun showBlockUserError()

        fun showLoadingRecipeRemovedError()

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        /**
         * Receives a prepared Intent rather than the address or body parts of the email.
         */
        fun sendEmail(emailIntent: Intent)

        fun exitRecipe()

        fun showRecipeLocked()
    }

    interface Presenter : BasePresenter {
        fun onRedoButtonClick(position: Int)

        /**
         * Returns a non-null recipe, so implementations must have one available whenever this is
         * called.
         */
        fun getRecipeVariant(): RecipesRecipe

        fun isToolbarCollapsed(): Boolean

        fun onWeighingButtonClick(position: Int)

        fun onSlideshowButtonClick(stepIndex: Int)

        fun onPlayVideoButtonClick(stepIndex: Int, videoUrl: String, videoType: VideoType)

        fun onCookingPreferencesClick()

        fun isReadyForInteraction(): Boolean

        /**
         * The activity is passed with each call rather than held by the presenter through this
         * contract.
         */
        fun onPersonalizedAdaptationStepClick(stepIndex: Int, recipeActivity: FragmentActivity)

        fun onPersonalizedAdaptationRecipeClick(recipeActivity: FragmentActivity)

        fun onPersonalizedAdaptationFreemiumTileClicked(context: FragmentActivity)

        fun loadRecipeVariant(idRecipeVariant: String)

        fun onPlanMenuItemClick(activity: AppCompatActivity)

        fun onBottomSheetMenuItemClick()

        /**
         * Takes the variant id along with the Float yield, while saveFilterYield takes only the
         * value.
         */
        fun onYieldSelect(variantId: String, yieldValue: Float)

        fun onBookmarkMenuItemClick(fragmentActivity: FragmentActivity)

        fun onAutoGeneratedRecipeButtonClick()

        fun sendPackClickEvent()

        /**
         * The bitmap is nullable here but required in onActionClicked, which also needs an
         * actionId.
         */
        fun onShareClick(shareRecipeTypes: StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes, activity: Activity, facebookCallbackManager: CallbackManager, bitmap: Bitmap?)

        fun onActionClicked(shareRecipeTypes: StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes, activity: Activity, facebookCallbackManager: CallbackManager, bitmap: Bitmap, actionId: String)

        /**
         * Returns Unit despite its name, so any result has to reach the screen through a View
         * call.
         */
        fun getRecipeInNotebookState()

        /**
         * Shares its name and signature with the View method of the same name.
         */
        fun showImprovedRecipeScreen()

        fun onRateCommentClick(activity: Activity)

        fun onCreateOptionsMenu()

        fun finishRecipe()

        /**
         * userName is nullable here and in onReportUserClicked, but non-null in blockUser.
         */
        fun sendReportUserEvent(userName: String?)

        fun blockUser(userId: String, userName: String)

        fun onReportUserClicked(userName: String?)

        /**
         * The context is nullable, so implementations must handle a call without one.
         */
        fun onReportRecipeClick(context: Context?)

        fun isCurrentRecipeStarted(): Boolean

        /**
         * The timer and alarm actions come as separate start and stop pairs, each taking no
         * arguments.
         */
        fun onStartTimerButtonClick()

        fun onStopTimerButtonClick()

        fun onStartAlarmsButtonClick()

        fun onStopAlarmsButtonClick()

        fun onNextButtonClick()

        fun stop()

        fun saveFilterYield(yieldValue: Float)

        /**
         * Pairs with isToolbarCollapsed, which reads the state that this call reports.
         */
        fun onToolbarCollapsingChange(isToolbarCollapsed: Boolean)
    }
}
