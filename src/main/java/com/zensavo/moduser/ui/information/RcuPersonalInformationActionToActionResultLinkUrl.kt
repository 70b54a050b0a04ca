/*
 * Converts a fetched DcpLinkUrl into a LinkUrlFetched result holding the account link, the FAQ
 * link and the API key.
 */
package com.zensavo.moduser.ui.information

import com.zensavo.moduser.ui.information.model.DcpLinkUrl

internal object RcuPersonalInformationActionToActionResultLinkUrl :
        (DcpLinkUrl) -> RcuPersonalInformationViewModel.RcuPersonalInformationActionResult {
    override fun invoke(dcpLinkUrl: DcpLinkUrl): RcuPersonalInformationViewModel.RcuPersonalInformationActionResult = RcuPersonalInformationViewModel.RcuPersonalInformationActionResult.LinkUrlFetched(
            dcpLinkUrl.urlsMap.getOrDefault("UCR_ACCOUNT", ""),
            dcpLinkUrl.urlsMap.getOrDefault("UCR_FAQ", ""),
            dcpLinkUrl.apiKey
    )
}
