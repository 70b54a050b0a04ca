/*
 * Shows a dialog that plays the shake animation. The animation resource comes from a use case
 * resolved lazily through the Koin scope. The dialog is made non-cancellable and its window
 * background is transparent, so only the animation is visible and the host code has to dismiss it.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.animation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zensavo.cookeat.databinding.FragmentDialogMixShakeAnimationBinding
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class PerfectMixRandomAnimationDialogFragment : DialogFragment()
{
    private var viewBinding : FragmentDialogMixShakeAnimationBinding? = null
    /**
     * The first access happens in onCreateView, so Koin resolves the use case only when the view
     * is built. SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val perfectMixIllustration: GetPerfectMixIllustrationUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GetPerfectMixIllustrationUseCase>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        viewBinding  = FragmentDialogMixShakeAnimationBinding.inflate(inflater, container, false)

        // The use case is invoked as a function, and the resulting illustration supplies the
        // animation resource.
        viewBinding!!.loader.setAnimation(perfectMixIllustration().animPerfectMixShakeResId)

        // Asks the dialog to ignore back presses and touches outside it, so the animation cannot
        // be dismissed by the user.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The transparent window background stops the default dialog frame from drawing behind the
        // animation.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return viewBinding!!.root
    }

    companion object
    {
        // The factory passes no arguments, because the fragment reads everything it needs from the
        // use case.
        fun newInstance(): PerfectMixRandomAnimationDialogFragment
        {
            return PerfectMixRandomAnimationDialogFragment()
        }
    }
}
