/*
 * Wraps the RcuPersonalInformationError composable in a no-argument lambda value.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.runtime.Composable

internal val rcuPersonalInformationErrorScreen: @Composable () -> Unit = {
    RcuPersonalInformationError()
}
