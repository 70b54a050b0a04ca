/*
 * Loads the appliances that can be picked for a domain or one of its families, together with the
 * user appliance being replaced, and then records the user's pick. subscribe zips both loads on
 * the io scheduler and gives the view the sorted, converted list plus the entry already owned.
 * addUserAppliance either adds the new user appliance, or first removes the former one, and then
 * asks the edition service where to go next. Both chains go into one CompositeDisposable that
 * unsubscribe clears, and the view is only touched while it reports itself active.
 */
package com.zensavo.modapplianceselection.ui.screens.applianceselection

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.utils.ApplianceSelectionPrefHelper
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.screens.applianceselection.adapter.ApplianceSelectionAdapter.ApplianceSelectionAdapterData
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface.ProductChangePostRedirection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Legacy selection of one appliance of a domain (or of a family of it). When a user appliance is
 * given, the chosen appliance replaces it (a product change); otherwise it is added.
 */
class ApplianceSelectionPresenter(
    private val api: ApplianceSelectionApi,
    private val environment: UiEnvironment,
    private val data: ApplianceSelectionPresenterData,
    private val applianceSelectionPrefHelper: ApplianceSelectionPrefHelper,
    private val view: ApplianceSelectionContract.View?
) : ApplianceSelectionContract.Presenter {

    /**
     * @param userApplianceId the user appliance to replace, null to add a new one
     * @param productId the account product of that user appliance
     */
    data class ApplianceSelectionPresenterData(
        val applianceDomainId: String,
        val applianceFamilyId: String?,
        val userApplianceId: String?,
        val productId: String?
    )

    /**
     * Holds the loading and saving subscriptions. clear() in unsubscribe drops them, and the same
     * container still accepts new ones on the next subscribe.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null when there is no view or it is no longer active, so the callbacks below skip view
     * updates once the screen is gone.
     */
    private val activeView: ApplianceSelectionContract.View?
        get() = view?.takeIf { it.isActive() }

    override fun subscribe() {
        activeView?.showLoadingDialog()
        // A family id narrows the list to that family; without one, the whole domain is loaded.
        val appliances = data.applianceFamilyId
            ?.let { api.getAppliancesFromFamilyId(it) }
            ?: api.getAppliancesFromDomain(data.applianceDomainId)
        // The replaced user appliance is optional. A failed lookup becomes an empty list instead
        // of failing the zip, so the appliances are still listed.
        val current: Single<List<UserAppliance>> = data.userApplianceId
            ?.let { id -> api.getUserApplianceById(id).map { listOf(it) }.onErrorReturnItem(emptyList()) }
            ?: Single.just(emptyList())

        appliances.zipWith(current) { all, userAppliances -> all to userAppliances }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    activeView?.dismissLoadingDialog()
                    activeView?.showNoAppliance()
                },
                onSuccess = { (all, userAppliances) ->
                    val view = activeView ?: return@subscribeBy
                    view.dismissLoadingDialog()
                    val available = all.sortedBy { it.order ?: Int.MAX_VALUE }.mapNotNull { it.toAdapterData() }
                    if (available.isEmpty()) {
                        // Also shown when none of the appliances had an id, since toAdapterData
                        // drops those before this check. The list was sorted by order, with
                        // unordered appliances last.
                        view.showNoAppliance()
                    } else {
                        // The owned entry is the available appliance with the same appliance id,
                        // given the capacity the user had chosen. For example, a user appliance
                        // whose appliance is no longer listed yields no owned entry.
                        val owned = userAppliances.mapNotNull { userAppliance ->
                            available.firstOrNull { it.applianceId == userAppliance.applianceId }
                                ?.copy(selectedCapacity = userAppliance.selectedCapacity)
                        }
                        view.showAppliances(available, owned)
                    }
                }
            ).addTo(disposables)
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun addUserAppliance(adapterAppliance: ApplianceSelectionAdapterData) {
        val newUserAppliance = UserAppliance().apply {
            applianceId = adapterAppliance.applianceId
            // An appliance with exactly one capacity gets it without a choice. With no capacity,
            // or several and none picked, the capacity stays null.
            selectedCapacity = adapterAppliance.selectedCapacity ?: adapterAppliance.capacities.singleOrNull()
        }
        val formerUserApplianceId = data.userApplianceId
        activeView?.showLoadingDialog()

        // The edition service is reached only after the add, or the remove then add, has
        // completed, because andThen subscribes to the next step only then.
        val redirection: Single<ProductChangePostRedirection> = if (formerUserApplianceId == null) {
            api.addUserAppliance(newUserAppliance)
                .andThen(notifyEdition(ApplianceSelectionEditionInterface.EditionType.AdditionType(newUserAppliance.id)))
        } else {
            // A product change: the former appliance goes, the new one comes
            api.removeUserAppliance(formerUserApplianceId)
                .andThen(api.addUserAppliance(newUserAppliance))
                .andThen(
                    notifyEdition(
                        ApplianceSelectionEditionInterface.EditionType.ChangeType(
                            formerUserApplianceId, data.productId, newUserAppliance.id
                        )
                    )
                )
        }

        // The first-launch flag is set only after the whole chain, including the edition
        // notification, has succeeded. On error the loading dialog closes and the screen stays
        // where it is.
        redirection
            .doOnSuccess { applianceSelectionPrefHelper.firstLaunchSelectionDone = true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    activeView?.dismissLoadingDialog()
                },
                onSuccess = { postRedirection ->
                    activeView?.dismissLoadingDialog()
                    activeView?.finish(postRedirection, adapterAppliance.applianceId)
                }
            ).addTo(disposables)
    }

    /**
     * Without edition service, the owned appliances are shown next.
     */
    private fun notifyEdition(editionType: ApplianceSelectionEditionInterface.EditionType): Single<ProductChangePostRedirection> =
        environment.editionService?.onProductChange(editionType)
            ?: Single.just(ProductChangePostRedirection.OWNED_APPLIANCE)

    /**
     * Returns null for an appliance without an id, which leaves it out of the list. Capacities
     * with an empty unit are dropped and the rest are sorted by ApplianceCapacity's own ordering.
     */
    private fun Appliance.toAdapterData(): ApplianceSelectionAdapterData? {
        val applianceId = id ?: return null
        return ApplianceSelectionAdapterData(
            applianceId = applianceId,
            name = name.orEmpty(),
            imageUrl = medias?.firstOrNull()?.thumbs,
            capacities = capacities.orEmpty().filter { it.unit.isNotEmpty() }.sorted()
        )
    }
}
