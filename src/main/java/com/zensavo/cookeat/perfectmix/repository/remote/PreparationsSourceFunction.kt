/*
 * Identity function used by flatMap to subscribe to the per-combination Single, so the result is
 * the request's own value.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import io.reactivex.Single
import io.reactivex.SingleSource

object PreparationsSourceFunction : (Single<DcpPerfectMixPreparationWrapper>) -> SingleSource<out DcpPerfectMixPreparationWrapper> {
    override fun invoke(single: Single<DcpPerfectMixPreparationWrapper>): SingleSource<out DcpPerfectMixPreparationWrapper> = single
}
