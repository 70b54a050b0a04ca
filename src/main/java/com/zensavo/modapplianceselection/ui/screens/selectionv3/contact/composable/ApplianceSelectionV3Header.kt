/*
 * Provides two full-width texts for the top of a V3 selection screen. The title uses the theme's
 * title2 style and main content colour, and the subtitle uses the body style and medium colour.
 * Each carries a test tag read from string resources, so UI tests can find them by tag.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.theme.AppTheme

/**
 * Title of a V3 selection screen (read as a heading by TalkBack).
 */
@Composable
fun ApplianceSelectionV3Header(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its padding or size applies before
    // fillMaxWidth and the tag. The heading semantics let accessibility services jump straight to
    // this title.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.tag_appliance_selection_v3_contact_title))
            .semantics { heading() },
        style = AppTheme.typography.title2,
        color = AppTheme.colors.contentMain
    )
}

/**
 * Subtitle shown under [ApplianceSelectionV3Header].
 */
@Composable
fun ApplianceSelectionV3HeaderSubtitle(subtitle: String, modifier: Modifier = Modifier) {
    // Without heading semantics, only the title counts as a heading for navigation by headings.
    Text(
        text = subtitle,
        modifier = modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.tag_appliance_selection_v3_contact_description)),
        style = AppTheme.typography.body,
        color = AppTheme.colors.contentMedium
    )
}
