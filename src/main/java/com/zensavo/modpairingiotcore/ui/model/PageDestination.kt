/*
 * Pairs a page to show with whether it lies behind the current step.
 */
package com.zensavo.modpairingiotcore.ui.model

import com.zensavo.modpairingiotcore.navigation.bean.PageConfiguration

data class PageDestination(
    val pageConfiguration: PageConfiguration?,
    val isBehindCurrentStep: Boolean = false
)
