/*
 * Turns the latest service, language and market into a preparations request for one fixed food id.
 * The language-then-market parameter order matches the order the gateway streams are passed to
 * combineLatest.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class PreparationsCombineFunction(private val marketingFoodId: String) : Function3<PerfectMixRetrofitInterface, String, String, Single<DcpPerfectMixPreparationWrapper>> {

    /**
     * Only builds the Single, and no request runs until it is subscribed. The call passes market
     * before language to match the interface.
     */
    override fun apply(retrofitInterface: PerfectMixRetrofitInterface, language: String, market: String): Single<DcpPerfectMixPreparationWrapper> =
            retrofitInterface
                    .getPreparations(marketingFoodId, market, language)
                    .subscribeOn(Schedulers.io())
}
