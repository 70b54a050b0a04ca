/*
 * Shared-model twin of DcpMeasureParameter, holding a UserMedia in place of DcpUserMedia; every
 * field but key may be null.
 */
package com.zensavo.moduser.api.measure.repository.model.sharedmodel

import com.zensavo.moduser.api.product.repository.model.sharedmodel.UserMedia

class MeasureParameter(val key: String) {
    var unit: String? = null
    var extraDataValue: String? = null
    var numericValue: Double? = null
    var stringValue: String? = null
    var mediaValue: UserMedia? = null
}
