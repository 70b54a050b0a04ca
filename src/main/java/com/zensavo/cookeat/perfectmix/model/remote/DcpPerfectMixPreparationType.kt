package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia

/**
 * A preparation type (its key is the preparationTypeId of the mix requests).
 */
data class DcpPerfectMixPreparationType(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("media") val media: DcpMarketingFoodMedia? = null
)
