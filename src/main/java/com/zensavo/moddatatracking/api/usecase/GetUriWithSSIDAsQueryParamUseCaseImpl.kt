package com.zensavo.moddatatracking.api.usecase

import android.net.Uri
import com.zensavo.moddatatracking.api.DataTrackingApi

/**
 * This class is used to add the current ssid param to an [Uri].
 *
 * Add the `ssid` to an uri and return it.
 */
class GetUriWithSSIDAsQueryParamUseCaseImpl(
    private val dataTrackingApi: DataTrackingApi
) : GetUriWithSSIDAsQueryParamUseCase {

    /**
     * The parameter is appended, not replaced, so a uri that already has an ssid ends up with two.
     */
    override fun invoke(uri: Uri): Uri {
        return uri.buildUpon()
            .appendQueryParameter("ssid", dataTrackingApi.moduleConfig.ssid)
            .build()
    }
}
