/*
 * Downloads a file's bytes with the gateway's first HTTP client, running the call synchronously on
 * the IO scheduler under Firebase Performance tracing.
 */
package com.zensavo.cookeat.modrecipes.api.downloadbinary.remote

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Request

class DownloadBinaryRemoteDataSourceImpl(
        private val gateway: DownloadBinaryGateway
) : DownloadBinaryRemoteDataSource {

    override fun downloadBinary(binaryUrl: String): Single<ByteArray?> {
        // firstOrError fails the Single if the gateway stream completes without emitting a client.
        return gateway.httpClient.firstOrError().map {
            val okHttpResponse = FirebasePerfOkHttpClient.execute(it.newCall(Request.Builder().url(binaryUrl).build()))
            okHttpResponse.body?.bytes()
        }.subscribeOn(Schedulers.io())
    }
}
