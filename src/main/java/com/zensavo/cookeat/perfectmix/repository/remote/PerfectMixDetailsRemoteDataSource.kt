/*
 * Declares the remote call that fetches one mix's details from a request built from its ingredient
 * ids and its preparation.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixDetailsWrapper
import com.zensavo.cookeat.perfectmix.model.shared.DcpPerfectMixDetailsRequestParam
import io.reactivex.Single

/**
 * The detail of one mix.
 */
interface PerfectMixDetailsRemoteDataSource {
    fun getPerfectMixDetails(requestParam: DcpPerfectMixDetailsRequestParam): Single<DcpPerfectMixDetailsWrapper>
}
