/*
 * Supplies a UserNavigator from the Koin scope of the given component only when invoked, using the
 * optional qualifier and parameters.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.content.ComponentCallbacks

import com.zensavo.moduser.ui.navigation.UserNavigator

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserNavigatorProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?):Function0<UserNavigator> {
      override fun invoke(): UserNavigator {
          // Every call does its own lookup, and Koin throws if no definition matches.
          return callbacks.getKoinScope().get(qualifier, parameters)
      }

  }
