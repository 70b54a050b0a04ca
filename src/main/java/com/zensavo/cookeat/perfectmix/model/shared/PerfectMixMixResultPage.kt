package com.zensavo.cookeat.perfectmix.model.shared

/**
 * One page of mixes and the total number of mixes.
 */
data class PerfectMixMixResultPage(
    val mixCount: Int,
    val page: Int,
    val mixes: List<PerfectMixMixResultMix>
)
