/*
 * Supplies the standard comment list drawables, returning a fixed resource id from each getter,
 * one for each of the four icons in CommentListIllustration.
 */
package com.zensavo.cookeat.comments.illustration

import com.zensavo.cookeat.R

object CommentListNonPremiumIllustration : CommentListIllustration {

    override val profilePictureResId: Int get() = R.drawable.ic_profile

    override val ratingResId: Int get() = R.drawable.ic_global_rate

    override val moreResId: Int get() = R.drawable.ic_more

    override val closeResId: Int get() = R.drawable.ic_close_user_feedback

}
