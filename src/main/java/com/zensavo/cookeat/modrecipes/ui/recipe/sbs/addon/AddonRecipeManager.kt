/*
 * Links each recipe to the AbsAddon in addonManager.addons whose recipeHolder holds a recipe with
 * the same functional id, and drives that addon through create, start, transfer, finish and
 * destroy. The held recipe is the only link between a recipe and its addon, and every lookup scans
 * the shared addons list while holding a lock on it. createRecipe has to come first, because the
 * other calls find no addon for a recipe that no addon holds, and then they do nothing, log or
 * fail. A domain can have a startup addon, which is reused when idle and is not removed by
 * destroyRecipe; extra addons are built from the domain's registered addon and added to the
 * manager.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.exception.NotPairedException
import com.zensavo.cookeat.modrecipes.ui.analytics.events.AlertEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.RecipeStateListener
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AddonRecipeManager(private val addonManager: AddonManager) {
    /**
     * Called for each addon built by createAddonForRecipe; after reset it is null and addons are
     * still created, with no callback.
     */
    private var addonCreationListener: RecipeAddonCreationListener? = null

    fun reset() {
        addonCreationListener = null
    }

    fun setAddonCreationListener(addonCreationListener: RecipeAddonCreationListener) {
        this.addonCreationListener = addonCreationListener
    }

    fun setStepIndexForRecipe(recipe: RecipesRecipe, stepIndex: Int) {
        getAddonForRecipe(recipe)?.stepIndex = stepIndex
    }

    fun refreshStep(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.refreshStep()
    }

    fun createRecipe(recipe: RecipesRecipe) {
        // An addon that already holds a recipe with this functional id only gets its steps
        // refreshed from the new recipe object.
        var currentAddon = getAddonForRecipe(recipe)
        if (currentAddon != null) {
            Timber.d("retrieving already created recipe %s", recipe.title)
            currentAddon.recipeHolder.updateRecipeSteps(recipe)
        } else {
            currentAddon = addonManager.getStartupAddonForDomain(recipe.domain.key)
            // For example, if the startup addon of a domain is running recipe A and recipe B of
            // the same domain is created, a second addon is built for B and A is left alone.
            if (currentAddon == null || currentAddon.isRecipeStarted) {
                // create new instance for domain
                currentAddon = createAddonForRecipe(recipe)
                Timber.d("create recipe: %s", recipe.title)
            }
            // On a reused startup addon this replaces any recipe it held that had been created but
            // not started.
            currentAddon.recipeHolder.recipe = recipe
            Timber.d("set recipe: %s", recipe.title)
            logHolders()
        }
    }

    fun startRecipe(recipe: RecipesRecipe) {
        val currentAddon = getAddonForRecipe(recipe)
        if (currentAddon != null) {
            // A recipe on an extra addon is moved onto the domain's startup addon when that addon
            // exists and is idle; otherwise it starts where it is.
            val startUpAddon = addonManager.getStartupAddonForDomain(recipe.domain.key)

            // Move the recipe onto the idle startup addon of the domain when possible
            if (!currentAddon.isStartupAddon && startUpAddon != null && !startUpAddon.isRecipeStarted) {
                switchRecipeAddon(recipe, currentAddon, startUpAddon)
                startUpAddon.startRecipe()
            } else {
                currentAddon.startRecipe()
            }
            Timber.d("start recipe : %s", recipe.title)
        } else {
            Timber.e("trying to start non created recipe : %s", recipe.title)
        }
        logHolders()
    }

    /**
     * Nothing runs until the Completable is subscribed. The completion and error hooks run on the
     * main thread and look the addon up again by recipe. A NotPairedException is reported as a
     * cancel and any other error as a transfer error, and in both cases the error still reaches
     * the subscriber.
     */
    fun pushRecipe(recipe: RecipesRecipe): Completable {
        val currentAddon = getAddonForRecipe(recipe)
        return if (currentAddon != null) {
            currentAddon.pushRecipe(recipe)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onStartRecipeTransfer(recipe) }
                .doOnComplete { onRecipeTransferred(recipe) }
                .doOnError { throwable ->
                    if (throwable is NotPairedException) {
                        onRecipeTransferCancelled(recipe)
                    } else {
                        onRecipeTransferError(recipe, throwable)
                    }
                }
        } else {
            // When no addon holds the recipe, the Completable fails with IllegalStateException on
            // subscribe, and none of the transfer hooks run.
            Completable.error(IllegalStateException("No addon found for recipe" + recipe.functionalId))
        }
    }

    fun finishRecipe(recipe: RecipesRecipe) {
        val addonForRecipe = getAddonForRecipe(recipe)
        if (addonForRecipe == null) {
            Timber.e("Trying to finish a recipe not started ! %s", recipe.title)
            return
        }
        addonForRecipe.finishRecipe()
        logHolders()

        // Only when no addon in the manager has a started recipe is a sticky AlertEvent with state
        // NONE posted for this addon's id. Because it is sticky, subscribers that register later
        // still receive it.
        if (!hasRecipeStarted()) {
            EventBus.getDefault().postSticky(AlertEvent(AlertEvent.AlertState.NONE, addonForRecipe.id))
        }
    }

    fun destroyRecipe(recipe: RecipesRecipe) {
        val addonForRecipe = getAddonForRecipe(recipe)
        if (addonForRecipe == null) {
            Timber.e("Trying to destroy a recipe not created ! %s", recipe.title)
            return
        }

        // A started recipe is never destroyed here. Otherwise the recipe is dropped, and only a
        // non-startup addon is removed, so the startup addon stays available for reuse.
        if (!addonForRecipe.isRecipeStarted) {
            addonForRecipe.recipeHolder.recipe = null

            if (!addonForRecipe.isStartupAddon) {
                addonManager.removeAddon(addonForRecipe.id)
            }
        }
    }
    fun isRecipeStarted(recipe: RecipesRecipe?): Boolean {
        return if (recipe != null) {
            getAddonForRecipe(recipe)?.isRecipeStarted ?: false
        } else {
            false
        }
    }

    fun isAnotherRecipeStarted(recipe: RecipesRecipe?): Boolean {
        return if (recipe != null) {
            // Only the recipe's domain is used. The result is whether the addon the manager
            // returns for that domain is running a recipe, and it is false when the manager
            // returns none.
            addonManager.getFirstStartedForDomainOrDefault(recipe.domain.key)?.isRecipeStarted ?: false
        } else {
            false
        }
    }


    fun isManualBakingRunning(recipe: RecipesRecipe?): Boolean {

        return if (recipe != null) {
            val currentAddon = getAddonForRecipe(recipe)
            if (currentAddon != null) {
                // True only when the addon's appliance reports that it is cooking while no recipe
                // is started on that addon.
                currentAddon.connectionHolder.isApplianceCooking() && !currentAddon.isRecipeStarted
            } else {
                false
            }
        } else {
            false
        }
    }

    fun isTopRecipeStarted(topRecipeId: String): Boolean {
        // The top recipe id is matched against groupingId.functionalId, and the first matching
        // addon in list order decides the result.
        return getAddonForTopRecipeId(topRecipeId)?.isRecipeStarted ?: false
    }

    fun getStartedRecipeId(topRecipeId: String): String? {
        return if (isTopRecipeStarted(topRecipeId)) {
            getAddonForTopRecipeId(topRecipeId)?.recipeHolder?.recipe?.functionalId
        } else null
    }

    fun hasRecipeStarted(): Boolean {
        synchronized(addonManager.addons) {
            return addonManager.addons.any { it.isRecipeStarted }
        }
    }

    fun hasRecipeStartedForDomain(domain: String?): Boolean {
        synchronized(addonManager.addons) {
            // The domain is compared ignoring case; a null domain matches only addons whose domain
            // is null.
            return addonManager.addons.any { it.isRecipeStarted && it.domain.equals(domain, true) }
        }
    }

    fun getRecipeStartedForDomain(domain: String?): RecipesRecipe? {
        // The check and the search each take the lock separately, so the list can change between
        // them, and the method then returns null.
        return if (hasRecipeStartedForDomain(domain)) {
            synchronized(addonManager.addons) {
                return addonManager.addons.firstOrNull { it.isRecipeStarted && it.domain.equals(domain, true) }?.recipeHolder?.recipe
            }
        } else null
    }

    fun registerRecipeStateCallback(recipe: RecipesRecipe, recipeStateListener: RecipeStateListener?) {
        getAddonForRecipe(recipe)?.registerRecipeStateCallback(recipeStateListener)
    }

    fun unregisterRecipeStateCallback(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.unregisterRecipeStateCallback()
    }

    fun getAddonForRecipe(recipe: RecipesRecipe): AbsAddon? {
        return getAddonForRecipeFunctionalId(recipe.fid.functionalId)
    }

    fun getAddonForRecipeFunctionalId(functionalId: String): AbsAddon? {
        synchronized(addonManager.addons) {
            for (absAddon in addonManager.addons) {
                val recipeHolder = absAddon.recipeHolder
                val recipe = recipeHolder?.recipe
                // Addons with no holder or no recipe are skipped; the first addon in list order
                // whose recipe has this functional id wins.
                if (recipe?.let { it.fid.functionalId == functionalId } == true) {
                    return absAddon
                }
            }
            return null
        }
    }

    fun getAddonForTopRecipeId(topRecipeId: String): AbsAddon? {
        synchronized(addonManager.addons) {
            for (absAddon in addonManager.addons) {
                val recipeHolder = absAddon.recipeHolder
                val recipe = recipeHolder?.recipe
                if (recipe?.let { it.groupingId.functionalId == topRecipeId } == true) {
                    return absAddon
                }
            }
            return null
        }
    }

    private fun createAddonForRecipe(recipe: RecipesRecipe): AbsAddon {

        // Building is delegated to the domain's registered addon, or to a new DefaultAddon if none
        // matches. The !! throws NullPointerException if createAddon returns null. The listener is
        // told only after the addon has been added to the manager.
        val newAbsAddon = getRegisteredAddonForDomainOrDefault(recipe.domain.key).createAddon(recipe, addonManager)!!
        addonManager.addAddon(newAbsAddon)
        addonCreationListener?.onRecipeAddonCreated(newAbsAddon, recipe)
        return newAbsAddon
    }

    private fun onStartRecipeTransfer(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.onStartRecipeTransfer(recipe)
    }

    private fun onRecipeTransferred(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.onRecipeTransferred(recipe)
    }

    private fun onRecipeTransferError(recipe: RecipesRecipe, throwable: Throwable) {
        Timber.e(throwable)
        getAddonForRecipe(recipe)?.onRecipeTransferError()
    }

    private fun onRecipeTransferCancelled(recipe: RecipesRecipe) {
        getAddonForRecipe(recipe)?.onRecipeTransferCancelled()
    }

    private fun getRegisteredAddonForDomainOrDefault(domain: String?): AbsAddon {
        synchronized(addonManager.registeredAddons) {
            // Here the domain must match exactly, including case, unlike
            // hasRecipeStartedForDomain.
            return (addonManager.registeredAddons.firstOrNull { it.domain == domain }) ?: DefaultAddon(addonManager = addonManager)
        }
    }

    private fun switchRecipeAddon(recipe: RecipesRecipe, oldAbsAddon: AbsAddon, newAbsAddon: AbsAddon) {

        // The recipe is set on the new addon first, and the old callback is read before the old
        // addon unregisters it. Until the old addon is removed, both addons hold the recipe, so a
        // lookup in that window gets whichever one comes first in the list.
        newAbsAddon.recipeHolder.recipe = recipe
        newAbsAddon.registerRecipeStateCallback(oldAbsAddon.recipeStateCallback)
        oldAbsAddon.unregisterRecipeStateCallback()
        addonManager.removeAddon(oldAbsAddon.id)
    }

    private fun logHolders() {
        // Builds one verbose line per addon: "S_" marks a startup addon, followed by its index,
        // domain, id, started flag, recipe title and step index.
        val stringBuilder = StringBuilder()
        synchronized(addonManager.addons) {
            addonManager.addons.forEachIndexed { i, absAddon ->
                val recipeHolder = absAddon.recipeHolder
                stringBuilder.append(if (absAddon.isStartupAddon) "S_" else "__").append(i).append(" | ").append(
                    absAddon.domain
                ).append(" | ").append(absAddon.id)
                if (recipeHolder != null) {
                    stringBuilder.append(" | ").append(recipeHolder.isRecipeStarted)
                    stringBuilder.append(" | ").append(recipeHolder.recipe?.title ?: "No recipe")
                    stringBuilder.append(" | ").append(recipeHolder.stepIndex).append("\n")
                } else {
                    stringBuilder.append(" | recipeHolder <null>")
                }
            }
        }
        // The builder is empty only when the manager has no addons.
        if (stringBuilder.isNotEmpty()) {
            Timber.v(stringBuilder.toString())
        } else {
            Timber.v("No recipe holder yet !")
        }
    }
}
