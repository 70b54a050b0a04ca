/*
 * Turns today's planned meals into a stream of block states for the inspiration screen. The stream
 * emits Pending first, then Empty or Succeeded. Before fetching any meals it checks three things
 * in order: whether the user has several appliances, whether the user is signed in, and whether
 * meal planning is available to them. When at least one entry is planned for today, they are
 * wrapped in a MealPlanningBlockUi together with the click listener, and a load event is sent.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.utils.isPlannedToday
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * Inspiration block to display meal planning planned for today
 */
class MealPlanningBlock(
    override val uniqueId: Int,
    private val getInspirationMealPlanning: GetAllMealPlanningUseCase,
    private val isMultiApplianceUseCase: IsMultiApplianceUseCase,
    private val checkMealPlanningAccess: CheckMealPlanningAccessUseCase,
    private val userApi: UserApi,
    private val screenWidth: Int,
    private val domainService: GSDomainService,
    private val mealPlanningBlockClickListener: OnMealPlanningBlockClickListener,
    private val eventCollector: GSEventCollector,
    val isTablet: Boolean
) : Block {

    /**
     * Any error at any step, including in the fetch or the access check, becomes Empty. The block
     * then disappears instead of failing. Pending is emitted before any upstream work starts.
     */
    override fun load(): Observable<BlockState> {
        return isMultiApplianceUseCase()
            .flatMapObservable { isMultiAppliance ->
                if (userApi.isUserAuthenticated()) {
                    // Only signed-in users reach the access check. Signed-out users get Empty and
                    // no meal planning call is made.
                    checkMealPlanningAccess()
                        .toObservable()
                        .flatMap {
                            // Both the not-purchased and the not-available cases hide the block.
                            // Only Available goes on to load the meal plans.
                            when (it) {
                                is DigitalServiceAvailability.NotPurchased,
                                DigitalServiceAvailability.NotAvailable -> Observable.just(BlockState.Empty())
                                DigitalServiceAvailability.Available -> mapMealPlanningToBlockState(isMultiAppliance)
                            }
                        }
                } else {
                    Observable.just(BlockState.Empty())
                }
            }
            .onErrorReturnItem(BlockState.Empty())
            .startWith(BlockState.Pending)
    }

    /**
     * Emits Succeeded only when at least one entry is planned for today, and Empty otherwise. The
     * isMultiAppliance value is passed to the UI unchanged. Each emission from the use case is
     * mapped separately, so the filter and the event repeat for every list it emits.
     */
    internal fun mapMealPlanningToBlockState(isMultiAppliance: Boolean) =
        getInspirationMealPlanning()
            .map<BlockState> {
                // For example, if three entries come back and one is planned today, one tile is
                // shown and the event lists one id.
                val filteredMealPlanning = it.filter { mealPlanning -> mealPlanning.isPlannedToday() }
                // An empty list, or one with nothing planned today, sends no event.
                if (filteredMealPlanning.isEmpty()) {
                    BlockState.Empty()
                } else {
                    // Event
                    eventCollector.collectEvent(
                        MealPlanningAnalyticsDictionary.CustomEvent.LoadMealPlanning(filteredMealPlanning.joinToString {
                            // The event carries the recipeVariantId of each of today's entries,
                            // joined with the default ", " separator.
                            it.recipeVariantId
                        }).toGsEvent()
                    )
                    BlockState.Succeeded(
                        MealPlanningBlockUi(
                            uniqueId,
                            isTablet,
                            filteredMealPlanning,
                            isMultiAppliance,
                            screenWidth,
                            domainService,
                            mealPlanningBlockClickListener
                        )
                    )
                }
            }

    /**
     * Callbacks wired up by MealPlanningBlockViewHolder. onMoreClick and onMealPlanningTileClick
     * get the tapped entry from the list adapter. onSeeAllMealPlanningClick comes from the header
     * arrow.
     */
    interface OnMealPlanningBlockClickListener {

        fun onMoreClick(item: MealPlanning)

        fun onSeeAllMealPlanningClick()

        fun onMealPlanningTileClick(item: MealPlanning)

    }
}
