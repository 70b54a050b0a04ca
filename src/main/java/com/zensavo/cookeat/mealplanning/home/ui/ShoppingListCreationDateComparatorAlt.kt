package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem

// Orders shopping lists by creation date, newest first
internal class ShoppingListCreationDateComparatorAlt : Comparator<ShoppingListItem> {

    /**
     * Arguments are swapped to sort newest first; a null date sorts last.
     */
    override fun compare(o1: ShoppingListItem, o2: ShoppingListItem): Int = compareValues(o2.creationDate, o1.creationDate)

}
