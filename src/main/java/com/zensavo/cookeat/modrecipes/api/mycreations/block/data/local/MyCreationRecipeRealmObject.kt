package com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A published creation of the user, by its functional id.
 */
open class MyCreationRecipeRealmObject : RealmObject() {
    @PrimaryKey
    var functionalId: String? = null
}
