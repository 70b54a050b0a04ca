/*
 * Defines the state, intents and one-shot events passed between one mix tab's view and its view
 * model. The state pairs the list result (loading, loaded pages, empty or error) with a flag that
 * the view model sets while a random mix is being fetched. Intents go into the view model, and
 * events carry the navigation out of the tab.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

/**
 * MVI constructs of one tab of mixes (one mix type) of the Perfect Mix home.
 */
interface PerfectMixMixListContract {

    /**
     * shouldLoadRandomMix is set true when a random-mix fetch starts and false when it ends with
     * or without a mix.
     */
    data class PerfectMixMixListState(
        val mixResult: PerfectMixMixListResult,
        val shouldLoadRandomMix: Boolean
    ) : MviState {

        sealed class PerfectMixMixListResult {
            object Loading : PerfectMixMixListResult()

            /**
             * The mixes loaded so far (pages 0 to currentPage) and the total number of mixes.
             */
            data class Set(
                val mixCount: Int,
                val mixList: List<PerfectMixMixResultMix>,
                val currentPage: Int
            ) : PerfectMixMixListResult()

            /**
             * Carries the ingredient and preparation whose first page held no mix, together with
             * the placeholder illustration.
             */
            data class Empty(
                @DrawableRes val emptyIllustration: Int,
                val ingredient: MarketingFood,
                val preparation: MarketingFood
            ) : PerfectMixMixListResult()

            data class Error(@DrawableRes val errorIllustration: Int) : PerfectMixMixListResult()
        }
    }

    sealed class PerfectMixMixListUserIntent : MviUserIntent {
        data class MixTileClick(val mix: PerfectMixMixResultMix) : PerfectMixMixListUserIntent()
        object ShakeTileClick : PerfectMixMixListUserIntent()
        /**
         * page is the index asked for. The view model drops the request unless it is exactly the
         * page after the last one loaded and mixes remain.
         */
        data class SeeMoreMix(val page: Int) : PerfectMixMixListUserIntent()
        object Retry : PerfectMixMixListUserIntent()
    }

    sealed class PerfectMixMixListEvent : MviEvent {
        data class GoToMixDetail(val mix: PerfectMixMixResultMix) : PerfectMixMixListEvent()
        object GoToMixRandomDetail : PerfectMixMixListEvent()
    }
}
