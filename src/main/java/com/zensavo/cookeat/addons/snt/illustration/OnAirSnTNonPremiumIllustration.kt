/*
 * Supplies the standard drawable resource IDs for every illustration slot that
 * OnAirSnTIllustration declares, each getter returning one fixed R.drawable constant.
 */
package com.zensavo.cookeat.addons.snt.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.snt.OnAirSnTIllustration

/**
 * Stateless singleton that can stand wherever an OnAirSnTIllustration is expected; only its
 * drawables differ from the premium object.
 */
object OnAirSnTNonPremiumIllustration : OnAirSnTIllustration {

    override val pressureResId: Int
        get() = R.drawable.ic_prog_snt_pressure

    override val vegetableResId: Int
        get() = R.drawable.ic_prog_1_snt_legume

    override val meatResId: Int
        get() = R.drawable.ic_prog_2_snt_viande

    override val p1ResId: Int
        get() = R.drawable.ic_prog_p_1_snt

    override val p2ResId: Int
        get() = R.drawable.ic_prog_p_2_snt

    override val p3ResId: Int
        get() = R.drawable.ic_prog_p_3_snt

    override val p4ResId: Int
        get() = R.drawable.ic_prog_p_4_snt
}
