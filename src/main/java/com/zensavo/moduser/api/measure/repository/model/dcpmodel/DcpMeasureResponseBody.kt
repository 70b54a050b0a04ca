/*
 * Response of a measure read; the list stays empty when the JSON has no "measures" key.
 */
package com.zensavo.moduser.api.measure.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

class DcpMeasureResponseBody {

    @SerializedName("measures")
    var measures: List<DcpMeasure> = emptyList()
}
