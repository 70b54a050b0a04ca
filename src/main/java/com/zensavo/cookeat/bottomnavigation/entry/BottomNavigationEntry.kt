/*
 * Models bottom navigation entries as a sealed hierarchy. An Activity entry pairs a target
 * activity class and a title string with a Lottie icon, and Empty carries nothing.
 * initLottieDrawable must run before resetAnimation or playAnimation, because those two read the
 * lateinit drawable and context it sets. Both share that one drawable: playAnimation plays it
 * forward in the accent tint, and resetAnimation plays it backward in the medium content tint.
 */
package com.zensavo.cookeat.bottomnavigation.entry

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modnavigation.service.NavigationManager

import io.reactivex.Observable

sealed class BottomNavigationEntry {

    abstract class Activity(
        val activityClass: Class<out FragmentActivity>,
        val titleResourceId: Int,
        private val lottieAnimation: Int
    ) : BottomNavigationEntry() {

        /**
         * Kept from initLottieDrawable so that resetAnimation, which takes no context, can still
         * resolve the medium content color.
         */
        private lateinit var context: Context

        lateinit var lottieDrawable: LottieDrawable

        /**
         * Subclasses override this to drive a badge; the default emits a single false.
         */
        open fun shouldShowBadgeObservable(): Observable<Boolean> {
            return Observable.just(false)
        }

        abstract fun onClickRedirection(activity: android.app.Activity)

        fun goToActivityFromTag(activity: android.app.Activity, tag: String) {
            NavigationManager.getInstance().goTo(
                activity,
                tag,
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        }

        fun initLottieDrawable(context: Context) {
            this.context = context
            lottieDrawable = LottieDrawable().apply {
                // If the raw resource yields no composition, the drawable stays empty and
                // untinted.
                LottieCompositionFactory.fromRawResSync(context, lottieAnimation).value?.also { result ->
                    composition = result
                    setColorFilter(this, CharteUtils.getColor(context, R.attr.gs_content_color_medium))
                }
            }
        }

        fun resetAnimation() {
            setColorFilter(lottieDrawable, CharteUtils.getColor(context, R.attr.gs_content_color_medium))
            // A speed of 1.0 becomes -1.0, so the icon runs back from its end to its start; a
            // speed that is already negative is kept.
            if (lottieDrawable.speed >= 0) {
                lottieDrawable.reverseAnimationSpeed()
            }
            lottieDrawable.playAnimation()
        }

        fun playAnimation(context: Context) {
            setColorFilter(lottieDrawable, CharteUtils.getAccentColor(context))
            if (lottieDrawable.speed < 0) {
                lottieDrawable.reverseAnimationSpeed()
            }
            lottieDrawable.playAnimation()
        }

        /**
         * Tints the whole animation with [color].
         */
        private fun setColorFilter(drawable: LottieDrawable, color: Int) {
            drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    object Empty : BottomNavigationEntry()
}
