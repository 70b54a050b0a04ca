/*
 * Declares the drawable and raw resource ids the Perfect Mix screens read, so one implementation
 * swaps every illustration together.
 */
package com.zensavo.cookeat.perfectmix.illustration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

interface PerfectMixIllustration {
  @get:DrawableRes val changeIngredientResId: Int
  @get:DrawableRes val shakeResId: Int
  @get:DrawableRes val orderResId: Int
  @get:DrawableRes val perfectMixPlaceholderResId: Int
  @get:DrawableRes val shakeDeviceResId: Int
  @get:DrawableRes val errorResId: Int
  /**
   * Unlike the other members, this is a raw resource id, not a drawable.
   */
  @get:RawRes val animPerfectMixShakeResId: Int
}
