package com.zensavo.cookeat.monetization.freemium.api.remote

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper

import io.reactivex.Single

/**
 * Remote datasource to retrieve digital services
 */
interface DigitalServiceRemoteDataSource {
    /**
     * Get the data from the remote datasource
     */
    fun getDigitalServices(): Single<DcpServiceConfWrapper>
}
