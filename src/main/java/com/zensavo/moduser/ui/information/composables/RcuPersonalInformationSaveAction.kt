/*
 * Shows the save label in a row. It is clickable, and tinted with the accent color, only while the
 * held ProfileState reports no error. A click goes to formActionLambda through a handler
 * remembered per lambda.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.FormActionLambda
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState

internal class RcuPersonalInformationSaveAction(
    private val rcuPersonalInformationState: ProfileState,
    private val formActionLambda: FormActionLambda,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.user_personal_info_save),
            modifier = Modifier.clickable(
                enabled = !rcuPersonalInformationState.hasError(),
                onClick = remember(formActionLambda) { RcuPersonalInformationSaveClick(formActionLambda) }
            ),
            style = AppTheme.typography.headline,
            color = if (rcuPersonalInformationState.hasError() == false) {
                GSComposeTheme.colors.accentMain
            } else GSComposeTheme.colors.contentMedium
        )
    }
}
