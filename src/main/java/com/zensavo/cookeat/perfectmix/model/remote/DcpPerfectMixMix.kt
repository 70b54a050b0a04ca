package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia

/**
 * A mix: its type (AUTHENTIC, BOLD, GENEROUS), its preparation and its two to four ingredients,
 * with the advice shown on its detail.
 */
data class DcpPerfectMixMix(
    @SerializedName("mixType") val mixType: String? = null,
    @SerializedName("preparationTypeId") val preparationTypeId: String? = null,
    @SerializedName("main") val main: DcpMarketingFood? = null,
    @SerializedName("friend") val friend: DcpMarketingFood? = null,
    @SerializedName("ace") val ace: DcpMarketingFood? = null,
    @SerializedName("generous") val generous: DcpMarketingFood? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("preconizationRule") val preconizationRule: String? = null,
    @SerializedName("tip") val tip: String? = null,
    @SerializedName("advice") val advice: String? = null,
    @SerializedName("texture") val texture: DcpMarketingFoodMedia? = null
)
