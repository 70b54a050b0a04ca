/*
 * Gson model of a culinary techniques search and its mapping to app models: each entry keeps its
 * key, gets a non-null name and at most one media.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.culinarytechniques.repository.model.shared.CulinaryTechnique
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Media

/**
 * A null content list maps to no techniques.
 */
data class DcpCulinaryTechniquesResponse(
    @SerializedName("content") val content: List<DcpCulinaryTechnique>?
) {
    data class DcpCulinaryTechnique(
        @SerializedName("key") val key: String,
        @SerializedName("name") val name: String?,
        @SerializedName("medias") val medias: List<DcpCulinaryTechniqueResourceMedia>?
    )

    data class DcpCulinaryTechniqueResourceMedia(
        @SerializedName("isCover") val isCover: Boolean,
        @SerializedName("media") val media: DcpCulinaryTechniqueMedia?
    )

    data class DcpCulinaryTechniqueMedia(
        @SerializedName("type") val type: String?,
        @SerializedName("original") val original: String?,
        @SerializedName("thumbnail") val thumbnail: String?
    )

    /**
     * One technique per datarefs entry; its media is the cover media, else the first one.
     */
    fun toCulinaryTechniques(): List<CulinaryTechnique> = content.orEmpty().map { technique ->
        val media = (technique.medias?.firstOrNull { it.isCover } ?: technique.medias?.firstOrNull())?.media
        /**
         * Example: medias [A, B with isCover] gives B's media, [A, B] without a cover gives A's,
         * and null or empty gives none; a chosen entry with null media also gives none.
         */
        CulinaryTechnique(
            key = technique.key,
            name = technique.name.orEmpty(),
            media = media?.let {
                // Only type goes through getTypeFromKey; original and thumbnail URLs are passed as
                // they came.
                Media(RecipesMediaType.getTypeFromKey(it.type), it.original, it.thumbnail)
            }
        )
    }
}
