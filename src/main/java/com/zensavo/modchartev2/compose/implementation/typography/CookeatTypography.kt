package com.zensavo.modchartev2.compose.implementation.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zensavo.modchartev2.compose.model.GSTypography

/**
 * Text styles shared by every brand theme.
 */
val cookeatTypography: GSTypography = GSTypography(
    title1 = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold),
    title2 = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
    title3 = TextStyle(fontSize = 20.sp, lineHeight = 25.sp, fontWeight = FontWeight.Bold),
    headline = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
    body = TextStyle(fontSize = 17.sp, lineHeight = 22.sp),
    callout = TextStyle(fontSize = 16.sp, lineHeight = 21.sp),
    subhead = TextStyle(fontSize = 15.sp, lineHeight = 20.sp),
    footnote = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    caption2 = TextStyle(fontSize = 11.sp, lineHeight = 13.sp),
)
