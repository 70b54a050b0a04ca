package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme

// Close icon of the filters screen
internal val searchRecipesFilterCloseIcon: @Composable () -> Unit = {
	Icon(
	    modifier = Modifier.testTag(stringResource(R.string.tag_search_filters_screen_close_btn)),
	    painter = painterResource(R.drawable.ic_close_v2),
	    contentDescription = stringResource(R.string.common_close),
	    tint = AppTheme.colors.contentMain,
	)
}

// Information label shown inside the filters card
internal val searchRecipesFilterInformationLabel: @Composable ColumnScope.() -> Unit = {
	Text(
	    modifier = Modifier
	        .padding(horizontal = 16.dp, vertical = 8.dp)
	        .testTag(stringResource(R.string.tag_search_filters_screen_information_label)),
	    text = stringResource(R.string.common_search_filters_information_label),
	    style = AppTheme.typography.footnote,
	)
}
