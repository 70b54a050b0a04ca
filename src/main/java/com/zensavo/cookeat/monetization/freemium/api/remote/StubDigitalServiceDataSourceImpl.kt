/*
 * Serves the digital-service configuration from a bundled JSON asset instead of the network. The
 * asset is read on the IO scheduler and then parsed with Gson.
 */
package com.zensavo.cookeat.monetization.freemium.api.remote

import android.content.Context

import com.google.gson.Gson
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

private const val DIGITAL_SERVICE_DATA_FILE_PATH = "digitalService.json"

/**
 * Stub implementation of {@link DigitalServiceRemoteDataSource}
 */
class StubDigitalServiceDataSourceImpl(private val context: Context) : DigitalServiceRemoteDataSource {

    override fun getDigitalServices(): Single<DcpServiceConfWrapper> {
        return loadDataFromAsset(context)
                .map { parse(it) }
    }

    private fun loadDataFromAsset(context: Context): Single<String> {
        // use closes the reader even if reading throws, and a missing asset surfaces as an error
        // of the Single.
        return Single.fromCallable { context.assets.open(DIGITAL_SERVICE_DATA_FILE_PATH).bufferedReader().use { it.readText() } }
                .subscribeOn(Schedulers.io())
    }

    private fun parse(response: String): DcpServiceConfWrapper {
        // A default Gson is created on each call, unlike the HTTP implementation, which takes its
        // instance from GsonFactory.
        return Gson().fromJson(response, DcpServiceConfWrapper::class.java)
    }

}
