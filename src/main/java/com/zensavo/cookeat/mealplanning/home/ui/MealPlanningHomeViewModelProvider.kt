/*
 * Builds the home screen's MealPlanningHomeViewModel through Koin when asked. Each call first gets
 * the ViewModelStoreOwner from the owner producer, then resolves the view model from that owner's
 * store. Because of this, repeated calls on the same store return the cached instance instead of
 * building a new one.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MealPlanningHomeViewModelProvider(private val fragment: Fragment,private val qualifier: Qualifier?,private val ownerProducer: () ->  ViewModelStoreOwner,private val extrasProducer: (() ->  CreationExtras?)?,private val parameters: ParametersDefinition?):Function0<MealPlanningHomeViewModel> {
      override fun invoke(): MealPlanningHomeViewModel {
          // The owner is fetched at call time rather than at construction, so the producer only
          // has to work once the view model is first needed.
          val owner = ownerProducer()
            // No custom key is passed. If there is no extras producer, or it returns null, the
            // fragment's default creation extras are used. Dependencies are resolved from the
            // fragment's Koin scope.
            return resolveViewModel(
                MealPlanningHomeViewModel::class,
                owner.viewModelStore,
                null,
                extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
        )
      }

  }
