/*
 * Declares the remote calls for a pack list, filtered by domain and appliance-group keys, and for
 * one pack's detail.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.pack.model.remote.DcpPackContent
import com.zensavo.cookeat.pack.model.remote.DcpPackListWrapper
import io.reactivex.Single

internal interface PackRemoteDataSource {

    fun getPackList(domainsKeys: Set<String>, applianceGroups: Set<String>): Single<DcpPackListWrapper>
    fun getPackDetail(packKey: String): Single<DcpPackContent>
}
