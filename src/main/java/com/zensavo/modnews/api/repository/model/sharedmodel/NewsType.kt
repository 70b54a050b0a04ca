package com.zensavo.modnews.api.repository.model.sharedmodel

/**
 * The kind of a news, which decides what opens it.
 */
data class NewsType(val key: NewsKey, val name: String) {

    enum class NewsKey {
        RECIPE,
        PACK,
        LINK,
        ARTICLE,
        EVENT,
        INVESTIGATION,
        SPECIAL_OFFER,
        PROMOTION,
        COMPETITION,
        VIDEO,
        SHOULD_UPGRADE,
        UNKNOWN;

        /** A news whose text is read in the news screen. */
        fun isArticleLike(): Boolean = this in listOf(ARTICLE, EVENT, INVESTIGATION, SPECIAL_OFFER, COMPETITION)

        /** Whether a news of this kind can be opened. */
        fun isShowableInDetails(): Boolean = this != UNKNOWN
    }
}
