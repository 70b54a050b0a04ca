/*
 * Supplies a fixed fragment on demand; every call returns the instance captured when this was
 * built.
 */
package com.zensavo.cookeat.mealplanning.home.ui

class FragmentProvider(private val fragment: androidx.fragment.app.Fragment):Function0<androidx.fragment.app.Fragment> {
      override fun invoke(): androidx.fragment.app.Fragment {
          return fragment
      }

  }
