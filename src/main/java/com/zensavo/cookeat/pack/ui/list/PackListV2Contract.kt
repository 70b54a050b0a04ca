/*
 * Defines the pack list's MVI contract: user intents come in from the view, events carry one-off
 * navigation out, and a single state value describes what the view renders. The state combines a
 * pack list status and a product filter status with the appliance mode flag and drawable ids.
 */
package com.zensavo.cookeat.pack.ui.list

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.pack.model.shared.Pack

interface PackListV2Contract {

    sealed class PackListV2UserIntent : MviUserIntent {

        object Retry : PackListV2UserIntent()
        object ClosePackList : PackListV2UserIntent()

        /**
         * Carries the tapped pack together with its position in the list.
         */
        data class PackClick(
                val pack: Pack,
                val position: Int
        ) : PackListV2UserIntent()

        data class ProductFilterClick(val filterItem: FilterItem) : PackListV2UserIntent()
    }

    sealed class PackListV2Event : MviEvent {
        object ClosePackList: PackListV2Event()
        /**
         * Holds the pack to open on the detail screen.
         */
        data class GoToPackDetail(val pack: Pack) : PackListV2Event()
    }

    data class PackListV2State(
            val packListState: PackListState,
            val productListState: ProductListState,
            val isMultiAppliance: Boolean,
            @DrawableRes val emptyIllustrationResId: Int,
            @DrawableRes val closeResId: Int
    ) : MviState {

        /**
         * One of four list outcomes; only Loaded carries packs.
         */
        sealed class PackListState {
            object Loading : PackListState()
            object Error : PackListState()
            object Empty : PackListState()
            data class Loaded(val packList: List<Pack>): PackListState()
        }

        sealed class ProductListState {
            /**
             * Product holds the filter items to show, while Empty carries no list.
             */
            data class Product(val productFilterList: List<FilterItem>): ProductListState()
            object Empty : ProductListState()
        }
    }
}
