/*
 * Draws the back-arrow icon for the personal information screen, tinted with GSComposeTheme's main
 * content color; ComposableSingletonsRcuPersonalInformationContentKt exposes this lambda as
 * backIcon.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.moduser.ui.R

/**
 * The content description is read through stringResource, so it follows the app's current locale.
 */
internal val rcuPersonalInformationBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = stringResource(id = R.string.user_personal_info_back),
        modifier = Modifier,
        tint = GSComposeTheme.colors.contentMain,
    )
}
