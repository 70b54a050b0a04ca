/*
 * Fetches a GSDomainService from Koin on demand, searching the scope tied to the given component
 * with the optional qualifier and parameters.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.content.ComponentCallbacks

import com.zensavo.modcore.service.core.domain.GSDomainService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GsDomainServiceProvider(private val callbacks: ComponentCallbacks,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?):Function0<GSDomainService> {
      override fun invoke(): GSDomainService {
          // Each call does a new lookup, and Koin throws if no definition matches.
          return callbacks.getKoinScope().get(qualifier, parameters)
      }

  }
