/*
 * Shows the appliance-pairing success screen, whose image can be swapped at runtime. After the
 * base fragment sets up the view, the image key is looked up through the view model, and the
 * result decides how the product image view is filled. Page-load tracking and the layout come from
 * the overridden properties.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.success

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

internal class PairAccountWithApplianceSuccessFragment : PairingIotFragment() {

    /**
     * Koin builds the view model and passes "IOT_PAIRING" as a definition parameter to its
     * factory.
     */
    override val viewModel: PairAccountWithApplianceSuccessViewModel by viewModel(parameters = { parametersOf("IOT_PAIRING") })

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.WithWebviews.Success

    override val contentLayoutId: Int
        get() = R.layout.fragment_pair_account_with_appliance_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val applianceSuccessImageView = view.findViewById<ImageView>(R.id.ivProduct)
        // A null lookup leaves whatever image the layout declares. A resource id is set directly,
        // and a URL is loaded through the shared image loader at HALF resolution. An error-page
        // key has no image form, so it is only logged at debug level.
        when (val overriddenResource = viewModel.getImageFromKey("PAIRING_IOT_APPLIANCE_SUCCESS")) {
            null -> Unit
            is OverriddenResource.ResourceId -> applianceSuccessImageView.setImageResource(overriddenResource.id)
            is OverriddenResource.ResourceImageUrl -> GSImageLoaderManager.instance
                    .loadImage(applianceSuccessImageView, overriddenResource.url, Resolution.ResolutionType.HALF)
            is OverriddenResource.ResourceErrorPageKey -> Timber.d("Pairing # PairAccountWithApplianceSuccessFragment # Overridden resource type not supported. Expected : OverriddenResource.ResourceId or OverriddenResource.ResourceImageUrl, got OverriddenResource.ResourceErrorPageKey.")
        }
    }

}
