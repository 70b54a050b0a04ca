/*
 * Draws a Material 3 top bar whose back arrow sends the press to the activity's back dispatcher,
 * so the same callbacks run as for the system back button. Its title defaults to an empty string
 * and uses the theme's headline style on the main background.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4.composable

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.zensavo.modapplianceselection.ui.theme.AppTheme

/**
 * Top bar of the V4 appliance screen: a back arrow (handled like the system back) and an optional
 * title; the screen's own header carries the main title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppbar(title: String = "") {
    // The dispatcher owner may be absent, for instance in a preview, so the dispatcher is nullable
    // and a tap then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = { Text(text = title, style = AppTheme.typography.headline) },
        navigationIcon = {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                // The auto-mirrored arrow flips in right-to-left layouts so it still points toward
                // the start edge.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = AppTheme.colors.contentMain
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.backgroundMain)
    )
}
