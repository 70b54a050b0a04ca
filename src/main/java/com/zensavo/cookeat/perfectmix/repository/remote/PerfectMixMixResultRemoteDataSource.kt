package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixMixResultWrapper
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixRandomResultWrapper
import io.reactivex.Single

/**
 * Mixes of a main ingredient for a preparation: by type, page by page, or drawn at random.
 */
interface PerfectMixMixResultRemoteDataSource {

    fun getMixResult(
        mktFoodMain: String,
        mixTypeId: String,
        mixPreparationTypeId: String,
        page: Int
    ): Single<DcpPerfectMixMixResultWrapper>

    fun getMixRandomResult(
        mktFoodMain: String,
        mixPreparationTypeId: String,
        random: Boolean,
        page: Int
    ): Single<DcpPerfectMixRandomResultWrapper>
}
