/*
 * Back-arrow icon for the error screen, tinted from AppTheme rather than GSComposeTheme as in
 * rcuPersonalInformationBackIcon; the error singletons object exposes it as backIcon.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.moduser.ui.base.AppTheme

internal val rcuPersonalInformationErrorBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", modifier = Modifier, tint = AppTheme.colors.contentMain)
}
