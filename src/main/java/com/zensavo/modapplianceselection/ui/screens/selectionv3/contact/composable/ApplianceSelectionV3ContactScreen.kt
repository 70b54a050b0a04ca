/*
 * Lays out a contact screen as a Scaffold whose top bar holds a small back button and whose body
 * is a lazy list with a title, a subtitle and one clickable card. The screen keeps no state of its
 * own. Both user actions go out through ApplianceSelectionV3ContactClickListener: the back button
 * calls goBack and the card calls goToAfterSalesWebView. The drawable id passed in decides whether
 * the card also shows an image, and two previews render the screen under two themes.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard

/**
 * The caller's modifier is applied to the body's LazyColumn, not to the Scaffold. The
 * contactSavResId parameter is a drawable id, and only a positive value draws an image in the
 * card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ApplianceSelectionV3ContactScreen(
    clickListener: ApplianceSelectionV3ContactClickListener,
    @DrawableRes contactSavResId: Int,
    modifier: Modifier = Modifier
) {
    Scaffold(
        containerColor = AppTheme.colors.backgroundMain,
        topBar = {
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The enclosing provider turns off Material3's minimum touch-target enforcement,
                // so the IconButton keeps the 24 dp size set below instead of being enlarged to
                // the minimum interactive size. The strings are resolved here because
                // stringResource is composable and cannot be called inside the semantics block.
                val testTagBack = stringResource(id = R.string.tag_appliance_selection_v3_contact_back)
                val contentDescriptionBack = stringResource(R.string.applianceselection_categoryselection_appliance_not_found_accessibility_go_back)
                IconButton(
                    onClick = { clickListener.goBack() },
                    modifier = Modifier
                        .padding(8.dp)
                        .size(24.dp)
                        .semantics {
                            // UI tests locate the back button by this tag string, which is read
                            // from resources and not hard-coded.
                            testTag = testTagBack
                            contentDescription = contentDescriptionBack
                        }
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = contentDescriptionBack
                    )
                }
            }
        }
    ) {
        // The lambda parameter `it` is the Scaffold's inner padding. Padding the list by it keeps
        // the first item below the top bar, and chaining it after the caller's modifier applies
        // the caller's modifiers first.
        ApplianceSelectionV3ContactScreenBody(
            contactSavResId = contactSavResId,
            onClick = { clickListener.goToAfterSalesWebView() },
            modifier = modifier.padding(it)
        )
    }
}

@Composable
private fun ApplianceSelectionV3ContactScreenBody(
    modifier: Modifier,
    @DrawableRes contactSavResId: Int,
    onClick: () -> Unit
) {
    // Items are placed 16 dp apart. The content padding scrolls with the list, so the 40 dp top
    // and 88 dp bottom gaps sit before the first item and after the last item rather than clipping
    // the viewport.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(
            start = 16.dp, top = 40.dp, end = 16.dp, bottom = 88.dp
        ),
        content = {
            item {
                ApplianceSelectionV3Header(stringResource(id = R.string.applianceselection_categoryselection_appliance_not_found_title))
            }

            item {
                ApplianceSelectionV3HeaderSubtitle(stringResource(id = R.string.applianceselection_categoryselection_appliance_not_found_title_v2))
            }

            item {
                // A click anywhere on the card runs onClick, which the screen wires to
                // goToAfterSalesWebView. The content lambda must be a column scope, because the
                // image below calls align(Alignment.CenterHorizontally).
                GSCard(
                    onClick = onClick,
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundComplementary),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.applianceselection_categoryselection_appliance_not_found_message),
                        style = AppTheme.typography.headline,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .testTag(stringResource(id = R.string.tag_appliance_selection_v3_contact_sav_tile_title))
                    )
                    Text(
                        text = stringResource(id = R.string.applianceselection_categoryselection_appliance_not_found_sav_button),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.accentMain,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                            .testTag(stringResource(id = R.string.tag_appliance_selection_v3_contact_sav_tile_instruction))
                    )
                    // A value of 0 or below skips the Image entirely, so painterResource is never
                    // asked for a missing id. The previews pass 0, which shows a card with its two
                    // texts only.
                    if (contactSavResId > 0) {
                        // The image uses the button text's string as its content description and
                        // is centred horizontally inside the card.
                        Image(
                            painter = painterResource(id = contactSavResId),
                            contentDescription = stringResource(id = R.string.applianceselection_categoryselection_appliance_not_found_sav_button),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .testTag(stringResource(id = R.string.tag_appliance_selection_v3_contact_sav_tile_image))
                        )
                    }
                }
            }
        })
}

@Preview
@Composable
internal fun ApplianceSelectionV3ContactScreenPreview() {
    // The object overrides nothing, which compiles only because every listener member has a
    // default body. Passing 0 for contactSavResId leaves the image out of the card.
    AppTheme(theme = CookeatComposeTheme) {
        ApplianceSelectionV3ContactScreen(
            clickListener = object : ApplianceSelectionV3ContactClickListener {}, contactSavResId = 0
        )
    }
}

@Preview
@Composable
internal fun ApplianceSelectionV3ContactScreenPreviewWmf() {
    // Same screen and inputs as the preview above, rendered under WmfComposeTheme so the two
    // themes can be compared.
    AppTheme(theme = WmfComposeTheme) {
        ApplianceSelectionV3ContactScreen(
            clickListener = object : ApplianceSelectionV3ContactClickListener {}, contactSavResId = 0
        )
    }
}
