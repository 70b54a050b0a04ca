/*
 * Shows recipe tiles and see-all tiles in a RecyclerView, choosing each row's kind from its item's
 * type. getItemViewType turns the item's Type into its id, and onCreateViewHolder maps that id
 * back to inflate the matching layout. onBindViewHolder then casts the data and the holder and
 * binds them with the shared click listener. setItems replaces the whole list and triggers a full
 * rebind.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.SeeAllTileViewHolder
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.modcore.extension.rx.exhaustive

import timber.log.Timber

class PublishedRecipesAdapter(
    private val tileWidth: Int?,
    private val clickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ids double as RecyclerView view types; getTypeFromId returns UNKNOWN for any id that
     * matches no entry.
     */
    enum class Type(val id: Int) {
        RECIPE(0),
        SEE_ALL(1),
        UNKNOWN(-1);

        companion object {
            fun getTypeFromId(id: Int): Type {
                return values().firstOrNull { it.id == id } ?: UNKNOWN
            }
        }
    }

    private val items = mutableListOf<PublishedRecipesData>()

    class UnknownViewHolderType : Exception()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Type.getTypeFromId(viewType)) {
            Type.RECIPE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_myuniverse_mycreation_published_recipe_tile,
                    parent,
                    false
                )
                // When tileWidth is null, the tile keeps the width from its layout.
                tileWidth?.let { view.setWidth(it) }
                PublishedRecipesViewHolder(view)
            }
            Type.SEE_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_see_all_tile,
                    parent,
                    false
                )
                // The see-all image does not depend on position, so it is set once at creation
                // rather than in bind.
                view.findViewById<ImageView>(R.id.iv_see_all_image).setImageResource(myUniverseIllustration.seeAllResId)
                SeeAllTileViewHolder(view)
            }
            // Reached for view type -1, which getItemViewType returns for a position with no item.
            Type.UNKNOWN -> throw UnknownViewHolderType()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list gives null, which falls to the else branch and only logs a
        // warning.
        val data = items.getOrNull(position)
        when (data?.type) {
            Type.RECIPE -> {
                // Safe casts avoid a crash when the item's class or the holder's class does not
                // match its type; the mismatch is only logged.
                val castedData = data as? PublishedRecipesData.Recipe
                val castedViewHolder = holder as? PublishedRecipesViewHolder
                if (castedData != null && castedViewHolder != null) {
                    castedViewHolder.bind(
                        PublishedRecipesViewHolder.Data(castedData.data),
                        clickListener
                    )
                } else {
                    Timber.w("We can't retrieve the data of the current item of type Type.RECIPE")
                }
            }
            Type.SEE_ALL -> {
                val castedViewHolder = holder as? SeeAllTileViewHolder
                // The see-all holder binds without item data, and a holder of another class is
                // skipped without any log.
                castedViewHolder?.bind { clickListener.onPublishedSeeAllTileClick() }
            }
            else -> Timber.w("The current item type is unknown")
        }?.exhaustive
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return (items.getOrNull(position)?.type ?: Type.UNKNOWN).id
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to newItems do not alter
     * what is shown.
     */
    fun setItems(newItems: List<PublishedRecipesData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Extends the view holder's listener so one object receives both recipe clicks and the see-all
     * click.
     */
    interface OnClickListener : PublishedRecipesViewHolder.OnClickListener {
        fun onPublishedSeeAllTileClick()
    }
}
