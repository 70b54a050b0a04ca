/*
 * Keeps the user's already-seen creations through the local data source. It maps Realm objects to
 * the shared model when reading and shared models to Realm objects when writing.
 */
package com.zensavo.cookeat.modrecipes.api.mycreations.block.data

import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationLocalDataSource
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.mapper.toRealmObject
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.mapper.toSharedModel
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.sharedmodel.MyCreationRecipe

class MyCreationRepositoryImpl(private val localDataSource: MyCreationLocalDataSource) : MyCreationRepository {

    override fun getMyCreationRecipes(): List<MyCreationRecipe> = localDataSource.getMyCreationIds().toSharedModel()

    override fun updateMyCreationRecipes(myCreationRecipes: List<MyCreationRecipe>) {
        // The given list is handed over whole; whether it replaces or extends the stored creations
        // is left to the local data source.
        localDataSource.updateMyCreationIds(myCreationRecipes.toRealmObject())
    }
}
