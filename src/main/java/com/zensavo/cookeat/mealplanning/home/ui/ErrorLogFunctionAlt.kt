/*
 * Logs each received Throwable through Timber at error level, exactly as ErrorLogFunction does.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import timber.log.Timber

class ErrorLogFunctionAlt(private val receiver: Timber.Forest):Function1<Throwable, Unit> {
      override fun invoke(e: Throwable) {
          receiver.e(e)
      }

  }
