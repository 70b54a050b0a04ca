/*
 * Declares the single remote call that returns the preparation categories offered for a marketing
 * food id.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import io.reactivex.Single

/**
 * Preparations offered for a main ingredient.
 */
interface PerfectMixPreparationRemoteDataSource {
    fun getPerfectMixPreparations(marketingFoodId: String): Single<DcpPerfectMixPreparationWrapper>
}
