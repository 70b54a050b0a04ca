/*
 * Serves digital assets from a bundled JSON asset instead of the network, reading the file on the
 * IO scheduler and parsing it with Gson.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote

import android.content.Context

import com.google.gson.Gson
import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssets

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StubMonetizationDigitalAssetsDataSourceImpl(private val context: Context) : MonetizationDigitalAssetsRemoteDataSource {
    override fun getMonetizationDigitalAssets(): Single<DcpDigitalAssets> =
            loadDataFromAsset(context).map { parse(it) }

    /**
     * The file is read on subscription, not when this method is called, and a missing file
     * surfaces as an error in the Single.
     */
    private fun loadDataFromAsset(context: Context): Single<String> = Single
            .fromCallable({ context.assets.open("digitalassets.json").bufferedReader().use { it.readText() } })
            .subscribeOn(Schedulers.io())

    private fun parse(value: String): DcpDigitalAssets = Gson().fromJson(value, DcpDigitalAssets::class.java)
}
