/*
 * Renders the appliance selection list screen with Jetpack Compose. The screen reads a State
 * holder of the V4 contract and shows a scaffold with a top bar. When the appliance list is
 * non-empty, it adds a scrolling list made of a header item followed by one card per appliance. A
 * tap on a card hands that model back through onItemClick, so selection handling stays with the
 * caller. HeaderView draws a centred title and, only on request, a brand image above it. A preview
 * builds a ten-item state so the screen renders without a running app.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceContract
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modapplianceselection.ui.views.ApplianceCard

/**
 * Reading state.value during composition subscribes this composable to the State, so assigning a
 * new value recomposes the list; the caller owns the State and this screen never writes to it.
 */
@Composable
fun ApplianceSelectionV4ApplianceScreen(
    theme: ComposeTheme,
    state: State<ApplianceSelectionV4ApplianceContract.State>,
    onItemClick: (ApplianceSelectionModel) -> Unit
) {
    // Everything sits inside AppTheme so that AppTheme.colors and AppTheme.typography used below
    // resolve against the passed theme.
    AppTheme(theme = theme) {
        Scaffold(
            topBar = {
                TopAppbar()
            },
            content = { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(AppTheme.colors.backgroundMain),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // With an empty appliance list no LazyColumn is composed, not even the header,
                    // so only the top bar over the background remains.
                    if (state.value.appliances.isNotEmpty()) {

                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxSize()
                                .testTag(stringResource(R.string.tag_appliance_selection_v4_appliance_selection_list))
                        ) {

                            // Header shown only when the state carries a brand image
                            item {
                                state.value.brandImage?.let {
                                    HeaderView(it)
                                }
                            }

                            // Each card's click lambda captures its own model, so a tap reports
                            // exactly the appliance that card shows; no key function is given, so
                            // items are identified by position.
                            items(state.value.appliances) {
                                ApplianceCard(
                                    imageUrl = it.imageUrl,
                                    name = it.name,
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    onClick = { onItemClick(it) }
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Lays out a full-width column with 32dp of bottom padding; the title is always shown and sits
 * 64dp below the top of the column, or below the image when one is drawn.
 */
@Composable
fun HeaderView(brandResId: Int, withBrandImage: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
    ) {
        // brandResId is read only inside this branch, so with the default false the header shows
        // the title alone.
        if (withBrandImage) {
            Image(
                painter = painterResource(id = brandResId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        Text(
            text = stringResource(R.string.applianceselection_generic_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 64.dp)
                .testTag(stringResource(R.string.tag_appliance_selection_v4_appliance_selection_title)),
            color = AppTheme.colors.contentMain,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title1
        )
    }
}

@Preview
@Composable
fun PreviewScreen() {
    // The range 0..9 is inclusive, giving ten models whose second argument runs from test 0 to
    // test 9.
    val list = arrayListOf<ApplianceSelectionModel>()
    for (i in 0..9) {
        list.add(ApplianceSelectionModel("", "test $i", 1, listOf(), "", ""))
    }

    ApplianceSelectionV4ApplianceScreen(
        theme = MoulinexComposeTheme,
        state = remember {
            mutableStateOf(
                ApplianceSelectionV4ApplianceContract.State(
                    list,
                    R.drawable.ic_help
                )
            )
        },
        { }
    )
}
