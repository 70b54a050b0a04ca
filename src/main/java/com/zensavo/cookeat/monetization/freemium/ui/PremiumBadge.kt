package com.zensavo.cookeat.monetization.freemium.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

/**
 * Marks a feature kept for premium members: a lock on the premium colour, rounded on its start
 * side so it sits against the tile's end edge.
 */
@Composable
internal fun PremiumBadge(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_lock),
        contentDescription = null,
        colorFilter = ColorFilter.tint(Color.White),
        modifier = modifier
            .background(
                color = AppTheme.additionalColors.premiumComplementary1,
                shape = RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .size(16.dp)
    )
}
