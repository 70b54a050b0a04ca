/*
 * Supplies the premium drawable resource IDs for every slot of OnAirSnTIllustration, matching the
 * non-premium object slot for slot with the _premium drawables.
 */
package com.zensavo.cookeat.addons.snt.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.snt.OnAirSnTIllustration

/**
 * Stateless singleton that can stand wherever an OnAirSnTIllustration is expected; it exposes the
 * same property names as the non-premium object.
 */
object OnAirSnTPremiumIllustration : OnAirSnTIllustration {

    override val pressureResId: Int
        get() = R.drawable.ic_prog_snt_pressure_premium

    override val vegetableResId: Int
        get() = R.drawable.ic_prog_1_snt_legume_premium

    override val meatResId: Int
        get() = R.drawable.ic_prog_2_snt_viande_premium

    override val p1ResId: Int
        get() = R.drawable.ic_prog_p_1_snt_premium

    override val p2ResId: Int
        get() = R.drawable.ic_prog_p_2_snt_premium

    override val p3ResId: Int
        get() = R.drawable.ic_prog_p_3_snt_premium

    override val p4ResId: Int
        get() = R.drawable.ic_prog_p_4_snt_premium
}
