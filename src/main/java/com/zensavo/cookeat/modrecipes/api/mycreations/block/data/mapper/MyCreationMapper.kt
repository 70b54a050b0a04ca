/*
 * Converts my-creation recipes between the Realm object, the shared model and the API recipe bean;
 * each list form maps every element in order.
 */
package com.zensavo.cookeat.modrecipes.api.mycreations.block.data.mapper

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.sharedmodel.MyCreationRecipe

fun List<MyCreationRecipeRealmObject>.toSharedModel() = map(MyCreationRecipeRealmObject::toSharedModel)

/**
 * A null functionalId becomes an empty string, so the shared model is never given null.
 */
fun MyCreationRecipeRealmObject.toSharedModel() = MyCreationRecipe(functionalId.orEmpty())

fun List<MyCreationRecipe>.toRealmObject() = map(MyCreationRecipe::toRealmObject)

fun MyCreationRecipe.toRealmObject() = MyCreationRecipeRealmObject().apply {
    // this@toRealmObject refers to the source MyCreationRecipe, not the new Realm object being
    // filled.
    functionalId = this@toRealmObject.functionalId
}

fun List<RecipesRecipe>.toMyCreationSharedModel() = map(RecipesRecipe::toMyCreationSharedModel)

fun RecipesRecipe.toMyCreationSharedModel() = fid.functionalId.run(::MyCreationRecipe)
