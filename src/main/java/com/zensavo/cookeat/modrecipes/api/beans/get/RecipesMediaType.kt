/*
 * Maps a media type string to its constant by exact, case-sensitive match.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get

enum class RecipesMediaType(private val technicalKey: String) {
    PHOTO("PHOTO"), VIDEO("VIDEO"), UNKNOWN("");

    companion object {
        fun getTypeFromKey(type: String?): RecipesMediaType {
            for (mediaType in entries) {
                if (mediaType.technicalKey == type) {
                    return mediaType
                }
            }
            // Null and unlisted keys end here; an empty string matches UNKNOWN's own key.
            return UNKNOWN
        }
    }
}
