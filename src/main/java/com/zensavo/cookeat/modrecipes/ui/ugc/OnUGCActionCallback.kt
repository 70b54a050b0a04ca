package com.zensavo.cookeat.modrecipes.ui.ugc

/**
 * Tells the user that their report or block of user-generated content was taken into account.
 */
interface OnUGCActionCallback {
    fun onUserBlocked(username: String)

    fun onUserReported(username: String)

    fun onCommentReported()
}
