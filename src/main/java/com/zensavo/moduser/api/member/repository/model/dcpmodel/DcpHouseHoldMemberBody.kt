/*
 * Request body of a member create; Gson writes the members under "collection".
 */
package com.zensavo.moduser.api.member.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

class DcpHouseHoldMemberBody {

    @SerializedName("collection")
    var collection: List<DcpHouseHoldMember> = emptyList()
}
