/*
 * Pairs a comment's shown text with its separate accessibility description.
 */
package com.zensavo.cookeat.comments.ui.views

internal data class UiCommentText(
    val contentDescription: String,
    val text: String
)
