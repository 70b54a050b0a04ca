/*
 * Gives the base RCU presenter the connection-identifiers URL from the user API and watches
 * handled URLs for the revoked-token login redirect. When that redirect appears, the view is
 * finished with a logged-out result code, so whoever started the screen can react to the session
 * ending after a password change.
 */
package com.zensavo.moduser.ui.identifiers

import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.base.AbsRcuPresenter
import com.zensavo.moduser.ui.base.RcuContract
import io.reactivex.Single
import java.net.URL

class RcuConnectionIdentifiersPresenter(view: RcuContract.View,
                                        userApi: UserApi,
                                        userAgent: String,
                                        rcuBaseUrl: String,
                                        localeService: GSLocaleService)
    : AbsRcuPresenter(view, userApi, userAgent, rcuBaseUrl, localeService) {

    override fun getUrlToLoad(): Single<URL> = userApi.getConnectionIdentifiersUrl()

    override fun shouldHandleUrl(url: String): Boolean {
        // The match is case-sensitive and may sit anywhere in the URL, so a link with that login
        // query in its middle also returns true and finishes the view. Any other URL returns false
        // with no side effect.
        return (url.contains(URL_PART_REDIRECT_LOGIN_REVOKED_TOKEN)).also {
            if (it) {
                view.finishWithResult(RESULT_CODE_USER_LOGGED_OUT_AFTER_PASSWORD_CHANGED)
            }
        }
    }

}
