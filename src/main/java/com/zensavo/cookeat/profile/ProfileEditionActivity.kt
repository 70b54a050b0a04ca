/*
 * Hosts the profile editing screen on the shared MVI activity base. A Koin-injected
 * ProfileEditionViewModel drives it. The activity applies the brand theme when one is set up,
 * closes itself on a Finish event and inflates the profile edition layout on every render.
 */
package com.zensavo.cookeat.profile

import android.os.Bundle
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.profile.ProfileEditionViewModel.ProfileEditionEvent
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditionActivity :
    AbsMviActivity<ProfileEditionContract.ProfileEditionUserIntent, ProfileEditionContract.ProfileEditionState, ProfileEditionEvent>() {

    private val brandService by inject<GSBrandService>()
    override val viewModel by viewModel<ProfileEditionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The brand theme is applied only when the brand service reports it is configured;
        // otherwise the activity keeps its default theme.
        if (brandService.isConfigured()) {
            setTheme(brandService.getTheme())
        }
    }

    override fun handleEvent(event: ProfileEditionEvent) {
        // Only Finish is acted on; any other event is ignored.
        if (event == ProfileEditionEvent.Finish) {
            finish()
        }
    }

    override fun render(state: ProfileEditionContract.ProfileEditionState) {
        // The state holds no data, so rendering only sets the layout, and each render inflates it
        // again.
        setContentView(R.layout.activity_profile_edition)
    }
}
