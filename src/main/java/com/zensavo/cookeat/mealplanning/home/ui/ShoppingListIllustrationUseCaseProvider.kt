/*
 * Resolves GetShoppingListIllustrationUseCase from Koin only when invoked, using the scope of the
 * supplied component along with the optional qualifier and parameters.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.content.ComponentCallbacks

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShoppingListIllustrationUseCaseProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?):Function0<GetShoppingListIllustrationUseCase> {
      override fun invoke(): GetShoppingListIllustrationUseCase {
          // The lookup repeats on every call; a missing matching definition makes Koin throw here
          // rather than at construction.
          return callbacks.getKoinScope().get(qualifier, parameters)
      }

  }
