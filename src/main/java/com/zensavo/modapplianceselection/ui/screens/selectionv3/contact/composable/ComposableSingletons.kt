/*
 * Holds reusable composable lambdas for the contact screen: a title item, a description item and
 * two preview bodies. The title and description read both their text and their test tag from
 * string resources, so UI tests find them by the resource value rather than a hard-coded string.
 * Each preview body renders ApplianceSelectionV3ContactScreen with a listener whose callbacks do
 * nothing.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.theme.AppTheme

internal object ComposableSingletons {
    /**
     * The receiver is LazyItemScope, so this can only run inside a lazy list item block.
     */
    val contactTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.applianceselection_categoryselection_instruction_domain_not_found
            ),
            modifier = Modifier.testTag(
                tag = stringResource(
                    R.string.tag_appliance_selection_v3_contact_title
                )
            ),
            style = AppTheme.typography.title2
        )
    }

    /**
     * Same pattern as contactTitle, but with body typography and the description text and tag.
     */
    val contactDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.applianceselection_categoryselection_appliance_not_found_description
            ),
            modifier = Modifier.testTag(
                tag = stringResource(
                    R.string.tag_appliance_selection_v3_contact_description
                )
            ),
            style = AppTheme.typography.body
        )
    }

    /**
     * These overrides match the interface's empty defaults, so clicks in the preview have no
     * effect.
     */
    val contactScreenPreviewContent: @Composable () -> Unit = {
        ApplianceSelectionV3ContactScreen(
            clickListener = object :
                ApplianceSelectionV3ContactClickListener {
                override fun goBack() = Unit
                override fun goToAfterSalesWebView() = Unit
            },
            contactSavResId = -1
        )
    }

    /**
     * Same screen, listener and -1 argument as contactScreenPreviewContent.
     */
    val contactScreenPreviewWmfContent: @Composable () -> Unit = {
        ApplianceSelectionV3ContactScreen(
            clickListener = object :
                ApplianceSelectionV3ContactClickListener {
                override fun goBack() = Unit
                override fun goToAfterSalesWebView() = Unit
            },
            contactSavResId = -1
        )
    }
}
