package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A recipe variant to plan.
 */
data class DcpRecipesItem(@SerializedName("fid") val fid: DcpFid)
