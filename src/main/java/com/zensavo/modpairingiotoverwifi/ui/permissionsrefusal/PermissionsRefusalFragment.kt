/*
 * Page shown after a permission refusal. Its view model is built from the refusal type passed in
 * the fragment arguments. The layout is inflated through data binding into the container, and the
 * help image is set once the view exists. The page pops itself when the view model reports the
 * permission as granted. On each start, the settings button's clicks go through the view model,
 * and each emission opens this app's details screen in system settings. The binding is dropped
 * when the view is destroyed.
 */
package com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentPermissionsRefusalBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Shown when a permission the pairing needs was refused for good: sends the user to the app's
 * system settings and goes back once the permission is granted.
 */
internal class PermissionsRefusalFragment : OverWifiFragment() {

    /**
     * Null outside the view's lifetime: set by inflateContent and cleared in onDestroyView.
     */
    private var binding: FragmentPermissionsRefusalBinding? = null

    override val viewModel: PermissionsRefusalViewModel by viewModel {
        // The argument holds the enum's ordinal. A missing key reads 0, which is LOCATION.
        // requireArguments throws when the fragment has no arguments at all.
        parametersOf(PermissionsRefusalType.values()[requireArguments().getInt("permission_refusal_type")])
    }

    override val dataTrackingPageLoad: PairingIotPageLoad
        get() = viewModel.getPairingIotPageLoad()

    override val contentLayoutId: Int
        get() = R.layout.fragment_permissions_refusal

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // attachToParent is true, so the content is added to containerView here.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created. A later change to helpImageResId does not update the
        // image.
        viewModel.helpImageResId.get()?.let { binding?.errorStateImage?.setImageResource(it) }
        viewModel.isPermissionsGranted.nonNullObserve(viewLifecycleOwner) {
            if (it) {
                // Leaves this page as soon as the permission is granted, for example after the
                // user returns from settings.
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribes again on every start, and does nothing while the binding is null.
        binding?.let { binding ->
            viewModel.transform(PermissionsRefusalViewModel.Input(binding.goToSettings.clicks()))
                .goToSettingsCompletion
                .autoDispose()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = {
                        startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                        )
                    }
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be released while the fragment itself
        // lives on.
        binding = null
    }
}
