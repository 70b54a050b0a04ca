/*
 * The JSON key set from id/keys; a missing "keys" field leaves an empty list.
 */
package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName

class SfdcPublicKeysResponseBody {

    @SerializedName("keys")
    var keys: List<SfdcPublicKey> = emptyList()
}
