package com.zensavo.moduser.api.measure.repository.model.sharedmodel

import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId

/**
 * A measure taken by an appliance of the user.
 */
class Measure(val key: String) {
    var identifier: CoupleId? = null
    var productId: CoupleId? = null
    var profileId: CoupleId? = null
    var timestamp: Long? = null
    var parameters: List<MeasureParameter> = emptyList()
}
