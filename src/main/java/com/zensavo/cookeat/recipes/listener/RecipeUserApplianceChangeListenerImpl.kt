/*
 * Reruns the kitchen scale declaration update whenever appliances are added or removed, ignoring
 * which ids changed; the subscription is not kept, so outcomes reach only the two loggers.
 */
package com.zensavo.cookeat.recipes.listener

import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the kitchen scale declaration in step with the user's appliances.
 */
class RecipeUserApplianceChangeListenerImpl(
    private val updateKitchenScaleDeclaration: UpdateKitchenScaleDeclarationTechnicalUseCase
) : UserAppliancesChangeListener {

    override fun onUserAppliancesAdded(userApplianceIds: List<String>) = update()

    override fun onUserAppliancesRemoved(applianceIds: List<String>) = update()

    private fun update() {
        // Because onError is supplied, a failed update is logged and never thrown back into the
        // callback's caller.
        updateKitchenScaleDeclaration()
            .subscribeBy(onComplete = UserAppliancesUpdateSuccessLogger, onError = UserAppliancesUpdateErrorLogger)
            .ignoreDisposable()
    }
}
