/*
 * Produces a SearchRecipesV2ViewModel through Koin each time it is invoked. It takes the store of
 * the owner that ownerProducer returns, picks the creation extras, and resolves the view model in
 * the fragment's Koin scope with the given qualifier and parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchRecipesV2FragmentViewModelProducer(private val fragment: Fragment,
                                               private val qualifier: Qualifier?,
                                               private val ownerProducer: Function0<ViewModelStoreOwner>,
                                               private val extrasProducer: Function0<CreationExtras?>?,
                                               private val parameters: ParametersDefinition?) : Function0<SearchRecipesV2ViewModel> {
    override fun invoke(): SearchRecipesV2ViewModel {
        // ownerProducer is called on every invoke, so the store always comes from the owner it
        // returns at that moment.
        val owner: ViewModelStoreOwner = this.ownerProducer.invoke()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields nothing
        val extras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras

        // Passing null as the key leaves Koin to choose the store key for this class and
        // qualifier.
        return resolveViewModel(SearchRecipesV2ViewModel::class, viewModelStore, null, extras, this.qualifier, this.fragment.getKoinScope(), this.parameters)
    }
}
