/*
 * Announces on the bus whether the user has selected disliked foods by publishing a recipes packet
 * inside a Completable.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.modrecipes.integration.packet.RecipesPacket
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PublishDislikedFoodDeclarationUseCaseImpl(
    private val autoBus: IAutoBus<BusPacket>
) : PublishDislikedFoodDeclarationUseCase {
    override fun invoke(isUserHasDislikedFoodSelected: Boolean): Completable =
        Completable
            .fromAction { autoBus.publish(RecipesPacket(isUserHasDislikedFoodSelected, PublishDislikedFoodDeclarationUseCaseImpl::class.java.simpleName)) }
            .subscribeOn(Schedulers.io())
}
