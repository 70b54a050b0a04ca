/*
 * Supplies the premium resource ids for every PerfectMixIllustration member, mirroring the
 * non-premium object member for member.
 */
package com.zensavo.cookeat.perfectmix.illustration

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.zensavo.cookeat.R

/**
 * Using this object instead of PerfectMixNonPremiumIllustration swaps all seven resources at once,
 * since both implement the same interface.
 */
object PerfectMixPremiumIllustration: PerfectMixIllustration {
  @DrawableRes override val changeIngredientResId = R.drawable.ic_edit_text_premium
  @DrawableRes override val shakeResId = R.drawable.ic_pairing_illu_smartphone_premium
  @DrawableRes override val orderResId = R.drawable.ic_perfect_mix_advice_blender_premium
  @DrawableRes override val perfectMixPlaceholderResId = R.drawable.perfect_mix_placeholder_premium
  @DrawableRes override val shakeDeviceResId = R.drawable.ic_perfectmix_shake_premium
  @DrawableRes override val errorResId = R.drawable.img_error_premium
  /**
   * Premium shake animation, a raw resource rather than a drawable.
   */
  @RawRes override val animPerfectMixShakeResId = R.raw.anim_perfect_mix_shake_premium
}
