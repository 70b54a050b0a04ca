/*
 * Declares the local store for the freemium service configuration. The feature checks return a
 * plain Boolean right away. Clearing, saving and loading the cached configuration are exposed as
 * RxJava Completable and Maybe, so they do no work until subscribed.
 */
package com.zensavo.cookeat.monetization.freemium.api.local

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper
import io.reactivex.Completable
import io.reactivex.Maybe

interface DigitalServiceLocalDataSource {
    fun isMealPlanningEnabled(): Boolean
    fun isPersonalizedAdaptationEnabled(): Boolean
    fun isPerfectMixEnabled(): Boolean
    fun isDislikedFoodEnabled(): Boolean
    fun isRecommendationEnabled(): Boolean
    fun isNotebookEnabled(): Boolean
    fun isUgcRecipesEnabled(): Boolean
    fun isShoppingListEnabled(): Boolean
    fun isPremiumRecipesEnabled(): Boolean
    fun isExpressSearchEnabled(): Boolean

    fun invalidateCache(): Completable
    fun saveServiceConf(id: Long, serviceConf: DcpServiceConfWrapper): Completable
    fun getServiceConf(id: Long): Maybe<DcpServiceConfWrapper>
}
