/*
 * Turns a navigation result into a Boolean check that is true only when the launched screen
 * returned RESULT_OK.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import android.app.Activity

import com.zensavo.modnavigation.bean.GoToActivityResult

internal object ActivityResultOkPredicate : Function1< GoToActivityResult,  Boolean> {
      override fun invoke(it: GoToActivityResult): Boolean {
          // Any other code, such as RESULT_CANCELED (0), gives false.
          return it.resultCode == Activity.RESULT_OK
      }

  }
