/*
 * Hawk-backed store of the tips flag. The read is wrapped in a Single, so it runs on subscription,
 * not when the method is called.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.local

import com.orhanobut.hawk.Hawk
import io.reactivex.Single

/**
 * Keeps the tips flag in Hawk; never shown reads false.
 */
class RecommendationLocalDataSource : RecommendationGalleryLocalDataSource {

    override fun isTipsHasBeenAlreadyDisplayed(): Single<Boolean> =
        Single.fromCallable { Hawk.get(TIPS_ALREADY_DISPLAYED_KEY, false) }

    override fun setTipsAsAlreadyDisplayed(alreadyDisplayed: Boolean) {
        // Unlike the read, this runs right away on the caller's thread; passing false clears the
        // flag.
        Hawk.put(TIPS_ALREADY_DISPLAYED_KEY, alreadyDisplayed)
    }

    private companion object {
        const val TIPS_ALREADY_DISPLAYED_KEY = "RECOMMENDATION_TIPS_ALREADY_DISPLAYED"
    }
}
