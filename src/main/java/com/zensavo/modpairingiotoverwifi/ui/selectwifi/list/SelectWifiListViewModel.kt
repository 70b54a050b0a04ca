/*
 * Builds the Wi-Fi network picker shown during pairing: transform resolves a list-selection
 * service, asks it for SSID lists driven by refresh clicks, and maps each list into adapter items.
 * A failure to resolve the service exits pairing, while a failure in the SSID stream routes to the
 * connection-error page. Each emitted list is stored in ssids, and the stream starts with items
 * built from the ssids value held when the Single emits, so the adapter gets content before the
 * first scan result. getUiDataFromRemote puts an EMPTY entry ahead of MANUAL when no network is
 * found.
 */
package com.zensavo.modpairingiotoverwifi.ui.selectwifi.list

import android.app.Application

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.SelectWifiListAdapter
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.adapter.bean.SelectWifiListAdapterBean

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class SelectWifiListViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    val globalFlowInterface: GlobalFlowInterface,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(application, applianceInterface, environmentInterface, pairingResourcesInterface, eventCollectorInterface, pairingApplianceInterface, globalFlowInterface, locationUtils, wifiDataSource) {

    /**
     * Resolved lazily through the delegate from the pairing scope tied to the application, so the
     * lookup happens on first use inside transform.
     */
    private val wifiListSelectionInitializer: WifiListSelectionInitializerContract by application.getOrCreateIotPairingScope().inject()

    /* -- Init -- */
    init {
        // This screen starts with both the action button and the progression indicator hidden.
        isActionButtonVisible.set(false)
        isProgressionVisible.set(false)
    }
    /* -- Init -- */

    /* -- Paging -- */
    override fun getPageKey(): String = PageKeys.SELECT_WIFI_LIST.key
    /* -- Paging -- */

    data class Input(
        val refreshClicks: Observable<Unit>,
        val isRetryEnabled: Boolean = true
    )

    data class Output(
        /**
         * List of items to provide to adapter (SSID, Manual, Empty...)
         */
        val adapterItemsObservable: Observable<List<SelectWifiListAdapterBean>>
    )

    /**
     * Resolves the service, passes the refresh clicks and retry flag to getSsids together with a
     * callback that opens the connection-error page, then wraps the resulting item stream in a
     * single Output.
     */
    fun transform(input: Input): Single<Output> =

        wifiListSelectionInitializer.getWifiListSelectionContractImplementation()
            .doOnError { Timber.e(
                "PAIRING # SelectWifiList # Error while getting WifiListSelectionContractImplementation: $it"
            );
                /**
                 * doOnError only adds a side effect, so the error still reaches whoever subscribes
                 * to the returned Single after pairing exit is requested.
                 */
                actionsListener?.onErrorExitPairing()
            }
        .map { service -> service.getSsids(input.refreshClicks, input.isRetryEnabled) { actionsListener?.onError(ErrorPageKeys.SELECT_WIFI_LIST_CONNECTION_ERROR.key) } }
        .flatMap { ssidResults ->
            ssidResults
                .doOnNext { ssids = it }
                .doOnError { onError(ErrorPageKeys.SELECT_WIFI_LIST_CONNECTION_ERROR.key) }
                .map { getUiDataFromRemote(it) }
                .startWith(getUiDataFromRemote(ssids))
                .run {
                    // The startWith seed is computed when this flatMap runs, so it reflects ssids
                    // at that moment rather than at subscription to the inner observable.
                    Single.just(Output(adapterItemsObservable = this))
                }
        }

    /**
     * Method which generates a list of items to provide to adapter, including a MANUAL item and
     * an EMPTY item if the list is empty.
     */
    internal fun getUiDataFromRemote(ssids: List<CommunicationSSID>): List<SelectWifiListAdapterBean> =
        ssids
            .map { ssid ->
                SelectWifiListAdapterBean(
                    type = SelectWifiListAdapter.Type.SSID,
                    name = ssid.ssid,
                    rssi = ssid.rssi,
                    securityMode = ssid.securityMode
                )
            }
            .toMutableList()
            .apply {
                // For an empty input the result is [EMPTY, MANUAL]; for two networks it is [SSID,
                // SSID, MANUAL].
                when (isEmpty()) {
                    true -> {
                        add(SelectWifiListAdapterBean(type = SelectWifiListAdapter.Type.EMPTY))
                    }
                    false -> Unit
                }
                // MANUAL is appended in both branches, so the returned list is never empty and
                // manual entry stays the last item.
                add(SelectWifiListAdapterBean(type = SelectWifiListAdapter.Type.MANUAL))
            }

}
