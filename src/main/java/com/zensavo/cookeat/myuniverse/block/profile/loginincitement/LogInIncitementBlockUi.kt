/*
 * Describes the incitement block for the block list. It inflates its layout into a
 * LogInIncitementBlockViewHolder, binds the animation and the click listener into it, and tells
 * two instances apart by id and animation.
 */
package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RawRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class LogInIncitementBlockUi(
    override val uniqueId: Int,
    private val span: Int,
    @RawRes private val animationResId: Int,
    private val logInIncitementBlockClickListener: LogInIncitementBlockClickListener
) : BlockUi {

    override fun getSpan(): Int = span

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = LogInIncitementBlockViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.view_myuniverse_myprofile_authentication_incitement, parent, false)
    )

    /**
     * The cast requires a holder made by createViewHolder of this class; any other holder type
     * throws ClassCastException.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as LogInIncitementBlockViewHolder).bind(animationResId, logInIncitementBlockClickListener)
    }

    /**
     * Span and click listener are not compared, so a new instance that differs only in those
     * counts as unchanged here.
     */
    override fun compare(other: BlockUi): Boolean =
        other is LogInIncitementBlockUi && uniqueId == other.uniqueId && animationResId == other.animationResId
}
