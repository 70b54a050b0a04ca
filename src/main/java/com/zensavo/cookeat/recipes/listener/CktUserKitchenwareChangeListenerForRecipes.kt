/*
 * Reruns the kitchen scale declaration update whenever kitchenware is added or removed, whatever
 * the payload. Both callbacks start the same fire-and-forget Completable, and its outcome goes
 * only to the success and error loggers.
 */
package com.zensavo.cookeat.recipes.listener

import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the kitchen scale declaration in step with the user's kitchenware.
 */
class CktUserKitchenwareChangeListenerForRecipes(
    private val updateKitchenScaleDeclaration: UpdateKitchenScaleDeclarationTechnicalUseCase
) : UserKitchenwareChangeListener {

    /**
     * The added list is not read; any change triggers a full recheck.
     */
    override fun onUserKitchenwareAdded(userKitchenwareList: List<UserKitchenware>) = update()

    override fun onUserKitchenwareRemoved(kitchenwareKeys: List<String>) = update()

    private fun update() {
        // The returned disposable is dropped, so nothing here can cancel the update once it has
        // started.
        updateKitchenScaleDeclaration()
            .subscribeBy(onComplete = KitchenwareUpdateSuccessLogger, onError = KitchenwareUpdateErrorLogger)
            .ignoreDisposable()
    }
}
