/*
 * Supplies the premium look's drawable resource IDs for the shopping list screens, overriding the
 * same eleven ShoppingListIllustration properties as the non-premium object.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration

import com.zensavo.cookeat.R

/**
 * Most IDs are the non-premium drawable with a premium suffix, but sort and share use different
 * base names, so resource renames must be checked per property in both objects.
 */
internal object ShoppingListPremiumIllustration : ShoppingListIllustration {

	override val emptyShoppingListResId = R.drawable.ic_illu_shopping_list_empty_premium
	override val arrowResId = R.drawable.ic_see_all_premium
	override val deleteResId = R.drawable.ic_trash_shopping_list_tile_premium
	override val sortResId = R.drawable.ic_sort_premium
	override val backResId = R.drawable.ic_chevron_back_24_premium
	override val editResId = R.drawable.ic_edit_small_24_premium
	override val shareResId = R.drawable.ic_share_premium
	override val deleteRecipeResId = R.drawable.ic_trash_shoppinglist_detail_recipes_premium
	override val planCalendarResId = R.drawable.ic_planification_24_premium
	override val scrollToTopResId = R.drawable.ic_up_16_premium
	override val mealPlanningMenu = R.drawable.ic_mealplanif_menu_premium
}
