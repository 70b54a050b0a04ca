/*
 * Request body of a measure create; Gson writes its list under the key "measures".
 */
package com.zensavo.moduser.api.measure.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

class DcpMeasureBody {

    @SerializedName("measures")
    var collection: List<DcpMeasure> = emptyList()
}
