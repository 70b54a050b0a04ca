/*
 * Serves recommendation gallery and mixed recommendation data from JSON files bundled in the app
 * assets instead of a server. Each getter reads one fixed asset as text on the io scheduler, then
 * parses it with Gson inside map, so the result arrives as a Single. The tips-display methods are
 * not backed here: the read always fails and the write does nothing.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import android.content.Context
import com.google.gson.Gson
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpRecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed.DcpMixedRecommendation
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecommendationGalleryStubRemoteDataSource(
    private val context: Context
) : RecommendationGalleryRemoteDataSource {

    override fun getRecommendationGallery(
        galleryContentType: RecommendationGalleryContentType,
        maxResult: Int,
        appliances: Set<Appliance>,
        ugcEnabled: Boolean
    ): Single<DcpRecommendationGallery> {
        // The same asset is returned whatever content type, result limit, appliances or UGC flag
        // is passed.
        return loadStubFromAsset(context, "recommendationStub.json")
            .map { parse(it) }
    }

    override fun getMixedRecommendation(appliances: Set<Appliance>, ugcEnabled: Boolean): Single<DcpMixedRecommendation> {
        return loadStubFromAsset(context, "mixedRecommendationStub.json")
            .map { parseMixed(it) }
    }

    // Reads the whole asset as UTF-8 text on the io scheduler
    private fun loadStubFromAsset(context: Context, assetName: String): Single<String> {
        // A missing asset or a read failure thrown inside create reaches subscribers as an error
        // rather than crashing the app, and use closes the reader either way.
        return Single.create<String> { emitter ->
            emitter.safeOnSuccess(context.assets.open(assetName).bufferedReader().use { it.readText() })
        }.subscribeOn(Schedulers.io())
    }

    private fun parse(content: String): DcpRecommendationGallery {
        return Gson().fromJson(content, DcpRecommendationGallery::class.java)
    }

    private fun parseMixed(content: String): DcpMixedRecommendation {
        return Gson().fromJson(content, DcpMixedRecommendation::class.java)
    }

    override fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean> {
        return Single.error(Throwable("Should not be called"))
    }

    override fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean) {
        /* No-op */
    }
}
