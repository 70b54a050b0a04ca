/*
 * Models a finished mix as one of three fixed sizes, two, three or four foods, each exposing its
 * foods in slot order through ingredientList.
 */
package com.zensavo.cookeat.perfectmix.model.shared

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

sealed class PerfectMixMixResultMix {

    abstract val ingredientList: List<MarketingFood>

    data class Authentic(
            val main: MarketingFood,
            val friend: MarketingFood
    ): PerfectMixMixResultMix() {
        override val ingredientList: List<MarketingFood>
            get() = listOf(main, friend)
    }

    data class Intrepid(
            val main: MarketingFood,
            val friend: MarketingFood,
            val ace: MarketingFood
    ): PerfectMixMixResultMix() {
        override val ingredientList: List<MarketingFood>
            get() = listOf(main, friend, ace)
    }

    data class Generous(
            val main: MarketingFood,
            val friend: MarketingFood,
            val ace: MarketingFood,
            val generous: MarketingFood
    ): PerfectMixMixResultMix() {
        override val ingredientList: List<MarketingFood>
            get() = listOf(main, friend, ace, generous)
    }
}

/**
 * Builds a key from the food ids in slot order, written as a list string: ids a and b give "[a,
 * b]", and the same foods in another order give a different key.
 */
val PerfectMixMixResultMix.mixId: String
get() = this.ingredientList.map { it.id }.toString()
