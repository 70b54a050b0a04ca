/*
 * Declares the call that fetches the measure units as one platform body.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.remote

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnitBody
import io.reactivex.Single

interface UnitRemoteDataSource {
    fun syncUnits(): Single<DcpMeasureUnitBody>
}
