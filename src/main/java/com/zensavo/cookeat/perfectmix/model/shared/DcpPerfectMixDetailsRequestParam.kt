package com.zensavo.cookeat.perfectmix.model.shared

/**
 * Identifies a mix to detail: its ingredient keys (null when the mix has no such ingredient, so the query leaves it out) and its
 * preparation type.
 */
data class DcpPerfectMixDetailsRequestParam(
    val mkFoodMain: String,
    val mktFoodFriend: String,
    val mktFoodAce: String?,
    val mktFoodGenerous: String?,
    val preparationTypeId: String
)
