package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiData
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

/**
 * Custom UI Block displaying disliked food list.
 * @param uniqueId unique identifier of the block.
 * @param span span to use in recycler.
 * @param data data to bind.
 */
class DislikedFoodBlockUi(override val uniqueId: Int,
                          private val span: Int,
                          private val data: DislikedFoodBlockUiData
) : BlockUi {

    override fun getSpan(): Int = span

    override fun compareContent(ui: BlockUi): Boolean = super.compareContent(ui)

    /**
     * The view is inflated with attachToRoot false, so the recycler attaches it.
     */
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
            DislikedFoodBlockViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_settings_profile_cooking_preferences, parent, false))

    /**
     * This cast throws unless the holder came from createViewHolder above.
     */
    override fun bind(holder: BlockViewHolder) = (holder as DislikedFoodBlockViewHolder).bind(data)

    /**
     * This matches only another DislikedFoodBlockUi with the same uniqueId and equal data.
     */
    override fun compare(other: BlockUi): Boolean = other is DislikedFoodBlockUi && uniqueId == other.uniqueId && data == other.data
}
