/*
 * Lists seven preparation categories, each tied to a header image through imageRes, which
 * @DrawableRes marks as a drawable resource id for lint checks.
 */
package com.zensavo.cookeat.perfectmix.shake

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R

enum class PreparationCategory(@DrawableRes val imageRes: Int) {
    JUICE(R.drawable.header_perfect_mix_jus),
    MILKSHAKE(R.drawable.header_perfect_mix_milkshake),
    SMOOTHIE(R.drawable.header_perfect_mix_smoothie),
    VINAIGRETTE(R.drawable.header_perfect_mix_vinaigrette),
    HOT_SOUP(R.drawable.header_perfect_mix_soupe_chaude),
    COLD_SOUP(R.drawable.header_perfect_mix_soupe_froide),
    SUNDAE(R.drawable.header_perfect_mix_sundae)
}
