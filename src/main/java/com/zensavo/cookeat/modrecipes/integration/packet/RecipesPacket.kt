package com.zensavo.cookeat.modrecipes.integration.packet

import com.zensavo.autobus.packet.BusPacket

/**
 * Tells the recipes module whether the user declared disliked food.
 */
data class RecipesPacket(
    val isUserHasDislikedFoodSelected: Boolean,
    override val packetSource: String
) : BusPacket
