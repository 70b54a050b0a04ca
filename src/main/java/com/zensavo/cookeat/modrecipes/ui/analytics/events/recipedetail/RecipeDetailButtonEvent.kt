/*
 * Records a click in recipe detail as a button-touch event, sending the chosen
 * RecipeDetailAction's string as the action parameter. The query id and search position are
 * forwarded to the parent unchanged, and the parent attaches them only when both are given, so a
 * call with the defaults yields an event that carries only the action.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.INVALID_RECIPE_SEARCH_POSITION
import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Analytics event for a click in recipe detail
 */
class RecipeDetailButtonEvent constructor(action: RecipeDetailAction,
                                          queryId:String = "",
                                          recipeSearchPosition: Int = INVALID_RECIPE_SEARCH_POSITION) : RecipesUiButtonTouchInsideEvent(action.value,
																											queryId,
																											recipeSearchPosition)
{
	/**
	 * Each string is the exact action value sent; renaming a constant leaves the tracked data
	 * unchanged, but editing its string changes what is recorded.
	 */
	enum class RecipeDetailAction(val value: String)
	{
		ACTION_ADD_TO_NOTEBOOK("notebook_recipe_add"),
		ACTION_ADD_A_PERSONAL_NOTE("personal_note_add"),
		ACTION_AVERAGE_RATING("average_rating_add_comment"),
		/**
		 * The FAB, top bar and SBS variants of stop and start each send a distinct string, so taps
		 * from each of these places stay apart in the data.
		 */
		ACTION_STOP_STEP_BY_STEP_FAB("recipe_close_step_by_step_main"),
		ACTION_STOP_STEP_BY_STEP_TOP_BAR("recipe_close_step_by_step_top_bar"),
		ACTION_STOP_STEP_BY_STEP_SBS("detail_recipe_close_step_by_step"),
		ACTION_RECIPE_START_STEP_BY_STEP_FAB("recipe_start_step_by_step_main"),
		ACTION_RECIPE_START_STEP_BY_STEP_TOP_BAR("recipe_start_step_by_step_top_bar"),
		ACTION_RECIPE_START_STEP_BY_STEP_SBS("detail_recipe_show_step_by_step"),
		/**
		 * Differs from the plain SBS start only by its connect suffix, so it is counted as a
		 * separate action.
		 */
		ACTION_RECIPE_START_STEP_BY_STEP_SBS_CONNECT("detail_recipe_show_step_by_step_connect"),
		ACTION_RECIPE_AUTO_GENERATED("recipe_auto_reproportioning_info"),
		ACTION_INGREDIENTS_PERSONALIZED_ADAPTATION("adaptation_from_recipe"),
		ACTION_CREATOR_PARTNER("partner_profile_from_recipe"),
		ACTION_PERSONALIZED_ADAPTATION_TILE("adaptation_from_tile"),
		ACTION_PERSONALIZED_ADAPTATION_ORIGINAL_RECIPE_TILE("adaptation_original_recipe_banner"),
		ACTION_SLIDESHOW_CORRECTION_DETAIL("i_do_not_have_this_result"),
		ACTION_IMPROVED_RECIPE_LABEL("improved_recipe_information"),
		ACTION_IMPROVED_RECIPE_VALIDATION_BUTTON("improved_recipe_information_validation")
	}
}
