/*
 * A function object that passes each Throwable it receives to Timber's error-level log.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import timber.log.Timber

class ErrorLogFunction(private val receiver: Timber.Forest):Function1<Throwable, Unit> {
      override fun invoke(e: Throwable) {
          receiver.e(e)
      }

  }
