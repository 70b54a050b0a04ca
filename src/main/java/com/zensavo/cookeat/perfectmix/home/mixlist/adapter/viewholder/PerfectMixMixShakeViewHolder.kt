/*
 * Binds the static shake tile. Its picture is the injected illustration's shakeResId, and a
 * throttled click calls the callback without passing any item data.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemPerfectMixMixShakeTileBinding
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class PerfectMixMixShakeViewHolder(private val viewBinding: ItemPerfectMixMixShakeTileBinding,
                                   private val perfectMixIllustration: PerfectMixIllustration
) : RecyclerView.ViewHolder(viewBinding.root)
{
    fun bind(onClick: () -> Unit)
    {
        viewBinding.root.setOnClickListenerWithThrottle(
                action = {
                    onClick()
                }
        )
        // The image is set again on every bind, so a reused view always shows the current
        // illustration's resource.
        viewBinding.imgMixShake.setImageResource(perfectMixIllustration.shakeResId)
    }
}
