package com.zensavo.cookeat.modrecipes.api.usecase

import android.net.Uri
import com.zensavo.moddatatracking.api.usecase.GetUriWithSSIDAsQueryParamUseCase
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCase
import com.zensavo.moddatatracking.api.usecase.IsUserTrackingAllowedUseCase

/**
 * The URL with the tracking parameters of the app: the tracking session id and the tracking
 * context, so that the web page goes on with the app's tracking. A user who did not accept the
 * tracking policy gets the URL unchanged.
 */
class GetTrackedUrlUseCase(
    private val isUserTrackingAllowed: IsUserTrackingAllowedUseCase,
    private val getUriWithSSIDAsQueryParam: GetUriWithSSIDAsQueryParamUseCase,
    private val getUriWithTrackingContextAsQueryParam: GetUriWithTrackingContextAsQueryParamUseCase
) {
    operator fun invoke(url: String): String = if (isUserTrackingAllowed()) {
        getUriWithTrackingContextAsQueryParam(getUriWithSSIDAsQueryParam(Uri.parse(url))).toString()
    } else {
        url
    }
}
