/*
 * Both callbacks reduce to a list of user appliance ids and pass it to update, which runs the
 * product update for each id one after another. A failure is logged through Timber and ends the
 * chain.
 */
package com.zensavo.cookeat.user.listener

import com.zensavo.cookeat.user.usecase.UpdateUserProductWithKitchenwareUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Keeps the products of the user's profile in step with the kitchenware of his appliances.
 */
class CktUserKitchenwareChangeListenerForUser(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val updateUserProductWithKitchenware: UpdateUserProductWithKitchenwareUseCase
) : UserKitchenwareChangeListener {

    /**
     * distinct makes an appliance with several added items update once: three kitchenware on two
     * appliances give two updates.
     */
    override fun onUserKitchenwareAdded(userKitchenwareList: List<UserKitchenware>) =
        update(Single.just(userKitchenwareList.map { it.userApplianceId }.distinct()))

    /** The removed keys don't tell their appliance: each user appliance's product is updated. */
    override fun onUserKitchenwareRemoved(kitchenwareKeys: List<String>) =
        update(applianceSelectionApi.getUserAppliances().map { userAppliances -> userAppliances.map { it.id } })

    /**
     * concatMapCompletable waits for each update before starting the next, so the first error
     * stops the rest; the subscription is not kept.
     */
    private fun update(userApplianceIds: Single<List<String>>) {
        userApplianceIds.flattenAsObservable { it }
            .concatMapCompletable { updateUserProductWithKitchenware(it) }
            .subscribeBy(onError = Timber::e)
            .ignoreDisposable()
    }
}
