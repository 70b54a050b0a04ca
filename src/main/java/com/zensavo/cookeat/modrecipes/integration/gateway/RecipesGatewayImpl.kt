/*
 * Holds the user's recipe settings as three BehaviorSubjects seeded with defaults: an empty
 * appliance set, an empty kitchenware set and false for disliked food. Only the disliked-food flag
 * is fed from the bus, through RecipesPacket, which is subscribed to on construction before the
 * identity packet is published. The getters return the subjects themselves rather than read-only
 * views. Callers can therefore both read the current value and push new appliance or kitchenware
 * sets with onNext.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware
import com.zensavo.cookeat.modrecipes.integration.packet.RecipesPacket
import io.reactivex.subjects.BehaviorSubject

/**
 * Appliances and kitchenware are pushed by the application; the disliked food declaration comes
 * from [RecipesPacket]. Until then, no appliance, no kitchenware and no disliked food.
 */
internal class RecipesGatewayImpl(autoBus: IAutoBus<BusPacket>) : RecipesGateway, BusPassenger<BusPacket> {

    /**
     * createDefault makes a new subscriber get the current value at once, even before anything has
     * been pushed.
     */
    private val selectedAppliancesSubject: BehaviorSubject<Set<Appliance>> = BehaviorSubject.createDefault(emptySet())
    private val kitchenwareSubject: BehaviorSubject<Set<Kitchenware>> = BehaviorSubject.createDefault(emptySet())
    private val dislikedFoodSelectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    /**
     * Typed as a BehaviorSubject so the application can call onNext on it.
     */
    override fun getSelectedAppliances(): BehaviorSubject<Set<Appliance>> = selectedAppliancesSubject

    override fun getKitchenware(): BehaviorSubject<Set<Kitchenware>> = kitchenwareSubject

    override fun isUserHasDislikedFoodSelected(): BehaviorSubject<Boolean> = dislikedFoodSelectedSubject

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // Each packet replaces the flag; a later packet with false clears an earlier true.
        autoBus.listen(RecipesPacket::class.java)
            .subscribe { p -> dislikedFoodSelectedSubject.onNext(p.isUserHasDislikedFoodSelected) }
        // Only RecipesPacket is listed, the one packet type this gateway listens to.
        return IdentityPacket(listOf(RecipesPacket::class.java), emptyList(), "MOD-Recipes")
    }
}
