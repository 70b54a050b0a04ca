package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A shopping list as the first version of the app stored it: a name and its items.
 */
open class ShoppingListObject : RealmObject() {

    var name: String? = null

    var items: RealmList<ShoppingListItem> = RealmList()
}
