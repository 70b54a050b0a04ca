/*
 * Turns the ids stored in the repository into appliances through the selection API and keeps only
 * the IoT ones. If at least one remains, it opens the pairing screen for a result. The callback
 * runs on the main thread once the lookup or the screen has finished, whether that step succeeds
 * or fails. Neither subscription keeps its disposable, so nothing here cancels the work.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.usecase

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.appliance.connectionType
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * Request code passed with the route when the pairing screen is opened for a result.
 */
private const val PAIRING_IN_REQUEST_CODE = 1

internal class DisplayIotPairingIncitementUseCaseImpl(
    private val selectedApplianceRepository: SelectedApplianceRepository,
    private val applianceSelectionApi: ApplianceSelectionApi
) : DisplayIotPairingIncitementUseCase {

    override fun invoke(
        activity: AppCompatActivity?,
        callBack: () -> Unit
    ) {
        // With a null activity nothing runs and the callback is never called. The lookups in
        // flatMapSingle are merged, so the list can come back in any order. If one lookup fails,
        // the whole chain fails and goes to onError.
        activity?.let { currentActivity ->
            selectedApplianceRepository.getSelectedAppliances().toObservable()
                .flatMapSingle { applianceId ->
                    applianceSelectionApi.getApplianceById(applianceId)
                }.toList()
                .map {
                    // Only connected (IoT) appliances can be paired
                    it.filter { appliance -> appliance.connectionType == ConnectionType.IOT }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(
                            it,
                            "Error while getting appliance"
                        )
                        callBack.invoke()
                    },
                    onSuccess = {
                        if (it.isEmpty()) {
                            // With no stored ids the empty stream still yields an empty list. The
                            // same happens when none of the appliances is IoT. Either way the
                            // callback runs here and no screen opens.
                            callBack.invoke()
                            return@subscribeBy
                        }
                        NavigationManager.getInstance().goToForResultObservable(
                            currentActivity,
                            "IotPairingIncitementV2Path",
                            PAIRING_IN_REQUEST_CODE
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = {
                                    callBack.invoke()
                                },
                                onSuccess = {
                                    callBack.invoke()
                                }
                            ).ignoreDisposable()
                    }
                ).ignoreDisposable()
        }
    }
}
