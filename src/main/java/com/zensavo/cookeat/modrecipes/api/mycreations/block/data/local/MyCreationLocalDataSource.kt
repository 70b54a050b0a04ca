package com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local

/**
 * The user's creations already seen published.
 */
interface MyCreationLocalDataSource {
    fun getMyCreationIds(): List<MyCreationRecipeRealmObject>
    fun updateMyCreationIds(myCreationRecipeRealmObjects: List<MyCreationRecipeRealmObject>)
}
