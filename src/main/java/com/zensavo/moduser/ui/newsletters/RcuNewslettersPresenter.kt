/*
 * Supplies the newsletters page URL to the shared presenter flow: getUrlToLoad hands back the user
 * API's Single, and all other behaviour comes from AbsRcuPresenter.
 */
package com.zensavo.moduser.ui.newsletters

import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.base.AbsRcuPresenter
import com.zensavo.moduser.ui.base.RcuContract
import io.reactivex.Single
import java.net.URL

class RcuNewslettersPresenter(view: RcuContract.View, userApi: UserApi, userAgent: String, rcuBaseUrl: String, localeService: GSLocaleService) : AbsRcuPresenter(view, userApi, userAgent, rcuBaseUrl, localeService) {

    override fun getUrlToLoad(): Single<URL> {
        return userApi.getNewslettersUrl()
    }
}
