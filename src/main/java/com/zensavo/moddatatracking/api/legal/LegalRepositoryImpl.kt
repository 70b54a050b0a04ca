/*
 * Joins the gateway's streams with the local data source. The consent page URL is built from the
 * first value of six gateway streams. Saving a tracker selection stores it with the current legal
 * web view version, then publishes its trackers. The other methods pass straight through to the
 * local data source or the gateway.
 */
package com.zensavo.moddatatracking.api.legal

import android.net.Uri
import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import com.zensavo.moddatatracking.api.legal.gateway.LegalMutableGateway
import com.zensavo.moddatatracking.api.legal.local.LegalLocalDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function6

class LegalRepositoryImpl(
    private val legalLocalDataSource: LegalLocalDataSource,
    private val legalGateway: LegalMutableGateway
) : LegalRepository {

    /**
     * zip waits for the first value of each stream; if any stream completes empty, the Single
     * fails. Example: base x/legal with lang fr and country FR gives x/legal?lang=fr&country=FR
     * and then the other parameters, in this order, each encoded by appendQueryParameter.
     */
    override fun getWebViewUrl(redirectUrl: String): Single<String> = Single.zip(
        legalGateway.legalBaseUrl.firstOrError(),
        legalGateway.lang.firstOrError(),
        legalGateway.country.firstOrError(),
        legalGateway.apiKey.firstOrError(),
        legalGateway.appVersion.firstOrError(),
        legalGateway.legalWebViewVersion.firstOrError(),
        Function6<String, String, String, String, String, String, String> { baseUrl, lang, country, apiKey, appVersion, version ->
            Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("lang", lang)
                .appendQueryParameter("country", country)
                .appendQueryParameter("apiKey", apiKey)
                .appendQueryParameter("appVersion", appVersion)
                .appendQueryParameter("version", version)
                .appendQueryParameter("redirectUrl", redirectUrl)
                .build()
                .toString()
        })

    /**
     * With no version yet, the selection is saved with an empty string. The trackers are published
     * only after the save completes, so a failed save publishes nothing.
     */
    override fun updateTrackerSelectionLite(trackerSelectionLite: TrackerSelectionLite): Completable =
        getCurrentLegalWebViewVersion().defaultIfEmpty("").flatMapCompletable {
            legalLocalDataSource.updateTrackerSelectionLite(trackerSelectionLite, it)
        }.doOnComplete { legalGateway.publishTrackers(trackerSelectionLite.trackers) }

    override fun deleteTrackerSelectionLite(): Completable = legalLocalDataSource.deleteTrackerSelectionLite()

    override fun getExpiration(): Single<Long> = legalLocalDataSource.expiration

    override fun getLastSeenLegalWebViewVersion(): Single<String> = legalLocalDataSource.lastSeenLegalWebViewVersion

    /**
     * Takes only the first value, so it completes empty when the stream completes without emitting
     * one.
     */
    override fun getCurrentLegalWebViewVersion(): Maybe<String> = legalGateway.legalWebViewVersion.firstElement()
}
