package com.zensavo.cookeat.userannotation.presenter.legacy.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

class AddCommentEvent : GSEventImpl(TYPE_ADD_COMMENT, "DATATRACKING_SEBANALYTICS") {

    enum class CommentType private constructor(private val stringValue: String) {
        ANNOTATION("annotation"),
        COMMENT("comment"),
        SUGGESTION("suggestion");

        /**
         * Renaming a constant does not change the logged value, because setCommentType stores this
         * lowercase string.
         */
        override fun toString(): String {
            return stringValue
        }
    }

    /**
     * Set the recipe ID.
     *
     * @param value Recipe ID
     */
    fun setRecipeId(value: String) {
        parameters.put(RECIPE_ID, value)
    }

    /**
     * Set the comment ID.
     *
     * @param value Comment ID
     */
    fun setCommentId(value: String) {
        parameters.put(COMMENT_ID, value)
    }

    /**
     * Set the comment text, if any.
     *
     * @param value Comment text
     */
    fun setCommentText(value: String?) {
        // A null text leaves comment_text out of the parameters instead of recording a null.
        if (value != null) {
            parameters.put(COMMENT_TEXT, value)
        }
    }

    /**
     * Set the annotation type.
     *
     * @param value Comment type
     */
    fun setCommentType(value: CommentType) {
        parameters.put(COMMENT_TYPE, value.toString())
    }

    companion object {
        private const val TYPE_ADD_COMMENT = "ADD_COMMENT"

        /**
         * These keys are the parameter names sent with the event, so renaming one changes the
         * tracked data.
         */
        private const val RECIPE_ID = "recipe_id"
        private const val COMMENT_ID = "comment_id"
        private const val COMMENT_TEXT = "comment_text"
        private const val COMMENT_TYPE = "comment_type"
    }
}
