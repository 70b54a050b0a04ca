/*
 * Base of the addons for appliances with no connection. Each addon gets its own
 * NonConnectionHolder and keeps the appliance and the name resource it is given. Subclasses supply
 * the recipe holder and assign mDashboardContainer, as DefaultAddon does in its init. The
 * information for a step comes from the recipe holder.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

/**
 * Addon of a non-connected appliance: the recipe holder follows the steps and the dashboard shows them.
 */
abstract class NonConnectedAddon(
    addonAppliance: AddonAppliance?,
    @StringRes private val applianceCategoryNameResId: Int
) : AbsAddon() {

    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    init {
        mAddonAppliance = addonAppliance
    }

    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer
    override fun getAppliance(): AddonAppliance? = mAddonAppliance
    /**
     * DefaultRecipeHolder always returns null here, so its addons get an empty text rather than
     * null.
     */
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder =
        recipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
    override fun getApplianceCategoryNameResId(): Int = applianceCategoryNameResId
}
