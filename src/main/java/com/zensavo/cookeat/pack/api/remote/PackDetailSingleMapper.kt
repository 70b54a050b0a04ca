/*
 * Returns the pack-detail Single unchanged, so getPackDetail's flatMap simply flattens the
 * Retrofit call.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.pack.model.remote.DcpPackContent
import io.reactivex.Single
import io.reactivex.SingleSource

internal object PackDetailSingleMapper : (Single<DcpPackContent>) -> SingleSource<out DcpPackContent> {
    override fun invoke(it: Single<DcpPackContent>) = it
}
