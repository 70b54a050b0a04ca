/*
 * Defines the drawable resource ids a comment list draws, so premium and non-premium styling can
 * be swapped as one set.
 */
package com.zensavo.cookeat.comments.illustration

import androidx.annotation.DrawableRes

interface CommentListIllustration {

    @get:DrawableRes val profilePictureResId: Int

    @get:DrawableRes val ratingResId: Int

    @get:DrawableRes val moreResId: Int

    @get:DrawableRes val closeResId: Int

}
