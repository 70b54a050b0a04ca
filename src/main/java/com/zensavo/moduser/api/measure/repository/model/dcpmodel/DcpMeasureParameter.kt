package com.zensavo.moduser.api.measure.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpUserMedia

/**
 * One value of a measure, as a number, a text or a picture.
 */
class DcpMeasureParameter(
    @SerializedName("key")
    val key: String
) {
    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("extraDataValue")
    var extraDataValue: String? = null

    @SerializedName("numericValue")
    var numericValue: Double? = null

    @SerializedName("stringValue")
    var stringValue: String? = null

    @SerializedName("mediaValue")
    var mediaValue: DcpUserMedia? = null
}
