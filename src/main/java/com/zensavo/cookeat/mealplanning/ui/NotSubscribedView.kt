/*
 * Two public composables fill the detail pane with a centered image, title and description. Each
 * passes its own three resources to the private NotSubscribedView, which holds the only layout. A
 * new variant needs another wrapper with its own string and drawable ids.
 */
package com.zensavo.cookeat.mealplanning.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R

/**
 * Detail pane shown while meal planning is not subscribed; the subscription is offered in the
 * master pane.
 */
@Composable
fun MealPlanningNotSubscribedView() {
    NotSubscribedView(
        title = R.string.common_mealplanning_fremium_title,
        description = R.string.common_mealplanning_freemium_desc,
        image = R.drawable.image_freemium_tile_mealplanning
    )
}

/**
 * Detail pane shown while the shopping list is not subscribed.
 */
@Composable
fun ShoppingListNotSubscribedView() {
    NotSubscribedView(
        title = R.string.common_shoppinglist_freemium_title,
        description = R.string.common_shoppinglist_freemium_desc,
        image = R.drawable.image_freemium_tile_shoppinglist
    )
}

@Composable
private fun NotSubscribedView(@StringRes title: Int, @StringRes description: Int, @DrawableRes image: Int) {
    // fillMaxSize with Arrangement.Center centers the block vertically in the pane.
    // CenterHorizontally and TextAlign.Center center each line. The 32 dp padding keeps the text
    // off the pane edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the image as decoration and
        // the texts carry the message.
        Image(painter = painterResource(image), contentDescription = null)
        // The 16 dp top padding separates the title from the image. The description below gets 8
        // dp, and both texts use onBackground to contrast with the pane.
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )
        Text(
            text = stringResource(description),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
