/*
 * Looks up PlanRecipeService in Koin only when invoked, using the scope tied to the supplied
 * component together with the optional qualifier and parameters.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlanRecipeServiceProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?):Function0<PlanRecipeService> {
      override fun invoke(): PlanRecipeService {
          // Each call performs a new lookup, which throws if no definition matches.
          return callbacks.getKoinScope().get(qualifier, parameters)
      }

  }
