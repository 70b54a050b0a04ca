/*
 * Resolves an error-typed view model from Koin under the same parameter and hides the action bar's
 * Up arrow.
 */
package com.zensavo.modpairingiotoverwifi.ui.core

import androidx.appcompat.app.ActionBar
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentErrorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class OverWifiErrorFragment : OverWifiFragment() {

    override val viewModel: OverWifiFragmentErrorViewModel by viewModel {
        parametersOf("IOT_PAIRING")
    }

    override fun updateActionBar(actionBar: ActionBar) {
        // Hiding Up removes the action bar's back-arrow route out of this screen.
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

}
