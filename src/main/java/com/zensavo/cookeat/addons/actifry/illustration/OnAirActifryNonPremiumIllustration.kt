/*
 * Supplies a fixed drawable resource ID for each Actifry cooking category shown in the on-air
 * view, one getter per category of OnAirActifryIllustration. As a stateless singleton object, it
 * returns the same ID on every call, and one instance serves all callers.
 */
package com.zensavo.cookeat.addons.actifry.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.actifry.OnAirActifryIllustration

object OnAirActifryNonPremiumIllustration : OnAirActifryIllustration {
    override fun getFriesResId(): Int = R.drawable.ic_prog_frites
    override fun getBreadedRecipeResId(): Int = R.drawable.ic_prog_recettespanees
    override fun getDoughnutsResId(): Int = R.drawable.ic_prog_beignets
    override fun getNemsResId(): Int = R.drawable.ic_prog_nems
    override fun getBallsResId(): Int = R.drawable.ic_prog_boulettes
    override fun getChickenResId(): Int = R.drawable.ic_prog_poulet
    override fun getWokResId(): Int = R.drawable.ic_prog_wok
    override fun getInternationalCookingResId(): Int = R.drawable.ic_prog_cuisinedumonde
    override fun getDesertsResId(): Int = R.drawable.ic_prog_dessert
}
