/*
 * Supplies the drawable resource IDs for the shopping list screens' icons and empty-state
 * illustration in the non-premium look, as one stateless singleton implementing
 * ShoppingListIllustration.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration

import com.zensavo.cookeat.R

internal object ShoppingListNonPremiumIllustration : ShoppingListIllustration {

	override val emptyShoppingListResId = R.drawable.ic_illu_shopping_list_empty
	override val arrowResId = R.drawable.ic_see_all
	override val deleteResId = R.drawable.ic_trash_shopping_list_tile
	override val sortResId = R.drawable.ic_search_sort
	override val backResId = R.drawable.ic_chevron_back_24
	override val editResId = R.drawable.ic_edit_small_24
	override val shareResId = R.drawable.ic_share_24dp
	override val deleteRecipeResId = R.drawable.ic_trash_shoppinglist_detail_recipes
	override val planCalendarResId = R.drawable.ic_planification_24
	override val scrollToTopResId = R.drawable.ic_up_16
	/**
	 * Unlike the other properties, this name has no ResId suffix, yet it still holds a drawable
	 * ID.
	 */
	override val mealPlanningMenu = R.drawable.ic_mealplanif_menu
}
