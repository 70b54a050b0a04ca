package com.zensavo.modpairingiotcore.extension

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Loads the raw animation [rawResId] and plays it [repeatCount] more times, forever by default.
 */
fun LottieAnimationView.setAnimationAndPlay(rawResId: Int, repeatCount: Int = LottieDrawable.INFINITE) {
    setAnimation(rawResId)
    this.repeatCount = repeatCount
    playAnimation()
}
