/*
 * Holds composable lambdas as fields of one object, so each is created once and reused wherever a
 * slot takes a @Composable () -> Unit. Three of them fill search-bar slots: placeholder text, a
 * clear icon and a back icon, each tinted from AppTheme colors. The rest come in three identical
 * pairs, where a lambda that shows DefaultLeadingIcon is passed as the leadingIcon of the next
 * lambda's SearchBar.
 */
package com.zensavo.cookeat.sharedcomposables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

internal object SearchBarLambdas {
    /**
     * Uses the contentLight color, unlike the two icons, which use contentMain.
     */
    val placeholder: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.common_generic_searchbar_placeholder),
                color = AppTheme.colors.contentLight
            )
        }

    /**
     * The null contentDescription leaves this icon without a spoken label for accessibility
     * services, unlike backIcon.
     */
    val clearIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = null,
                tint = AppTheme.colors.contentMain
            )
        }

    /**
     * Both the drawable and the accessibility label come from app resources, so they follow the
     * active configuration.
     */
    val backIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(R.drawable.ic_back_android),
                contentDescription =
                    stringResource(R.string.common_generic_back_button_accessibility),
                tint = AppTheme.colors.contentMain
            )
        }

    /**
     * Read by lambda_5 as its leadingIcon when that lambda runs.
     */
    val lambda_4: @Composable () -> Unit =
        {
            DefaultLeadingIcon()
        }

    /**
     * An empty query, no clear icon and no-op callbacks mean typing, clearing or submitting
     * reaches no handler.
     */
    val lambda_5: @Composable () -> Unit =
        {
            SearchBar(
                state =
                    SearchBarState(
                        query = "",
                        showClearIcon = false
                    ),
                leadingIcon = lambda_4,
                onClear = {},
                onQueryChange = {},
                onQueryDone = {}
            )
        }

    val lambda_6: @Composable () -> Unit =
        {
            DefaultLeadingIcon()
        }

    /**
     * Builds the same empty, no-op SearchBar as lambda_5, but takes its leading icon from
     * lambda_6.
     */
    val lambda_7: @Composable () -> Unit =
        {
            SearchBar(
                state =
                    SearchBarState(
                        query = "",
                        showClearIcon = false
                    ),
                leadingIcon = lambda_6,
                onClear = {},
                onQueryChange = {},
                onQueryDone = {}
            )
        }

    val lambda_8: @Composable () -> Unit =
        {
            DefaultLeadingIcon()
        }

    /**
     * Same as lambda_7, with the leading icon taken from lambda_8.
     */
    val lambda_9: @Composable () -> Unit =
        {
            SearchBar(
                state =
                    SearchBarState(
                        query = "",
                        showClearIcon = false
                    ),
                leadingIcon = lambda_8,
                onClear = {},
                onQueryChange = {},
                onQueryDone = {}
            )
        }
}
