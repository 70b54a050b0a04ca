/*
 * Backs the video how-to page: it passes the shared pairing dependencies to
 * OverWifiFragmentViewModel, sets the next-button label and hides progression. openVideo reads the
 * global video configuration and pushes its URL to videoUrlToOpen, which the fragment collects and
 * opens.
 */
package com.zensavo.modpairingiotoverwifi.ui.videohowto

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class VideoHowToViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    private val globalFlowInterface: GlobalFlowInterface,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(
    application = application,
    applianceInterface = applianceInterface,
    environmentInterface = environmentInterface,
    pairingResourcesInterface = pairingResourcesInterface,
    eventCollectorInterface = eventCollectorInterface,
    pairingApplianceInterface = pairingApplianceInterface,
    globalFlowInterface = globalFlowInterface,
    locationUtils = locationUtils,
    wifiDataSource = wifiDataSource,
    actionButtonTextResourceIdInitValue = com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_next_button
) {
    /**
     * Identifies this page to the base class by the VIDEO_HOW_TO key.
     */
    override fun getPageKey(): String = PageKeys.VIDEO_HOW_TO.key

    init {
        // The progression is not displayed on this page
        isProgressionVisible.set(false)
    }

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit waits until every active
     * collector has taken the URL. With no collector, the URL is dropped and is never replayed to
     * a later subscriber.
     */
    private val _videoUrlToOpen = MutableSharedFlow<String>()
    val videoUrlToOpen: SharedFlow<String> = _videoUrlToOpen.asSharedFlow()

    /**
     * The launch in viewModelScope lets the suspending emit wait for the collector without holding
     * up the dialog's click callback.
     */
    fun openVideo() {
        viewModelScope.launch {
            // The configuration is read on each call. WithVideo emits its videoUrl, while
            // WithoutVideo emits nothing, so confirming leaves the page as it is.
            when (val videoHowToConfiguration = globalFlowInterface.videoHowToConfiguration) {
                is VideoHowToConfiguration.WithVideo -> {
                    _videoUrlToOpen.emit(videoHowToConfiguration.videoUrl)
                }
                is VideoHowToConfiguration.WithoutVideo -> {
                }
            }
        }
    }
}
