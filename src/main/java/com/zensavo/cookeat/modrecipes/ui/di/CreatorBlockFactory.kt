/*
 * Builds the Creator block presenter for Koin by pairing the caller-supplied view with the recipe
 * search API, the event collector and the Android context, all taken from the resolving scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator.CreatorBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator.CreatorContract
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Creator block presenter
 */
internal object CreatorBlockFactory : Function2<Scope, ParametersHolder, CreatorContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreatorContract.Presenter {
        // The view must be passed as parameter 0, and androidContext only resolves if a context
        // was registered when Koin was started.
        return CreatorBlock(
            parametersHolder.elementAt(0, CreatorContract.View::class),
            scope.get<RecipesSearchApi>(),
            scope.get<GSEventCollector>(),
            scope.androidContext()
        )
    }
}
