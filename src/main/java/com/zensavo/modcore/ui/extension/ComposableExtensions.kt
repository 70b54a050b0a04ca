package com.zensavo.modcore.ui.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Extension function: Indicates if the call is done from a Preview or not.
 */
@Composable
fun isCalledFromPreviewMode(): Boolean = LocalInspectionMode.current
