/*
 * Resolves the details view model into the store of the owner from ownerProducer, through the
 * fragment's Koin scope and with the optional qualifier and parameters. Extras come from
 * extrasProducer when it is given, and otherwise from the fragment's default creation extras.
 */
package com.zensavo.cookeat.kitchenware

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [KitchenwareDetailsViewModel] from the fragment's Koin scope.
 */
class KitchenwareDetailsViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?)
    : Function0<KitchenwareDetailsViewModel> {

    @Suppress("DEPRECATION")
    override fun invoke(): KitchenwareDetailsViewModel {
        // The owner is produced at call time, so the store used need not be the fragment's own.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The store decides sharing: another call with the same store and qualifier gets the view
        // model already held there instead of a new one.
        return resolveViewModel(KitchenwareDetailsViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
    }
}
