/*
 * Fetches recommendation galleries and mixed recommendations over HTTP by pairing a Retrofit
 * service with the latest language and market values from the gateway. The service is rebuilt
 * whenever the gateway's base URL or OkHttp client emits. Each fetch takes the first available
 * combination, builds a request whose body comes from SearchBodyBuilder, and flattens the inner
 * request Single into the result. No request is sent until the base URL, client, language and
 * market streams have each emitted at least once. The tip-display methods do nothing useful here.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import com.google.gson.GsonBuilder
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpRecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed.DcpMixedRecommendation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementation of the data source that makes requests through Retrofit.
 *
 * @param recommendationGalleryGateway the gateway to set up the retrofit client and baseUrl
 */
internal class RecommendationGalleryRemoteDataSourceImpl(
        private val recommendationGalleryGateway: RecommendationGalleryGateway,
        private val recipesGateway: RecipesGateway) :
        RecommendationGalleryRemoteDataSource {

    /**
     * Emits a new service proxy each time baseUrl or httpClient emits, once both have a value; the
     * combiner runs per subscription, so each fetch builds its own Retrofit instance.
     */
    private val retrofitInterface: Observable<RetrofitRecommendationGalleryInterface>

    init {
        retrofitInterface = Observable.combineLatest(recommendationGalleryGateway.baseUrl,
                recommendationGalleryGateway.httpClient,
                BiFunction<String, OkHttpClient, RetrofitRecommendationGalleryInterface> { baseUrl, httpClient ->
                    buildRetrofit(baseUrl, httpClient).create(RetrofitRecommendationGalleryInterface::class.java)
                })
    }


    /**
     * Calls made through the built service subscribe on the io scheduler. JSON dates are parsed as
     * a date, a literal T, then hours, minutes and seconds, with no zone or fractional seconds.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
                .build()
    }

    override fun getRecommendationGallery(galleryContentType: RecommendationGalleryContentType, maxResult: Int, appliances: Set<Appliance>, ugcEnabled: Boolean):
            Single<DcpRecommendationGallery> {
        // firstOrError keeps only the first combined value, so later URL, language or market
        // changes don't repeat this request. If a source completes without emitting, the Single
        // fails with NoSuchElementException. flatMap then subscribes to the inner request Single.
        return Observable.combineLatest(
                retrofitInterface,
                recommendationGalleryGateway.lang,
                recommendationGalleryGateway.market,
                GalleryFetchFunction(galleryContentType, maxResult, this, appliances, ugcEnabled))
                .firstOrError()
                .flatMap { it }
    }

    /**
     * Follows the same flow as the gallery fetch, but builds the body with
     * activeFilterApplianceGroup set to true and passes no type or count arguments.
     */
    override fun getMixedRecommendation(appliances: Set<Appliance>, ugcEnabled: Boolean): Single<DcpMixedRecommendation> {
        return Observable.combineLatest(
                retrofitInterface,
                recommendationGalleryGateway.lang,
                recommendationGalleryGateway.market,
                Function3<RetrofitRecommendationGalleryInterface, String, String, Single<DcpMixedRecommendation>> { retrofitRecommendationGalleryInterface, lang, market ->
                    retrofitRecommendationGalleryInterface.fetchMixedRecommendation(
                            lang,
                            market,
                            createRecommendationBody(lang, market, appliances, ugcEnabled, true))
                })
                .firstOrError()
                .flatMap { it }
    }

    /**
     * Always fails with a plain Throwable, so callers can't take tip state from this source.
     */
    override fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean> = Single.error(Throwable("Should not be called"))

    /**
     * Does nothing; the flag is not stored anywhere.
     */
    override fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean) {}

    /**
     * Captures the gallery request parameters and calls back into the outer data source to build
     * the search body from the combined lang and market.
     */
    private class GalleryFetchFunction(private val galleryContentType: RecommendationGalleryContentType,
                                       private val maxResult: Int,
                                       private val dataSource: RecommendationGalleryRemoteDataSourceImpl,
                                       private val appliances: Set<Appliance>,
                                       private val ugcEnabled: Boolean) : Function3<RetrofitRecommendationGalleryInterface, String, String, Single<DcpRecommendationGallery>> {
        override fun apply(retrofitRecommendationGalleryInterface: RetrofitRecommendationGalleryInterface, lang: String, market: String):
                Single<DcpRecommendationGallery> {
            // Passes lang, market, the type string, the fixed value 3, maxResult, 0 and the body,
            // in the positional order that fetchRecommendation declares.
            return retrofitRecommendationGalleryInterface.fetchRecommendation(
                    lang,
                    market,
                    galleryContentType.type,
                    3,
                    maxResult,
                    0,
                    dataSource.createRecommendationBody(lang, market, appliances, ugcEnabled))
        }
    }

    /**
     * activeFilterApplianceGroup defaults to false.
     */
    private fun createRecommendationBody(lang: String, market: String, appliances: Set<Appliance>, ugcEnabled: Boolean, activeFilterApplianceGroup : Boolean = false): RecipesSearchBody =
            SearchBodyBuilder
                    .searchRecipesForRecommendation(lang, market, appliances, recipesGateway, ugcEnabled, activeFilterApplianceGroup)
                    .build()
}
