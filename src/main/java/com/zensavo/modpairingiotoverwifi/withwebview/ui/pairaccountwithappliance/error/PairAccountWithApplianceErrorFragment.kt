/*
 * Shows the generic pairing error screen and chooses its appliance image. After the base
 * onViewCreated runs, it binds the ImageView and asks the Koin-provided view model for the
 * resource stored under PAIRING_IOT_APPLIANCE_ERROR. A drawable id is set directly, a URL is
 * loaded at half resolution through GSImageLoaderManager, and an error-page key is only logged.
 * The view model and layout id reach PairingIotFragment through overridden properties.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.error

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResource
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class PairAccountWithApplianceErrorFragment : PairingIotFragment() {
    /**
     * Koin builds the view model lazily and passes "IOT_PAIRING" as its parameter, so creating it
     * also runs the view model's init.
     */
    private val pairAccountViewModel: PairAccountWithApplianceErrorViewModel by viewModel() {
        parametersOf("IOT_PAIRING")
    }

    /**
     * Hands the same instance to the PairingIotFragment contract instead of creating a second one.
     */
    override val viewModel: PairAccountWithApplianceErrorViewModel
        get() = pairAccountViewModel

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var ivPairAccountErrorAppliance: ImageView
    override val dataTrackingPageLoad: PairingIotPageLoad =
        PairingIotPageLoad.WithWebviews.Error.Generic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be bound before the when block, because every image branch writes to it.
        ivPairAccountErrorAppliance = view.findViewById(R.id.ivPairAccountErrorAppliance)
        // Set image views if background is specified
        when (val resource =
            viewModel.getImageFromKey("PAIRING_IOT_APPLIANCE_ERROR")) {
            is OverriddenResource.ResourceId -> {
                // A local drawable id needs no loader and is applied at once.
                ivPairAccountErrorAppliance.setImageResource(
                    resource.id
                )
            }
            is OverriddenResource.ResourceImageUrl -> {
                // URL from ModImageLoader
                GSImageLoaderManager.instance
                    .loadImage(
                        ivPairAccountErrorAppliance,
                        resource.url,
                        Resolution.ResolutionType.HALF
                    )
            }
            is OverriddenResource.ResourceErrorPageKey -> {
                // An error-page key cannot be shown as an image, so the layout's default image
                // stays in place.
                Timber.d(
                    "Pairing # PairAccountWithApplianceErrorFragment # Overridden resource type not supported. " +
                            "Expected : OverriddenResource.ResourceId or OverriddenResource.ResourceImageUrl, got OverriddenResource.ResourceErrorPageKey."
                )
            }
            else -> Unit
        }
    }

    /**
     * Layout resource id that PairingIotFragment takes through this override.
     */
    override val contentLayoutId: Int
        get() = R.layout.fragment_pair_account_with_appliance_error
}
