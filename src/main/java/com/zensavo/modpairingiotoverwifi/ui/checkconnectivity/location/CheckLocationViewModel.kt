package com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.location

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import pub.devrel.easypermissions.EasyPermissions

/**
 * ViewModel for checking the location permission and location services - Pairing iot ModCore library
 *
 * @property locationUtils PairingIotLocationUtils : access to the location service state and settings
 *
 * @see OverWifiFragmentViewModel
 * @see PairingIotLocationUtils
 */
class CheckLocationViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    private val locationUtils: PairingIotLocationUtils,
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
    actionButtonTextResourceIdInitValue = R.string.pairingiot_locationauthorization_button_title
) {
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink =
        PairingIotCustomEvent.ButtonTouchedInside.HelpLink.CheckLocation

    /**
     * isLocationPermissionRequested - MutableLiveData Boolean
     * Indicates the permission request.
     * If it true, that means, the permission is missing and must be requested.
     */
    val isLocationPermissionRequested: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * isLocationEnablingRequested - MutableLiveData Boolean
     * Indicates if enabling location services is requested.
     * If it true, that means, the location services are disabled and must be enabled.
     */
    val isLocationEnablingRequested: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Indicates that the screen should be closed
     */
    val shouldCloseScreen = SingleLiveEvent<Boolean>()


    override fun getPageKey() = PageKeys.CHECK_LOCATION.key

    /**
     * init {}
     *
     * Hide the progression bar and the close button
     */
    init {
        // This screen shows neither the progression bar nor the close button.
        isProgressionVisible.set(false)
        isCloseButtonVisible.set(false)
    }

    /**
     * Specify what happen when user clicks on the button
     * The location requirements are not already met,
     * then we enable the connectivity
     * If yes, the screen will be closed
     */
    override fun actionButton() {
        // The button closes the screen only when both the permission and location services are
        // satisfied. Otherwise each press retries the missing step.
        if (areLocationRequirementsMet()) {
            shouldCloseScreen.value = true
        } else {
            enableConnectivity()
        }
    }

    /**
     * Check if information about the location and functionality is correct
     * if the user has not accepted the permission, the permission is requested,
     * otherwise if location services are disabled, the enableLocation() method is called
     */
    fun enableConnectivity() {
        // The permission is checked before location services. Services are only examined once the
        // permission is held. If both are satisfied, nothing is posted.
        val isLocationPermissionRequired = !hasLocationPermission()
        when {
            // Only true is ever posted here, because this branch is taken only when the permission
            // is missing.
            isLocationPermissionRequired -> isLocationPermissionRequested.value = isLocationPermissionRequired
            !locationUtils.isLocationEnabled() -> enableLocation()
        }
    }

    /**
     * Enable the location settings
     *
     * @param activity Activity : this activity is for authorize access to the location settings
     */
    fun enableLocationSettings(activity: Activity) {
        // This takes an Activity rather than the application context the ViewModel holds.
        locationUtils.enableLocation(activity)
    }

    /**
     * The user forever refused the location permission.
     */
    fun locationForeverRefused() {
        // This only records the tracking event. Navigation to the refusal screen is left to the
        // fragment.
        collectEvent(PairingIotCustomEvent.ButtonTouchedInside.CheckLocationForeverRefused)
    }


    /**
     * Requests enabling the location services when they are disabled,
     * and tracks the location request page load when they are disabled
     */
    private fun enableLocation() {
        // The state is read again here instead of relying on the caller's earlier check.
        val isLocationEnabled = locationUtils.isLocationEnabled()

        // The page load is recorded only when location services are off and enabling is requested.
        if (!isLocationEnabled)
            collectPageLoad(PairingIotPageLoad.OverWifi.LocationRequest)

        // False is posted when services are on, and the fragment's observer ignores false, so no
        // settings request is made.
        isLocationEnablingRequested.value = !isLocationEnabled
    }

    /**
     * Check if the user has accepted the permission for location
     *
     * @return Boolean : true if the user allowed the location, if not return false
     */
    private fun hasLocationPermission(): Boolean = EasyPermissions.hasPermissions(
        getApplication(),
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Called on lifecycle OnPause ( transparent )
     *
     * Clear the disposable observable ( observe 0/N )
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pause() {
        // This runs only if the ViewModel is registered as an observer of some lifecycle.
        clearDisposable()
    }
}
