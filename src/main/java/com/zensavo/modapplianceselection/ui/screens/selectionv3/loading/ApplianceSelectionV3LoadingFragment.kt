/*
 * Fragment for the loading step: its layout is inflated from the id given to the Fragment
 * constructor, and onViewCreated then finds the content container and header, pads the container
 * by the vertical window insets, and configures the header with the current brand's icon taken
 * from the injected brand service.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.loading

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.inject

internal class ApplianceSelectionV3LoadingFragment :
    Fragment(R.layout.fragment_appliance_selection_v3_loading) {

    /**
     * Koin's inject is lazy, so the service is first resolved when onViewCreated reads its brand.
     */
    private val brandService: GSBrandService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws rather than returning null when the layout lacks the id, so both
        // views must exist in the fragment layout.
        val clContentContainer: ConstraintLayout = view.requireViewById(R.id.clContentContainer)
        val vHeader: ApplianceSelectionV3GenericHeaderView = view.requireViewById(R.id.vHeader)

        clContentContainer.applyVerticalWindowInsetsAsPadding()
        vHeader.setConfiguration(
            ApplianceSelectionV3GenericHeaderView.Configuration(
                iconResourceId = brandService.brand.iconResId,
            ),
        )
    }
}
