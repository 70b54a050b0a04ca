package com.zensavo.cookeat.monetization.purchasely.usecase

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.monetization.purchasely.gateway.PurchaselyGateway
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function5

/**
 * Builds the content ID handed to Purchasely: app, market and environment data
 * serialized to JSON and Base64-encoded.
 */
class GetPurchaselyContentIdUseCaseImpl(
        private val gateway: PurchaselyGateway,
        private val appConfigurationApi: AppConfigurationApi,
        private val gson: Gson
) : GetPurchaselyContentIdUseCase {

    override fun invoke(): Single<String> {

        // combineLatest emits only once every source has emitted, and firstOrError keeps that
        // first combination. If any source completes without emitting, the Single fails instead of
        // hanging.
        return Observable.combineLatest(
                getVersionName(),
                gateway.market,
                gateway.lang,
                gateway.apiKey,
                getEnvironmentName(),
                Function5 { version: String, market: String, lang: String, apiKey: String, env: String ->
                    ContentId(version, market, lang, apiKey, env)
                })
                .map { toBase64(it) }
                .firstOrError()
    }

    private fun getVersionName() : Observable<String> {
        // The value is read when invoke builds the chain, not on subscription.
        return Observable.just(appConfigurationApi.currentVersionName)
    }
    private fun getEnvironmentName() : Observable<String> {
        return Observable.just(appConfigurationApi.currentEnvironmentName)
    }

    /**
     * ContentId mapper
     *
     * @return Purchasely Base64 ContentId from [contentId] incoming model
     */
    fun toBase64(contentId: ContentId): String {
        // JSON keys come from the @SerializedName values on ContentId, so renaming a Kotlin
        // property does not change the payload.
        val jsonParams = gson.toJson(contentId, ContentId::class.java)
        val jsonBase64: ByteArray = Base64.encode(jsonParams.toByteArray(charset("UTF-8")),Base64.DEFAULT)
        // Base64.DEFAULT wraps output with line breaks, so they are stripped to keep the ID on one
        // line.
        return String(jsonBase64).replace("\n", "")
    }

    /**
     * ContentId model
     *
     * @property version App current version name
     * @property market Current market name
     * @property lang Current language name
     * @property apiKey Market/Lang api key
     * @property env Current environment name
     */
    data class ContentId(
            @SerializedName("version") val version: String,
            @SerializedName("market") val market: String,
            @SerializedName("lang") val lang: String,
            @SerializedName("apiKey") val apiKey: String,
            @SerializedName("env") val env: String)
}
