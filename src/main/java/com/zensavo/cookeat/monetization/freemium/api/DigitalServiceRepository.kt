package com.zensavo.cookeat.monetization.freemium.api

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads emit the whole list once. Invalidation only signals completion and returns no value.
 */
interface DigitalServiceRepository {

    /**
     * Retrieve the [DigitalService]s from local cache if valid or from remote service provider otherwise
     */
    fun getDigitalServices(): Single<List<DigitalService>>

    /**
     * Force cached [DigitalService]s to be invalidated
     */
    fun invalidateCache(): Completable

}
