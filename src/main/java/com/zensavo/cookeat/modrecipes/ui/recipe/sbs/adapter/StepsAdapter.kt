package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StepsModel
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepFooterViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepHeaderViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepMainViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepParentRecipeViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepPersonalizedAdaptationViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder.StepSubscribeForPersonalizedAdaptationViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.core.domain.GSDomainService

import timber.log.Timber

/**
 * Adapter to handle recipe steps instructions.
 *
 * @param [recipeDetailResourcePicker] Handler responsible of finding correct image depending of the config, and device.
 * @param [stepsFooterOnClickListener] Click listener for the footer.
 * @param [isFooterVisible] Display the footer in the footer view holder.
 * @param [isGourmetRecipe] Check if the current recipe is gourmet or not.
 * @param [addonManager] Manager, responsible for handling addon visibility.
 * @param [recipeDetailIllustration] Handler responsible of finding correct image illustration depending of the config, and device.
 */
class StepsAdapter(
    private val recipeDetailResourcePicker: RecipeDetailResourcePicker,
    private val stepsFooterOnClickListener: StepsAdapter.StepsFooterOnClickListener,
    private val isFooterVisible: Boolean,
    private val isGourmetRecipe: Boolean,
    private val isAccessibilityEnabled: Boolean,
    private val allowUserControlFromApp: Boolean,
    private val isPersonalizedAdaptationEnabled: Boolean,
    private val isFeatureAdaptationPurchased: Boolean,
    private val addonManager: AddonManager,
    private val domainService: GSDomainService,
    private val recipeDetailIllustration: RecipeDetailIllustration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type of step, with its id (in order to simplify recognition between item type).
     */
    enum class StepType(val id: Int) {
        /**
         * Ids must stay unique, because lookup returns the first constant whose id matches.
         */
        VIEW_MAIN(0),
        VIEW_FOOTER(1),
        VIEW_HEADER(2),
        VIEW_PERSONALIZED_ADAPTATION(3),
        VIEW_PARENT_RECIPE(4),
        VIEW_SUBSCRIBE_FOR_PERSONALIZED_ADAPTATION(5),
        /**
         * Reached for any id not listed above, including those of out-of-range positions.
         */
        UNKNOWN(-1);

        companion object {
            fun getTypeFromId(id: Int): StepType {
                // Linear search over the constants; an unmatched id yields UNKNOWN and never
                // throws.
                return StepType.values().find { it.id == id } ?: UNKNOWN
            }
        }
    }

    /**
     * Adapter positions are offset by one from this list, because the header occupies position 0.
     */
    private val items = mutableListOf<StepsModel>()
    private var isPersonalizedAdaptation = false

    /**
     * No notify is issued, so the new value only shows once the footer is next bound.
     */
    fun setIsPersonalizedAdaptation(isPersonalizedAdaptation: Boolean) {
        this.isPersonalizedAdaptation = isPersonalizedAdaptation
    }

    /**
     * Set the list of steps instructions.
     *
     * @param items The list of steps model instructions.
     */
    fun setItems(items: List<StepsModel>) {
        // The given list is copied, so later changes to it do not reach the adapter.
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Add a recipe instruction.
     *
     * @param item The item to add to the recycler view.
     */
    fun addItem(item: StepsModel) {
        // After the add, the new item sits at adapter position items.size (its index plus the
        // header), and the footer moves one row down.
        items.add(item)
        notifyItemInserted(items.size)
    }

    /**
     * The id is just the position, so a row's id changes whenever rows are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getViewTypeForPosition(position)
    }

    override fun getItemCount(): Int {
        // Header and footer rows are always present. For example, 3 items give 5 rows: header 0,
        // items 1 to 3, footer 4. An empty list still shows both.
        return items.size + 2
    }

    /**
     * Create view holder for the different instruction step view.
     *
     * @param parent The view group that will have the view holder.
     * @param viewType Type of view holder to instantiate.
     * @return The corresponding view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (StepType.getTypeFromId(viewType)) {
            StepType.VIEW_PERSONALIZED_ADAPTATION -> {
                val inflater = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_sbs_personalized_adaptation,
                    parent, false
                )
                StepPersonalizedAdaptationViewHolder(
                    inflater,
                    recipeDetailIllustration
                )
            }

            StepType.VIEW_SUBSCRIBE_FOR_PERSONALIZED_ADAPTATION -> {
                val inflater = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_sbs_subscribe_for_personalized_adaptation,
                    parent, false
                )
                StepSubscribeForPersonalizedAdaptationViewHolder(inflater)
            }
            StepType.VIEW_FOOTER -> {
                val inflater = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_sbs_footer,
                    parent, false
                )
                StepFooterViewHolder(
                    inflater,
                    recipeDetailIllustration
                )
            }
            StepType.VIEW_PARENT_RECIPE -> {
                val inflater = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_sbs_parent_recipe,
                    parent, false
                )
                StepParentRecipeViewHolder(inflater)
            }
            StepType.VIEW_HEADER -> {
                val inflater = LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_sbs_header,
                    parent, false
                )
                StepHeaderViewHolder(inflater)
            }
            // Unrecognised types still get the main layout, so a view holder is always returned.
            StepType.VIEW_MAIN, StepType.UNKNOWN -> generateStepMainViewHolder(parent)
        }
    }

    /**
     * Bind the view holder with its corresponding model. Take care of header and footer.
     *
     * @param holder The view holder to fill.
     * @param position The position of data linked to that view holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows read items[position - 1]. If the model there is not the class this type
        // expects, the branch returns and leaves the holder unbound.
        when (StepType.getTypeFromId(getItemViewType(position))) {
            StepType.VIEW_PERSONALIZED_ADAPTATION -> {
                (holder as StepPersonalizedAdaptationViewHolder).bindData(
                    items.getOrNull(
                        position - 1
                    ) as? StepsModel.PersonalizedAdaptation ?: return
                )
            }
            StepType.VIEW_MAIN -> {
                val mainHolder = holder as StepMainViewHolder
                val main = items.getOrNull(position - 1) as? StepsModel.Main ?: return
                mainHolder.bindData(
                    main.data,
                    main.onClickListener,
                    isAccessibilityEnabled,
                    allowUserControlFromApp,
                    isPersonalizedAdaptationEnabled,
                    isFeatureAdaptationPurchased
                )
            }
            // The footer is bound only from adapter fields, never from items.
            StepType.VIEW_FOOTER -> {
                (holder as StepFooterViewHolder).bindData(
                    stepsFooterOnClickListener,
                    isPersonalizedAdaptation,
                    isFooterVisible
                )
            }
            StepType.VIEW_HEADER -> {
                (holder as StepHeaderViewHolder).bindData(isGourmetRecipe)
            }
            StepType.VIEW_PARENT_RECIPE -> {
                (holder as StepParentRecipeViewHolder).bindData(
                    items.getOrNull(position - 1) as? StepsModel.ParentRecipe ?: return
                )
            }
            // A ClassCastException in this branch is logged instead of propagating out of the
            // bind.
            StepType.VIEW_SUBSCRIBE_FOR_PERSONALIZED_ADAPTATION ->
                try {
                    (holder as StepSubscribeForPersonalizedAdaptationViewHolder).bind(
                        items.getOrNull(position - 1) as? StepsModel.SubscribeForPersonalizedAdaptation
                            ?: return
                    )
                } catch (ex: ClassCastException) {
                    Timber.w(ex, "Error when clicking on subscribe for personalized adaptation")
                }
            // The when is used as an expression, so the compiler requires a branch for every
            // StepType.
            StepType.UNKNOWN -> Unit
        }.exhaustive
    }

    private fun getViewTypeForPosition(position: Int): Int {
        // The footer is the row right after the last item, which is items.size + 1 once the header
        // is counted.
        val lastPosition = items.size + 1
        val type = when (position) {
            0 -> StepType.VIEW_HEADER
            lastPosition -> StepType.VIEW_FOOTER
            else -> {
                val itemsPosition = position - 1
                // A position past the items yields UNKNOWN rather than an exception.
                items.getOrNull(itemsPosition)?.type ?: StepType.UNKNOWN
            }
        }
        return type.id
    }

    private fun generateStepMainViewHolder(parent: ViewGroup): StepMainViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_sbs_main,
            parent, false
        )
        return StepMainViewHolder(
            parent.context, inflater, recipeDetailResourcePicker,
            addonManager, domainService, recipeDetailIllustration
        )
    }

    /**
     * Click listener that notifies when the user clicks on a share icon or on report.
     */
    interface StepsFooterOnClickListener {

        /**
         * Provide a type of share icon, after the user click on it.
         */
        enum class ShareRecipeTypes { FACEBOOK, MAIL, OTHERS }

        /**
         * Called after the user clicks on a share icon button.
         *
         * @param shareType The type of share icon clicked.
         */
        fun onShareRecipeClicked(shareType: ShareRecipeTypes)

        /**
         * Called after the user clicks on report recipe.
         */
        fun onReportRecipeClicked()
    }
}
