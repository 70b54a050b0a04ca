/*
 * Reports whether appliance selection v3 is enabled by reading a boolean resource through the
 * supplied Context on every invocation.
 */
package com.zensavo.modapplianceselection.ui.configuration.v3enabling

import android.content.Context

import com.zensavo.modapplianceselection.ui.R

class IsApplianceSelectionV3EnabledUseCaseImpl(
    private val context: Context
) : IsApplianceSelectionV3EnabledUseCase {

    override operator fun invoke(): Boolean = context.resources.getBoolean(R.bool.appliance_selection_v3_enabled)
}
