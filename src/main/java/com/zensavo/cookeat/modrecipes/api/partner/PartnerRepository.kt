/*
 * Rx contract that fetches one partner by id as a Single and clears the cached partners through a
 * Completable.
 */
package com.zensavo.cookeat.modrecipes.api.partner

import com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel.Partner
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Partners (chefs, brands) who sign recipes.
 */
interface PartnerRepository {
    fun getPartner(partnerId: String): Single<Partner>
    fun invalidateCache(): Completable
}
