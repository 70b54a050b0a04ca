package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans

import io.realm.RealmObject

/**
 * An item of a first version shopping list.
 */
open class ShoppingListItem : RealmObject() {

    var name: String? = null

    var checked: Boolean = false
}
