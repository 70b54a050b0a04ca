/*
 * Shows the personal information title from a string resource in AppTheme's headline style;
 * identical to rcuPersonalInformationTitle but kept as a separate value.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme

internal val rcuPersonalInformationErrorTitle: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.user_personal_info_title), style = AppTheme.typography.headline)
}
