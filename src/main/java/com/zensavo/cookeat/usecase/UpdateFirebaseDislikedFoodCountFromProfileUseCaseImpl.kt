/*
 * Counts the foods excluded in the profile plus the marketing foods selected there, and sends the
 * total to analytics as the selected disliked food count. The two profile reads are singles zipped
 * together, so the update is sent only when both succeed. An error from either read is only logged
 * with Timber, and no count is sent.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UpdateFirebaseDislikedFoodCountFromProfileUseCaseImpl(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getExcludedFoodsFromProfile: GetExcludedFoodsFromProfileUseCase,
    private val getMarketingFoodsFromProfile: GetMarketingFoodsFromProfileUseCase
) : UpdateFirebaseDislikedFoodCountFromProfileUseCase {

    /**
     * Example: 3 excluded foods and 2 marketing foods send a count of 5. observeOn only moves the
     * analytics update onto the io scheduler, not the profile reads.
     */
    override fun invoke() {
        getExcludedFoodsFromProfile.invoke()
            .map { it.size }
            .zipWith(
                getMarketingFoodsFromProfile.invoke().map { it.size }
            )
            .map { (excludedCount, marketingCount) -> excludedCount + marketingCount }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { nbSelectedDislikedFood ->
                    firebaseAnalyticsHelper.updateData(
                        FirebaseAnalyticsHelper.FirebaseData.SelectedDislikedFoodCount(nbSelectedDislikedFood)
                    )
                }
            )
            .ignoreDisposable()
    }
}
