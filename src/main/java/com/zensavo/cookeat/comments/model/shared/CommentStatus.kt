package com.zensavo.cookeat.comments.model.shared

/**
 * Each value equals its constant's name, so value and name give the same string.
 */
enum class CommentStatus(val value: String) {

    /**
     * The comment status when a comment is publicly published.
     */
    PUBLISHED("PUBLISHED"),

    /**
     * The comment status when a comment is private.
     */
    PRIVATE("PRIVATE"),

    /**
     * The comment status when a comment is pending.
     */
    PENDING("PENDING")
}
