/*
 * Returns the pack-list Single unchanged, so getPackList's flatMap simply flattens the Retrofit
 * call.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.pack.model.remote.DcpPackListWrapper
import io.reactivex.Single
import io.reactivex.SingleSource

internal object PackListSingleMapper : (Single<DcpPackListWrapper>) -> SingleSource<out DcpPackListWrapper> {
    override fun invoke(it: Single<DcpPackListWrapper>) = it
}
