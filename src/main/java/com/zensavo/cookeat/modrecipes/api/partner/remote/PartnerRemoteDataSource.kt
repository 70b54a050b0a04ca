/*
 * Rx contract that fetches one partner, in content-platform form, by its id.
 */
package com.zensavo.cookeat.modrecipes.api.partner.remote

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Single

interface PartnerRemoteDataSource {
    fun getPartner(partnerId: String): Single<DcpPartner>
}
