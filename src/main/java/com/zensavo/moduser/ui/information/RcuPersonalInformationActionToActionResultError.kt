/*
 * Maps any failure of the link fetch to an ErrorScreenShown result, logging the throwable first.
 */
package com.zensavo.moduser.ui.information

import timber.log.Timber

internal object RcuPersonalInformationActionToActionResultError :
        (Throwable) -> RcuPersonalInformationViewModel.RcuPersonalInformationActionResult {
    override fun invoke(error: Throwable): RcuPersonalInformationViewModel.RcuPersonalInformationActionResult {
        Timber.e("RCU Personal Infos # Fail to fetchLinkUrl for UCR_ACCOUNT and UCR_FAQ: $error")
        // The throwable is kept in the result, so the error screen state carries the cause.
        return RcuPersonalInformationViewModel.RcuPersonalInformationActionResult.ErrorScreenShown(error)
    }

}
