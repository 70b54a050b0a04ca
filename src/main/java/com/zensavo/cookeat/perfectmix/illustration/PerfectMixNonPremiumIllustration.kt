/*
 * Supplies the standard, non-premium resource ids for every PerfectMixIllustration member as fixed
 * constants.
 */
package com.zensavo.cookeat.perfectmix.illustration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.zensavo.cookeat.R

/**
 * As a singleton object it is one shared instance whose ids never change at runtime; the premium
 * object fills the same members with other resources.
 */
object PerfectMixNonPremiumIllustration: PerfectMixIllustration {
  @DrawableRes override val changeIngredientResId = R.drawable.ic_edit_accent
  @DrawableRes override val shakeResId = R.drawable.ic_pairing_illu_smartphone
  @DrawableRes override val orderResId = R.drawable.ic_perfect_mix_advice_blender
  @DrawableRes override val perfectMixPlaceholderResId = R.drawable.img_perfect_mix_ingredient_placeholder
  @DrawableRes override val shakeDeviceResId = R.drawable.ic_perfectmix_shake
  @DrawableRes override val errorResId = R.drawable.img_error
  @RawRes override val animPerfectMixShakeResId = R.raw.anim_perfect_mix_shake
}
