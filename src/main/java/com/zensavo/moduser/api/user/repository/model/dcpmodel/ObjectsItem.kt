/*
 * Describes one content item read from JSON through Gson, with annotations placed on the backing
 * fields. Every property is nullable and defaults to null, so keys missing from the payload stay
 * null. Nested media entries map to ResourceMediasItem.
 */
package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

data class ObjectsItem(

	@field:SerializedName("externalLink")
	val externalLink: String? = null,

	@field:SerializedName("appliances")
	val appliances: List<String>? = null,

	@field:SerializedName("domain")
	val domain: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("brand")
	val brand: String? = null,

	@field:SerializedName("body")
	val body: String? = null,

	@field:SerializedName("resourceMedias")
	val resourceMedias: List<ResourceMediasItem>? = null,

	@field:SerializedName("order")
	val order: Int? = null,

	@field:SerializedName("nutritionalIndicator")
	val nutritionalIndicator: String? = null
)
