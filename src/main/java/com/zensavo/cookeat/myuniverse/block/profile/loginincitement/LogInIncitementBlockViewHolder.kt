/*
 * Holds the animation view and the log in button of the incitement layout, both looked up once at
 * construction. bind loads and starts the raw animation and routes button clicks to the listener.
 */
package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

import android.view.View
import android.widget.Button
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class LogInIncitementBlockViewHolder(view: View) : BlockViewHolder(view) {

    private val lavAnimation: LottieAnimationView = view.findViewById(R.id.lavLogInIncitement)
    private val btLogIn: Button = view.findViewById(R.id.btLogInIncitement)

    fun bind(@RawRes animationResId: Int, listener: LogInIncitementBlockClickListener) {
        // The animation is loaded before playAnimation so that the animation played is the one
        // just set.
        lavAnimation.setAnimation(animationResId)
        lavAnimation.playAnimation()
        btLogIn.setOnClickListenerWithThrottle { listener.onLogInSignInClick() }
    }
}
