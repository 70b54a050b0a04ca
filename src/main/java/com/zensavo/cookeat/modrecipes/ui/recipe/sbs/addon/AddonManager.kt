/*
 * Keeps two addon lists, the registered addons and the active addons, and guards each one by
 * synchronizing on the list itself. Lookups scan the active list under its lock and return the
 * first match, so list order decides which addon wins when several qualify. Removal and reset call
 * onRemoved on each dropped addon before it leaves the list. Lifecycle broadcasts copy the active
 * list under the lock and then call each addon outside it.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class AddonManager {

    private val internalRegisteredAddons: MutableList<AbsAddon> = ArrayList()
    private val internalAddons: MutableList<AbsAddon> = ArrayList()

    /**
     * Returns the live list rather than a copy, so code iterating it must synchronize on it, as
     * AddonApplianceManager does.
     */
    val registeredAddons: List<AbsAddon>
        get() = internalRegisteredAddons

    val addons: List<AbsAddon>
        get() = internalAddons

    fun registerAddon(addon: AbsAddon) {
        synchronized(internalRegisteredAddons) {
            internalRegisteredAddons.add(addon)
        }
    }

    /**
     * The startup flag is set inside the same lock as the insertion, so locked readers never see
     * the new addon without its flag.
     */
    fun addAddon(addon: AbsAddon, startupAddon: Boolean = false) {
        synchronized(internalAddons) {
            internalAddons.add(addon)
            addon.isStartupAddon = startupAddon
        }
    }

    /**
     * Each list is locked separately, so another thread can see the addon gone from the active
     * list but still registered.
     */
    fun removeAddon(addonId: Long) {
        synchronized(internalAddons) {
            val internalAddonsToRemove = internalAddons.filter { it.id == addonId }
            internalAddons.internalRemoveAll(internalAddonsToRemove)
        }
        synchronized(internalRegisteredAddons) {
            val internalAddonsToRemove = internalRegisteredAddons.filter { it.id == addonId }
            internalRegisteredAddons.internalRemoveAll(internalAddonsToRemove)
        }
    }

    fun reset() {
        synchronized(internalAddons) {
            internalAddons.internalClear()
        }
        synchronized(internalRegisteredAddons) {
            internalRegisteredAddons.internalClear()
        }
    }

    val firstStarted: AbsAddon?
        get() {
            synchronized(internalAddons) {
                return  internalAddons.firstOrNull{ it.isRecipeStarted}
            }
        }

    val startUpAddons: List<AbsAddon>
        get() {
            synchronized(internalAddons) {
                return  internalAddons.filter{ it.isStartupAddon}
            }
        }

    /**
     * The first started addon leads, followed by startup addons whose domain differs from it,
     * ignoring case. Example: A (started, domain "x"), B (startup, "X"), C (startup, "y") gives A
     * and C. A later started addon that is also a startup addon falls to the else branch and can
     * still be listed. Addons whose container is null are skipped.
     */
    val allDashboardContainers: Collection<AbsDashboardContainer>
        get() {
            val containers: MutableList<AbsDashboardContainer> = ArrayList<AbsDashboardContainer>()
            synchronized(internalAddons) {
                val startupAddons: MutableList<AbsAddon> = ArrayList()
                val addonsToShow: MutableList<AbsAddon> = ArrayList()
                var startedAddon: AbsAddon? = null
                for (addon in internalAddons) {
                    if (addon.isRecipeStarted && startedAddon == null) {
                        startedAddon = addon
                    } else if (addon.isStartupAddon) {
                        startupAddons.add(addon)
                    }
                }
                if (startedAddon != null) {
                    addonsToShow.add(startedAddon)
                    addonsToShow.addAll(startupAddons.filter{ !it.getDomain().equals(startedAddon.getDomain(), ignoreCase = true)})
                } else {
                    addonsToShow.addAll(startupAddons)
                }
                for (addon in addonsToShow) {
                    val container = addon.getDashboardContainer()
                    if (container != null) {
                        containers.add(container)
                    }
                }
            }
            return containers
        }

    /**
     * Unlike getStartupAddonForDomain, the domain comparison here is case-sensitive.
     */
    fun getFirstStartedForDomainOrDefault(domain: String): AbsAddon? {
        synchronized(internalAddons) {
            return internalAddons.firstOrNull{domain == it.getDomain() && it.isRecipeStarted}
        }
    }

    fun getStartupAddonForDomain(domain: String): AbsAddon? {
        synchronized(internalAddons) {
            return  internalAddons.firstOrNull{ it.getDomain().equals(domain, ignoreCase = true) && it.isStartupAddon}
        }
    }

    fun getAddonForId(addonId: Long): AbsAddon? {
        synchronized(internalAddons) {
            return  internalAddons.firstOrNull{ it.id == addonId}
        }
    }

    /**
     * Each addon gets onRemoved while it is still in the list, and the whole step runs under the
     * caller's lock.
     */
    private fun MutableList<AbsAddon>.internalRemoveAll(internalAddonsToRemove: List<AbsAddon>) {
        for (addon in internalAddonsToRemove) {
            addon.onRemoved()
        }
        removeAll(internalAddonsToRemove)
    }

    private fun MutableList<AbsAddon>.internalClear() {
        for (addon in this) {
            addon.onRemoved()
        }
        clear()
    }

    fun hasStartupAddon(): Boolean {
        synchronized(internalAddons) {
            return internalAddons.any { it ->it.isStartupAddon}
        }
    }

    fun onApplicationBecomeBackground() {
        // The snapshot lets the callbacks run without holding the monitor, and lets them change
        // the list without breaking this loop.
        for (addon in synchronized(internalAddons) { internalAddons.toList() }) {
            addon.recipeHolder.onApplicationBackground()
        }
    }

    fun onApplicationBecomeForeground() {
        for (addon in synchronized(internalAddons) { internalAddons.toList() }) {
            addon.recipeHolder.onApplicationForeground()
            // Each addon is asked to reconnect right after its recipe holder is told the app is in
            // the foreground.
            addon.connectionHolder.connect(true)
        }
    }

    fun recoverConnection() {
        for (addon in synchronized(internalAddons) { internalAddons.toList() }) {
            addon.recoverConnection()
        }
    }

    fun onUserDisconnected() {
        for (addon in synchronized(internalAddons) { internalAddons.toList() }) {
            addon.onUserDisconnected()
        }
    }

}
