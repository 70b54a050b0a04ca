package com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway

import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangeStatus
import io.reactivex.Observable

/**
 * Gateway which expose [Observable] of a [ProductChangeStatus]
 */
interface ProductGateway {
    /**
     * Returns an [Observable] emitting the [ProductChangeStatus] of the products
     */
    fun getProducts(): Observable<ProductChangeStatus>
}
