/*
 * Supplies the premium comment list drawables, returning the premium resource id for each of the
 * four icons in CommentListIllustration, in place of the standard set.
 */
package com.zensavo.cookeat.comments.illustration

import com.zensavo.cookeat.R

object CommentListPremiumIllustration : CommentListIllustration {

    override val profilePictureResId: Int get() = R.drawable.ic_profile_premium

    override val ratingResId: Int get() = R.drawable.ic_global_rate_premium

    override val moreResId: Int get() = R.drawable.ic_more_premium

    override val closeResId: Int get() = R.drawable.ic_close_premium

}
