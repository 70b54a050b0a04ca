/*
 * Draws a back-arrow icon button whose click is routed to formActionLambda through a handler that
 * is remembered per lambda.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zensavo.moduser.ui.information.FormActionLambda

internal class RcuPersonalInformationNavigationButton(private val formActionLambda: FormActionLambda) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = remember(formActionLambda) { RcuPersonalInformationNavigationClick(formActionLambda) },
            modifier = Modifier,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // give it no label.
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
