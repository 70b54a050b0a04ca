package com.zensavo.moduser.ui.information.usecase

import com.zensavo.moduser.ui.information.model.DcpLinkUrl
import io.reactivex.Observable

/**
 * The RCU links of the content types [urlsType].
 */
interface FetchLinkUrlUseCase {
    operator fun invoke(vararg urlsType: String): Observable<DcpLinkUrl>
}
