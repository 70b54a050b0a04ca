/*
 * Answers appliance-transfer and appliance-lookup questions by scanning the given manager's active
 * addons, locking on that list, which is the same object AddonManager itself synchronizes on.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

class AddonApplianceManager(private val mAddonManager: AddonManager) {

    val isApplianceTransferring: Boolean
        get() {
            synchronized (mAddonManager.addons) {
                return mAddonManager.addons.any { it.connectionHolder.isApplianceTransferring() }
            }
        }

    val addonForApplianceTransferring: AbsAddon?
        get() {
            synchronized (mAddonManager.addons) {
                return mAddonManager.addons.firstOrNull { it.connectionHolder.isApplianceTransferring() }
            }
        }

    /**
     * Both the domain and the appliance id must match exactly, case-sensitively; the first
     * matching addon in list order wins.
     */
    fun getAddonFromApplianceId(applianceId: String, domain: String): AbsAddon? {
        synchronized (mAddonManager.addons) {
            return mAddonManager.addons.firstOrNull { domain == it.domain && applianceId == it.mAddonAppliance.applianceId }
        }
    }


}
