/*
 * Comment sort options, each paired with the string key it sorts on.
 */
package com.zensavo.cookeat.comments.model.shared

enum class CommentsSortType(val key: String) {
    MostRecent("creationDate"),
    MostLiked("likes")
}
