/*
 * Loads the appliances of one domain, groups them into one row per family and hands the rows to
 * the view. Each subscribe starts a new request, and unsubscribe clears any pending ones so that a
 * late result is not delivered. Results and errors are observed on the main thread and ignored
 * once the view reports it is no longer active.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.extension.groupByFamily
import com.zensavo.modapplianceselection.ui.screens.familyselection.adapter.FamilySelectionAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Implementation of the [FamilySelectionContract.Presenter]'s.
 */
class FamilySelectionPresenter(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val applianceDomainId: String,
    private val view: FamilySelectionContract.View
) : FamilySelectionContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun subscribe() {
        loadFamilies()
    }

    override fun unsubscribe() {
        // clear disposes the current requests but keeps the container usable, so the next
        // subscribe can add to it again.
        compositeDisposable.clear()
    }

    private fun loadFamilies() {
        applianceSelectionApi.getAppliancesFromDomain(applianceDomainId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    // Transform appliances list to a families list
                    if (view.isActive()) {
                        val families: List<FamilySelectionAdapter.AppliancesFamilyAdapterData> = it
                            .groupByFamily()
                            .map { data -> FamilySelectionAdapter.AppliancesFamilyAdapterData(data.key, data.value[0].applianceFamily?.name?:"") }
                        view.showAppliances(families)
                    }
                },
                onError = {
                    Timber.e("Could not get appliances : $it")
                    if (view.isActive()) {
                        view.showNoAppliance()
                    }
                })
            .addTo(compositeDisposable)
    }
}
