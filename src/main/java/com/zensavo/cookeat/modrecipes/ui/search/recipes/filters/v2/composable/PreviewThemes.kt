package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a filter chip in the All-Clad theme. */
@Preview(name = "All-Clad")
annotation class PreviewAllCladTheme

/** Preview of a filter chip in the WMF theme. */
@Preview(name = "WMF")
annotation class PreviewWhiteMFTheme
