package com.zensavo.cookeat.sharedcomposables

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Preview in the night (dark) UI mode. */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewDarkTheme

/** Preview in the day (light) UI mode. */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewLightTheme
