/*
 * Callbacks the write-comment screen raises for rating, text, publish and close.
 */
package com.zensavo.cookeat.comments.ui.write

interface WriteCommentListener {
    fun onRatingChange(rating: Int)
    fun onCommentChange(comment: String)
    fun onPublishCommentClicked()
    fun onCloseClicked()
}
