/*
 * Screen that gets Bluetooth runtime permissions granted and Bluetooth turned on, then leaves
 * itself. Observers set up in onAttach turn view model events into platform requests: a permission
 * array starts an EasyPermissions request, a turn-on flag opens the system enable dialog, and a
 * close flag pops the back stack. Permission results go through EasyPermissions back into the
 * PermissionCallbacks methods. These log the outcome, and on a permanent denial they navigate to
 * the refusal screen. onResume checks the requirements again, so coming back to this screen with
 * them met closes it without another tap.
 */
package com.zensavo.modpairingiotoverwifi.ui.checkbluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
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
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckBluetoothBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal.PermissionsRefusalType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions
import com.zensavo.modpairingiotcore.R as CoreR

class CheckBluetoothFragment :
    OverWifiFragment(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Set only in inflateContent and cleared in onDestroyView, so no view is held after the
     * fragment's view is gone.
     */
    private var binding: FragmentCheckBluetoothBinding? = null

    /**
     * The view model comes from Koin, with "IOT_PAIRING" passed as its construction parameter.
     */
    override val viewModel: CheckBluetoothViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per attach rather than once per view. An empty array is ignored.
        viewModel.requestedBluetoothPermissions.nonNullObserve(this) {
            if (it.isNotEmpty()) {
                // Request code 1: Bluetooth permissions
                EasyPermissions.requestPermissions(
                    this,
                    getString(CoreR.string.pairingiot_bleauthorization_instructions),
                    1,
                    *it
                )
            }
        }

        // A false value is ignored. No result handler is used for request code 100; the outcome is
        // picked up by the check in onResume.
        viewModel.isBluetoothTurnOnRequested.nonNullObserve(this) {
            if (it) {
                val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // Request code 100: Bluetooth activation
                startActivityForResult(enableBluetoothIntent, 100)
            }
        }

        viewModel.shouldCloseScreen.nonNullObserve(this) {
            if (it) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only if inflateContent has already set the binding; otherwise the image is left
        // unset.
        binding?.let { binding ->
            viewModel.updateImageOrAnimation(binding.bluetoothStateImage, null, R.raw.authorize_ble, "AUTHORIZATION_BLE", 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again after any system dialog or settings screen returns to
        // this fragment.
        if (viewModel.areBluetoothRequirementsMet()) {
            findNavController().popBackStack()
        }
    }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.CheckBluetooth

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_check_bluetooth

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch the result to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // For example, if BLUETOOTH_SCAN was denied and the rationale can still be shown, the
        // screen stays and the next button tap asks again. An empty list, or one where no
        // permission allows a rationale, falls through to the refusal path.
        if (perms.isNotEmpty() && perms.any { shouldShowRequestPermissionRationale(it) }) {
            // User has refused this permission but we can ask again
            return
        }
        // User has picked "Never ask again" or an error has occurred
        viewModel.bluetoothPermissionsRefused()
        // The refusal event is logged before navigating away.
        goToCheckBluetoothRefusal()
    }

    /**
     * Only logs the grant; the screen closes later through onResume or the next button tap.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        viewModel.bluetoothPermissionsGranted()
    }

    private fun goToCheckBluetoothRefusal() {
        // The refusal type is passed as the enum ordinal, so reordering PermissionsRefusalType
        // would change what the receiver reads.
        findNavController().navigate(
            R.id.action_checkBluetoothFragment_to_checkBluetoothRefusalFragment,
            bundleOf(
                "instruction" to CoreR.string.pairingiot_bleauthorization_error_instructions,
                "title" to CoreR.string.pairingiot_bleauthorization_error_title,
                "steps_count" to stepsCount,
                "step_number" to stepNumber,
                "permission_refusal_type" to PermissionsRefusalType.BLUETOOTH.ordinal
            )
        )
    }
}
