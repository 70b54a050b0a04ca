/*
 * Fetches content lists from a remote REST service through Retrofit and RxJava, and delivers the
 * mapped ContentObject lists through callbacks. A Retrofit interface is built from the gateway's
 * base URL and HTTP client streams. Each request combines that interface with the current language
 * and market, plus the domains for general content. It takes the first combination, runs the call
 * on the IO scheduler and reports results on the Android main thread. FAQ types go to a separate
 * endpoint, and lookups by id are not served here and fail at once through the callback.
 */
package com.zensavo.mod.content.data.remote

import android.annotation.SuppressLint
import com.zensavo.mod.content.api.RetrofitContentInterface
import com.zensavo.mod.content.api.gateway.ContentGateway
import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.ContentDataSource.GetContentCallback
import com.zensavo.mod.content.data.ContentDataSource.LoadContentsCallback
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod.content.data.model.mapper.toSharedModel
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Content remote data source
 */
@SuppressLint("CheckResult")
internal class ContentRemoteDataSource(private val gateway: ContentGateway) : ContentDataSource {

    /**
     * Each subscriber runs this combination anew, so every request builds its own Retrofit
     * instance. Nothing is emitted until both baseUrl and httpClient have emitted.
     */
    private val retrofitInterface = Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction { t1: String, t2: OkHttpClient -> buildRetrofit(t1, t2).create(RetrofitContentInterface::class.java) }
    )


    /**
     * Calls created through this Retrofit subscribe on the IO scheduler and parse response bodies
     * with Gson.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    override fun getContentsByType(contentType: ContentType, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType.name, type, applianceIds, callback)
    }


    /**
     * The contentType is matched against FAQ ignoring case, so "faq" also goes to syncFaq. Neither
     * branch uses applianceIds.
     */
    override fun getContentsByType(contentType: String, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        // TODO : Check appliances support
        if (ContentType.FAQ.toString().equals(contentType, ignoreCase = true)) {
            syncFaq(type, callback)
        } else {
            syncContents(listOf(contentType), callback, null)
        }

    }

    /**
     * Only this path passes hierarchicalPnnsGroup to the request; the single-type path sends null.
     */
    override fun getContentsByTypes(contentTypes: List<ContentType>, hierarchicalPnnsGroup: String?, callback: LoadContentsCallback?) {
        syncContents(contentTypes.map { t: ContentType -> t.name }, callback, hierarchicalPnnsGroup)
    }

    override fun getContentsByTypeAndDomain(contentType: ContentType, domain: String?, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType.name, type, applianceIds, callback)
    }

    /**
     * The domain argument is ignored here, because the request takes its domains from the gateway
     * instead.
     */
    override fun getContentsByTypeAndDomain(contentType: String, domain: String?, type: String?, applianceIds: List<String>?, callback: LoadContentsCallback?) {
        getContentsByType(contentType, type, applianceIds, callback)
    }

    /**
     * Reports failure synchronously, on the caller's thread, with an UnsupportedOperationException
     * that names the id.
     */
    override fun getContentById(contentId: String?, callback: GetContentCallback) {
        callback.onDataNotAvailable(
                UnsupportedOperationException("Calling remote instead of local with id:$contentId"))
    }



    override fun getSonContents(contentId: String?, applianceIds: List<String>?, callback: LoadContentsCallback) {
        //TODO : Check appliances support
        callback.onDataNotAvailable(
                UnsupportedOperationException("Calling remote instead of local with id:$contentId"))
    }

    override fun getContentDetail(contentId: String?, callback: GetContentCallback) {
        callback.onDataNotAvailable(
                UnsupportedOperationException("Calling remote instead of local with id:$contentId"))
    }

    /**
     * Errors from any stage are logged and passed to onDataNotAvailable. A response with null data
     * yields an empty list rather than an error. Both callbacks are optional, so a null callback
     * simply drops the result.
     */
    private fun syncFaq(type: String?, callback: LoadContentsCallback?) {

        // The FAQ request sends the given type with the fixed arguments 0 and 1000, and does not
        // use the gateway domains.
        Observable.combineLatest(retrofitInterface, gateway.language, gateway.market, Function3 { retrofitInterface: RetrofitContentInterface, language: String, country: String ->
            retrofitInterface.syncFaq(language, country, type, 0, 1000).subscribeOn(Schedulers.io())
        })
                .firstOrError()
                .flatMap { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    Timber.e(error)
                    callback?.onDataNotAvailable(error)
                },
                        onSuccess = { root ->
                            callback?.onContentsLoaded(root.data?.map { it.toSharedModel() } ?: emptyList())
                        })
                .ignoreDisposable()
    }

    private fun syncContents(types: List<String>, callback: LoadContentsCallback?, hierarchicalPnnsGroup: String?) {

        // Only the first combined value is used, so later changes to language, market or domains
        // do not trigger another call. The domain set is joined with the default comma-and-space
        // separator, so {"a","b"} becomes "a, b".
        Observable.combineLatest(retrofitInterface, gateway.language, gateway.market, gateway.domains, Function4 { retrofitInterface: RetrofitContentInterface, language: String, country: String, domains: Set<String> ->
            retrofitInterface.syncContents(language, country, types, hierarchicalPnnsGroup, domains.joinToString()).subscribeOn(Schedulers.io())
        })
                .firstOrError()
                .flatMap { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    Timber.e(error)
                    callback?.onDataNotAvailable(error)
                },
                        onSuccess = { root ->
                            callback?.onContentsLoaded(root.data?.map { it.toSharedModel() } ?: emptyList())
                        })
                .ignoreDisposable()
    }

}
