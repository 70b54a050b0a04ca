package com.zensavo.cookeat.modrecipes.api.downloadbinary.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * HTTP client used to download appliance binaries, filled once the network packet arrives.
 */
interface DownloadBinaryGateway {
    val httpClient: Observable<OkHttpClient>
}
