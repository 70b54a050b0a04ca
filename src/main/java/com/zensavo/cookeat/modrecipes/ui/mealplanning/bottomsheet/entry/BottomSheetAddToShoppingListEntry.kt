/*
 * Builds the add-to-shopping-list entry from the ADD_TO_SHOPPING_LIST action id, the shopping list
 * title and the illustration's icon.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

/**
 * This constructor has no default for the purchase flag; the Builder supplies true when the caller
 * omits it, which becomes false here.
 */
class BottomSheetAddToShoppingListEntry(
    actionBottomSheetIllustration: ActionBottomSheetIllustration,
    isPremiumServicePurchased:Boolean
) : BottomSheetEntry(EntryAction.ADD_TO_SHOPPING_LIST.id,
    R.string.common_shoppinglist_add,
    actionBottomSheetIllustration.getAddShoppingListResId(),
    !isPremiumServicePurchased
)
