package com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.location

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.extension.bundleOf
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckLocationBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal.PermissionsRefusalType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions

/**
 * Checks the location permission and location services for the user.
 *
 * @see OverWifiFragment
 * @see PairingIotLocationUtils
 */

class CheckLocationFragment : OverWifiFragment(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: FragmentCheckLocationBinding

    override val viewModel by viewModel<CheckLocationViewModel> { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.CheckLocation

    /**
     * OnAttach - Fragment instantiation
     *
     * Observe location permission « isLocationPermissionRequested »
     * Observe location permission « isLocationEnablingRequested »
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Observed with the fragment itself as owner, so the observer survives view recreation;
        // only a true value triggers the system permission request.
        viewModel.isLocationPermissionRequested.nonNullObserve(this) { isLocationPermissionRequired ->
            if (isLocationPermissionRequired) {
                // Request code 1 is not checked in the callbacks below. The result comes back only
                // because onRequestPermissionsResult forwards it to EasyPermissions.
                EasyPermissions.requestPermissions(
                    this,
                    getString(com.zensavo.modpairingiotcore.R.string.pairingiot_locationauthorization_instructions),
                    1,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

        viewModel.isLocationEnablingRequested.nonNullObserve(this) { isLocationEnablingRequired ->
            if (isLocationEnablingRequired) {
                // If the fragment is detached, activity is null and the settings request is
                // silently skipped.
                activity?.run {
                    viewModel.enableLocationSettings(this)
                }
            }

        }
    }

    /**
     * OnResume - Lifecycle Fragment
     *
     * If permissions for location have been accepted, the fragment will be removed from the navigation stack
     */
    override fun onResume() {
        super.onResume()
        // This runs again when the permission dialog or the location settings screen returns. Once
        // both the permission and location services are satisfied, the screen removes itself.
        if (viewModel.areLocationRequirementsMet()) {
            findNavController().popBackStack()
        }
    }

    /**
     * ViewCreated - Lifecycle Fragment
     *
     * Update the location animation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and set in inflateContent, so that must have run before this point
        // or the access throws.
        viewModel.updateImageOrAnimation(
            imageView = binding.locationStateImage,
            defaultAnimationResourceId = R.raw.authorize_location,
            resourceIdKey = "AUTHORIZATION_LOCATION",
            repeatLottieAnimation = 0
        )
    }

    /**
     * Fragment display
     *
     * Inflate the element in the MVVM design ( ViewDataBinding ( viewModel ))
     *
     * @param inflater LayoutInflater : java object that instantiate the layout file, ie the fragment
     * @param containerView ViewGroup : group of the views that contain the inflated layout
     */
    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    /**
     * Get the layout id
     *
     * @return Int : Get the layout ID
     */
    override val contentLayoutId: Int
        get() = R.layout.fragment_check_location

    /**
     * Allow to check the callback from permission request
     * for the location
     *
     * @param requestCode Int : request code
     * @param permissions Array<String> : wished permissions by the developer
     * @param grantResults IntArray : result of the user choice
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, onPermissionsGranted and onPermissionsDenied are never called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Get the callback to listen to permissions refusal
     *
     * Check for the location permission the flag ( shouldShowRequestPermissionRationale ) that indicate
     * if we should show rational or refused forever.
     *
     * @param perms MutableList<String> : list of the refused permissions
     * @param requestCode Int : request code
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // After a denial, a false rationale flag means the user chose not to be asked again. A
        // plain denial does nothing here, so the user can retry from the button.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.locationForeverRefused()
            goToCheckLocationRefusal()
        }
    }

    /**
     * Got the callback from the user accepting the permissions
     * Asks the viewModel to enable the connectivity
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // This re-runs the check. With the permission now held, it moves on to location services.
        viewModel.enableConnectivity()

    }

    /**
     * The viewModel knows we have a problem of location.
     *
     * The navigation to error screen permissions provide info for user about the permissions
     */
    private fun goToCheckLocationRefusal() {
        // The refusal type is sent as an enum ordinal, so reordering PermissionsRefusalType
        // changes what the receiving screen reads.
        findNavController().navigate(
            R.id.action_checkLocationFragment_to_permissionsRefusalFragment,
            bundleOf(
                "instruction" to com.zensavo.modpairingiotcore.R.string.pairingiot_locationauthorization_error_instructions,
                "title" to com.zensavo.modpairingiotcore.R.string.pairingiot_locationauthorization_error_title,
                "steps_count" to stepsCount,
                "step_number" to stepNumber,
                "permission_refusal_type" to PermissionsRefusalType.LOCATION.ordinal
            )
        )
    }
}
