/*
 * Binds a block that shows a horizontal list of personalized adaptation recipes, an empty
 * placeholder when the list is empty, and a Compose subscription tile when the premium status is
 * NotPurchased. The constructor connects the RecyclerView to a
 * PersonalizedAdaptationRecipesAdapter and orients the see-all arrow. Each bind picks the empty or
 * recipe state and then applies the premium view, which can override the empty state's visibility.
 * The one listener given to the constructor receives clicks from both the adapter's tiles and the
 * block itself.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation

import android.view.View
import android.widget.ImageButton

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.ui.AdaptationFreemiumTile
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.PersonalizedAdaptationRecipesAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model.PersonalizedAdaptationRecipesData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.FreemiumAccessibilityStringProvider
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.modapplianceselection.ui.extension.isRtlMode
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle

/**
 * tileWidth may be null and is handed unchanged to the adapter.
 */
class PersonalizedAdaptationRecipesBlockViewHolder(
    view: View,
    tileWidth: Int?,
    val clickListener: OnClickListener,
    myUniverseIllustration: MyUniverseIllustration,
    premiumStatus: PremiumStatus,
    val isTablet: Boolean,
) : BlockViewHolder(view), FreemiumAccessibilityStringProvider by FreemiumServiceAccessibilityStringProvider {
    private val clRecipes: ConstraintLayout = view.findViewById(R.id.clRecipes)
    private val clEmpty: ConstraintLayout = view.findViewById(R.id.clEmpty)
    private val ivSeeAll: ImageButton = view.findViewById(R.id.ivSeeAll)
    private val rvRecipes: RecyclerView = view.findViewById(R.id.rvRecipes)
    private val composeView: ComposeView = view.findViewById(R.id.cvAdaption)

    /**
     * Read once at construction for the adapter; later binds pass each call's isChargeable through
     * setItems and leave this field as it is.
     */
    private var isNotPurchased = premiumStatus.isChargeable

    private val adapter: PersonalizedAdaptationRecipesAdapter = PersonalizedAdaptationRecipesAdapter(
        tileWidth,
        clickListener,
        myUniverseIllustration,
        isNotPurchased
    )

    init {
        val context = view.context

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        rvRecipes.setHasFixedSize(true)
        rvRecipes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvRecipes.addItemDecoration(HorizontalSpaceItemDecorator())
        rvRecipes.adapter = adapter

        // Turning the arrow 180 degrees makes it point along the reading direction in
        // right-to-left layouts.
        ivSeeAll.rotation = if (context.isRtlMode()) 180f else 0f
        ivSeeAll.setImageResource(myUniverseIllustration.seeAllResId)
    }

    fun bind(
        data: PersonalizedAdaptationRecipesBlockUi.PersonalizedAdaptationRecipesBlockData,
        premiumStatus: PremiumStatus
    ) {
        if (data.recipes.isEmpty()) {
            displayEmptyState()
        } else {
            displayRecipeState(data.recipes, premiumStatus.isChargeable)
        }
        // This must run after the state choice, because for NotPurchased it hides the clEmpty that
        // displayEmptyState has just made visible.
        updatePremiumView(premiumStatus)
    }

    private fun displayEmptyState() {
        clRecipes.visibility = View.GONE
        clEmpty.visibility = View.VISIBLE
        ivSeeAll.visibility = View.GONE

        // The whole empty area is the click target.
        clEmpty.setOnClickListenerWithThrottle {
            clickListener.onEmptyClick()
        }
    }

    private fun displayRecipeState(
        recipes: List<PersonalizedAdaptationRecipesData>,
        isNotPurchased: Boolean,
    ) {
        // Items are set before the container is shown. The flag comes from this bind's status: if
        // isChargeable is true, the adapter gets true and the see-all arrow stays hidden.
        adapter.setItems(recipes, isNotPurchased)
        clRecipes.visibility = View.VISIBLE
        clEmpty.visibility = View.GONE
        if (isNotPurchased) {
            ivSeeAll.visibility = View.GONE
        } else {
            ivSeeAll.visibility = View.VISIBLE
            // The arrow only gets a listener on the branch where it is visible.
            ivSeeAll.setOnClickListenerWithThrottle {
                clickListener.onPersonalizedAdaptationSeeAllArrowClick()
            }
        }
    }

    private fun updatePremiumView(premiumStatus: PremiumStatus) {
        if (premiumStatus is PremiumStatus.NotPurchased) {
            // Shows the subscription tile in place of the empty state
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Content is set again on each NotPurchased bind, so the subscribe lambda captures the
            // current planId.
            composeView.setContent {
                AppTheme(theme = AppThemeProvider.currentTheme) {
                    val context = LocalContext.current
                    // The accessibility text comes from the delegated
                    // FreemiumServiceAccessibilityStringProvider for the Adaptation service.
                    AdaptationFreemiumTile(
                        isTablet = isTablet,
                        accessibilityString = getAccessibilityDescription(context, ServiceType.Adaptation),
                        onClickSubscribe = {
                            clickListener.onSubscribePersonalizedAdaptationService(premiumStatus.planId)
                        }
                    )
                }
            }
            composeView.visibility = View.VISIBLE
            clEmpty.visibility = View.GONE
        } else {
            // Any other status hides the tile and leaves clEmpty as the state methods set it.
            composeView.visibility = View.GONE
        }
    }

    /**
     * Extends the adapter's listener, so the same instance is passed to the adapter and also
     * handles these block-level actions.
     */
    interface OnClickListener : PersonalizedAdaptationRecipesAdapter.OnClickListener {
        fun onPersonalizedAdaptationSeeAllArrowClick()
        fun onEmptyClick()
        fun onSubscribePersonalizedAdaptationService(planId: String)
    }
}
