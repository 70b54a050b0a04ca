/*
 * Shows the place-product help page. The fragment binds its layout and looks up the image view
 * once the view exists. On each resume it asks its view model to fill that view with the help
 * drawable, and the back button pops the navigation back stack.
 */
package com.zensavo.modpairingiotoverwifi.ui.placeproduct.help

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PlaceProductHelpFragment : OverWifiFragment() {

    override val dataTrackingPageLoad: PairingIotPageLoad
        get() = PairingIotPageLoad.Unknown

    /**
     * Resolved lazily through Koin, with the string IOT_PAIRING passed as a parameter to the view
     * model's definition.
     */
    override val viewModel: PlaceProductHelpViewModel by viewModel { parametersOf("IOT_PAIRING") }

    @get:LayoutRes
    override val contentLayoutId: Int
        get() = R.layout.fragment_place_product_help

    /**
     * Assigned in onViewCreated and read in onResume. This works because a fragment's view is
     * created before the fragment resumes.
     */
    private lateinit var imageOrAnimation: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)
    }

    /**
     * The image is refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()

        viewModel
                .updateImageOrAnimation(imageOrAnimation,
                        R.drawable.img_place_product_help,
                        null,
                        "PLACE_PRODUCT_HELP")
    }

    /**
     * Back returns to the previous destination in the navigation graph instead of leaving through
     * the activity.
     */
    override fun onBackButtonClick(activity: Activity) {
        findNavController().popBackStack()
    }
}
