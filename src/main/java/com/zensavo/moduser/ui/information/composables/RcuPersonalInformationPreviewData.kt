package com.zensavo.moduser.ui.information.composables

import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * data class to give a ComposeTheme to a preview having 4 states (LOADING, ERROR, SUCCESS NO PREMIUM, SUCCESS PREMIUM)
 */
data class RcuPersonalInformationPreviewData(
    val composeTheme: ComposeTheme,
    val isLoading: Boolean,
    val isError: Boolean,
    val isPremium: Boolean,
    val errorText: String? = null
)
