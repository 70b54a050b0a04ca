/*
 * Feeds a horizontal-style RecyclerView with three kinds of tiles (recipe, find-recipe and
 * see-all) built from a list of sealed data items. getItemViewType turns each item's Type into its
 * integer id, onCreateViewHolder maps that id back with Type.getTypeFromId and inflates the
 * matching layout, and onBindViewHolder safe-casts both item and holder before binding them with
 * the shared click listener. setItems swaps the whole list and the isNotPurchased flag together,
 * then refreshes every row, so recipe tiles always bind with the flag from the latest call.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model.PersonalizedAdaptationRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder.PersonalizedAdaptationRecipesFindRecipeViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder.PersonalizedAdaptationRecipesSeeAllViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder.PersonalizedAdaptationRecipesViewHolder
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import timber.log.Timber

class PersonalizedAdaptationRecipesAdapter constructor(
    private val tileWidth: Int?,
    private val clickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration,
    // Updated through setItems
    private var isNotPurchased: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each id doubles as a RecyclerView view type: getItemViewType returns it and
     * onCreateViewHolder reads it back, so ids must stay distinct.
     */
    enum class Type(val id: Int) {
        RECIPE(0),
        FIND_RECIPE(1),
        SEE_ALL(2),
        UNKNOWN(-1);

        companion object {
            /**
             * Linear scan over all entries; an id matching none, such as 5, yields UNKNOWN instead
             * of throwing.
             */
            fun getTypeFromId(typeId: Int): Type {
                for (type in values()) {
                    if (type.id == typeId) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * A single object satisfies all three holder listener contracts, so the adapter hands the same
     * clickListener to every bind call.
     */
    interface OnClickListener : PersonalizedAdaptationRecipesViewHolder.OnClickListener,
        PersonalizedAdaptationRecipesSeeAllViewHolder.OnClickListener,
        PersonalizedAdaptationRecipesFindRecipeViewHolder.OnClickListener

    /**
     * Only setItems changes this list; positions index into it directly.
     */
    private val items = mutableListOf<PersonalizedAdaptationRecipesData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        when (Type.getTypeFromId(viewType)) {
            Type.RECIPE -> {
                val viewRecipes = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.view_myuniverse_personalized_adaptation_recipe_tile,
                        parent, false
                    )

                // With a null tileWidth the width from the layout file is kept; the see-all tile
                // is never resized.
                tileWidth?.let {
                    viewRecipes.setWidth(it)
                }
                return PersonalizedAdaptationRecipesViewHolder(viewRecipes)
            }
            Type.SEE_ALL -> {
                val viewSeeAll = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.view_myuniverse_personalized_adaptation_see_all_tile,
                        parent,
                        false
                    )

                // The image is set once at creation, so a recycled see-all holder keeps the
                // illustration chosen here.
                val imageView = viewSeeAll.findViewById<ImageView>(R.id.iv_recommendation_to_detail_image)
                imageView.setImageResource(myUniverseIllustration.seeAllResId)
                return PersonalizedAdaptationRecipesSeeAllViewHolder(viewSeeAll)
            }
            // UNKNOWN, which getItemViewType reports for a position with no item, still gets a
            // find-recipe holder so this method always returns a holder; binding such a position
            // only logs a warning.
            Type.FIND_RECIPE,
            Type.UNKNOWN -> {
                val viewFindRecipe = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.view_myuniverse_personalized_adaptation_find_recipe_tile,
                        parent, false
                    )
                tileWidth?.let {
                    viewFindRecipe.setWidth(it)
                }
                return PersonalizedAdaptationRecipesFindRecipeViewHolder(viewFindRecipe)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getOrNull keeps a stale position from throwing; the null item falls into the warning
        // branch below.
        val currentItem = items.getOrNull(position)
        when (currentItem?.type) {
            PersonalizedAdaptationRecipesAdapter.Type.RECIPE -> {
                // A mismatch, for example a RECIPE item landing in a holder of another class,
                // leaves the holder unbound and only logs.
                val recipeItem = currentItem as? PersonalizedAdaptationRecipesData.Recipe
                val cookItViewHolder = holder as? PersonalizedAdaptationRecipesViewHolder

                if (recipeItem == null || cookItViewHolder == null) {
                    Timber.w("We can't retrieve the data of the current item of type Type.RECIPE")
                } else {
                    // isNotPurchased is read at bind time, so rows rebound after setItems pick up
                    // the new value.
                    cookItViewHolder.bind(
                        PersonalizedAdaptationRecipesViewHolder.Data(recipeItem.data),
                        clickListener, isNotPurchased
                    )
                }
            }

            PersonalizedAdaptationRecipesAdapter.Type.SEE_ALL -> {
                // Unlike the recipe branch, a holder of the wrong class is skipped here without
                // any log.
                val seeAllViewHolder = holder as? PersonalizedAdaptationRecipesSeeAllViewHolder
                seeAllViewHolder?.bind(clickListener)
            }

            PersonalizedAdaptationRecipesAdapter.Type.FIND_RECIPE -> {
                val findRecipeViewHolder = holder as? PersonalizedAdaptationRecipesFindRecipeViewHolder
                findRecipeViewHolder?.bind(clickListener)
            }
            PersonalizedAdaptationRecipesAdapter.Type.UNKNOWN,
            null -> {
                Timber.w("The current item type is unknown")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An out-of-range position maps to -1, which onCreateViewHolder treats as a find-recipe tile.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.type?.id
                ?: PersonalizedAdaptationRecipesAdapter.Type.UNKNOWN.id
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not affect what is shown until the next call.
     */
    fun setItems(newItems: List<PersonalizedAdaptationRecipesData>, isNotPurchased: Boolean) {
        this.items.clear()
        this.items.addAll(newItems)
        this.isNotPurchased = isNotPurchased
        // Rebinds every row, since the flag change can affect tiles whose items did not change.
        notifyDataSetChanged()
    }
}
