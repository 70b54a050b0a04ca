/*
 * Fetches ShowSubscriptionPaywallUseCase from Koin only when invoked, using the scope of the
 * supplied component and the optional qualifier and parameters.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShowSubscriptionPaywallUseCaseProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?):Function0<ShowSubscriptionPaywallUseCase> {
      override fun invoke(): ShowSubscriptionPaywallUseCase {
          // Each invoke repeats the lookup; Koin throws at this point if no matching definition
          // exists.
          return callbacks.getKoinScope().get(qualifier, parameters)
      }

  }
