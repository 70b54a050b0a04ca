/*
 * Renders a promotional tile inviting the user to try a premium membership, with a background
 * image, a title text and a subscribe button. The public composable picks a phone or tablet
 * drawable and wraps one of two private layouts in FreemiumTile: a compact column for small tiles
 * and a text–spacer–button row otherwise. The same onClickSubscribe callback goes both to
 * FreemiumTile and to the subscribe button inside it. TextTryMembership supplies the shared title,
 * and two previews show the variants.
 */
package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

@Composable
fun TryPremiumMembershipFreemiumTile(
    isSmall: Boolean,
    isTablet: Boolean,
    modifier: Modifier = Modifier,
    accessibilityString: String,
    onClickSubscribe: () -> Unit
) {
    // The drawable is chosen only by isTablet, so a small tile on a tablet still gets the tablet
    // image.
    val backroundImageId = if (isTablet) {
        R.drawable.image_freemium_tile_try_tablet
    } else {
        R.drawable.image_freemium_tile_try
    }

    FreemiumTile(
        onClick = onClickSubscribe,
        accessibilityString = accessibilityString,
        modifier = modifier
            .wrapContentHeight(Alignment.Top)
            .fillMaxWidth()
    ) {
        // isSmall is checked first, so a small tile ignores isTablet for layout and only uses it
        // through the image choice.
        if (isSmall) {
            SmallTile(backroundImageId, onClickSubscribe)
        } else {
            NormalTile(backroundImageId, isTablet, onClickSubscribe)
        }
    }
}

@Composable
private fun NormalTile(
    backroundImageId: Int,
    isTablet: Boolean,
    onClickSubscribe: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // matchParentSize keeps the image from affecting the Box size; FillHeight scales it to the
        // tile height and CenterEnd anchors it to the trailing edge, so any overflow is cut at the
        // start side.
        Image(
            painter = painterResource(backroundImageId),
            contentDescription = null,
            alignment = Alignment.CenterEnd,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillHeight
        )
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp, 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text has no weight, so it is measured first at a fixed 250dp on tablets or half
            // the row width on phones.
            TextTryMembership(if (isTablet) { Modifier.width(250.dp) } else { Modifier.fillMaxWidth(0.5f) })
            // Weighted children split the width left after the text: on tablets 2f against the
            // button's 0.4f gives the spacer about 83% and the button about 17%; on phones 0.1f
            // against 0.4f gives the spacer 20% and the button 80%.
            Box(modifier = Modifier.weight(if (isTablet) {
                2f
            } else {
                0.1f
            }))
            FreemiumSubscribePrimaryButton(
                modifier = Modifier.weight(0.4f),
                onClickSubscribe = onClickSubscribe
            )
        }
    }
}

@Composable
private fun SmallTile(
    backroundImageId: Int,
    onClickSubscribe: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the whole tile, and the half alpha dims the artwork drawn beneath the
            // text and button.
            Image(
                painter = painterResource(backroundImageId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.5f),
                contentScale = ContentScale.Crop
            )
        }
        // SpaceBetween puts the text at the top and the button at the bottom when the tile is
        // taller than its content.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxSize()
                .padding(16.dp, 24.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            TextTryMembership(Modifier.fillMaxWidth().padding(end = 4.dp))
            // Keeps at least 8dp between text and button when the tile height leaves no extra
            // space.
            Spacer(modifier = Modifier.height(8.dp))
            FreemiumSubscribePrimaryButton(
                onClickSubscribe = onClickSubscribe
            )
        }
    }
}

@Composable
private fun TextTryMembership(modifier: Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.common_inspiration_recommendation_trial_premium),
        style = AppTheme.typography.title2
    )
}

/**
 * Shows the normal layout with the phone and the tablet image stacked for comparison; the empty
 * accessibility string and no-op click are enough for rendering.
 */
@Preview
@Composable
private fun TryPremiumMembershipFreemiumTilePreview() {
    AppTheme {
        Column {
            TryPremiumMembershipFreemiumTile(
                isSmall = false,
                isTablet = false,
                accessibilityString = "",
                onClickSubscribe = { }
            )
            Spacer(modifier = Modifier.height(8.dp))
            TryPremiumMembershipFreemiumTile(
                isSmall = false,
                isTablet = true,
                accessibilityString = "",
                onClickSubscribe = { }
            )
        }
    }
}

/**
 * Shows only the small layout, which has no separate tablet variant.
 */
@Preview
@Composable
private fun TryPremiumMembershipFreemiumTilePreviewSmallScreen() {
    AppTheme {
        Column {
            TryPremiumMembershipFreemiumTile(
                isSmall = true,
                isTablet = false,
                accessibilityString = "",
                onClickSubscribe = { }
            )
        }
    }
}
