package com.zensavo.moduser.ui.information.usecase

import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.ui.information.model.DcpLinkUrl
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FetchLinkUrlUseCaseImpl(val userApi: UserApi, val gateway: UserMutableGateway) : FetchLinkUrlUseCase {

    /**
     * The requested types are sent as one comma-joined value, e.g. ("a", "b") becomes "a,b".
     */
    override operator fun invoke(vararg urlsType: String): Observable<DcpLinkUrl> {
        val getBaseUrls = userApi.getRcuBrandBaseUrl(urlsType.joinToString(","))
        val getDcpApiKey = gateway.dcpApiKey
        // Nothing is emitted until both sources have emitted. Each later API key emission yields a
        // new DcpLinkUrl that reuses the latest links.
        return Observable
                .combineLatest(
                        getBaseUrls.toObservable(),
                        getDcpApiKey,
                        BiFunction { contentResponse: DcpContentResponse, apiKey: String ->
                            DcpLinkUrl(contentResponse, urlsType, apiKey)
                        })
    }

}
