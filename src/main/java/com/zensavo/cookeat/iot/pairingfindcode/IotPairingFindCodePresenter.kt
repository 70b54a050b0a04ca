/*
 * Loads troubleshooting content for the appliance being paired and shows it in the view's web
 * view, or opens an FAQ screen when that content can't be shown. start() fetches the user's owned
 * appliances and maps them to ids, then asks the content repository for troubleshooting items
 * matching those ids. A non-empty result goes through handleResponse to pick one item; an error or
 * an empty result goes to the FAQ path. Both display methods check view.isActive() before touching
 * the view, and the Rx subscription is added to disposables.
 */
package com.zensavo.cookeat.iot.pairingfindcode

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.extension.toApplianceIds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class IotPairingFindCodePresenter internal constructor(
        private val view: IotPairingFindCodeContract.View,
        private val applianceId: String,
        private val getSelectedAppliance: GetSelectedApplianceUseCase,
        private val applianceSelectionApi: ApplianceSelectionApi,
        private val contentApi: ContentApi
) : IotPairingFindCodeContract.Presenter {

    private val disposables = CompositeDisposable()

    init {
        // Registers itself with the view during construction, so the view already holds this
        // presenter before start() is called.
        view.setPresenter(this)
    }

    override fun start() {
        getContentTroubleShooting()
    }

    private fun getContentTroubleShooting() {
        // Failing to load the owned appliances falls back to the FAQ for this appliance; any
        // content failure or empty result falls back to the FAQ.
        applianceSelectionApi.getUserOwnedAppliances()
                .observeOn(AndroidSchedulers.mainThread()).map { it.toApplianceIds() }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            showFallbackFaqContent(listOf(applianceId))
                        },
                        onSuccess = { list ->
                            contentApi.contentsRepository.getContentsByType(ContentType.TROUBLESHOOTING, null, list, object : ContentDataSource.LoadContentsCallback {
                                override fun onContentsLoaded(objects: List<ContentObject>?) {
                                    // isNullOrEmpty routes both a null list and an empty list to
                                    // the FAQ path, which also guarantees handleResponse never
                                    // gets an empty list, where data.first() would throw.
                                    if (!objects.isNullOrEmpty()) {
                                        val content = handleResponse(objects)
                                        showTroubleShootingContent(content)
                                    } else {
                                        // This branch passes all owned appliance ids, while the
                                        // error branch above passes only applianceId.
                                        showFallbackFaqContent(list)
                                    }
                                }

                                override fun onDataNotAvailable(t: Throwable) {
                                    showFallbackFaqContent(list)
                                }
                            })
                        }
                ).addTo(disposables)
    }

    internal fun showFallbackFaqContent(applianceIds: List<String>) {
        Timber.d("Start activity fallback content FAQ")
        if (view.isActive()) {
            view.showFaqFallbackContent(applianceIds)
        }
    }

    internal fun showTroubleShootingContent(contentObject: ContentObject) {
        Timber.d("Start activity content troubleshooting")
        if (view.isActive()) {
            view.showWebViewDataFromContent(contentObject.body)
            // A null title is shown as an empty string rather than skipped.
            view.setActivityTitle(contentObject.title.orEmpty())
        }
    }

    /** Picks the content matching the selected appliance's domain, or the first one. */
    internal fun handleResponse(data: List<ContentObject>): ContentObject {
        // Looks for applianceId among the selected appliances; if none matches, appliance is null
        // and the domain comparison below is made against null. Example: with data [A (domain X),
        // B (domain Y)], a selected appliance in domain Y returns B, while domain Z or no match
        // returns A as the first item.
        val appliance = getSelectedAppliance().firstOrNull { it.id == applianceId }
        return data.firstOrNull { it.domain == appliance?.domain } ?: data.first()
    }
}
