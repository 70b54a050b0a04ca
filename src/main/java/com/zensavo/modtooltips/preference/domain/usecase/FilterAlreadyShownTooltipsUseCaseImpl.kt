/*
 * Removes tooltips already recorded as shown from a visible list, bridging a coroutine Flow into
 * RxJava. invoke first reads the stored id set for the type on the IO dispatcher, then maps it
 * through filterAlreadyShownTooltips, so each subscription emits one list.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modtooltips.model.HelpMeToUseType
import com.zensavo.modtooltips.model.TooltipWithAnchor

import io.reactivex.Single

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

internal class FilterAlreadyShownTooltipsUseCaseImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val getShownTooltips: GetShownTooltipsUseCase
) : FilterAlreadyShownTooltipsUseCase {

    override fun invoke(
        visibleTooltips: List<TooltipWithAnchor>,
        type: HelpMeToUseType
    ): Single<List<TooltipWithAnchor>> = getShownTooltipsSingle(type)
        .map { alreadyShowTooltips ->
            filterAlreadyShownTooltips(visibleTooltips, alreadyShowTooltips)
        }

    fun filterAlreadyShownTooltips(
        visibleTooltips: List<TooltipWithAnchor>,
        alreadyShowTooltipIds: Set<String>
    ): List<TooltipWithAnchor> {
        // Matching is by the anchor's id and keeps the visible order; for example, visible anchors
        // a, b, c with stored ids {b} give a, c.
        return visibleTooltips.filterNot {
            alreadyShowTooltipIds.contains(it.anchor.id)
        }
    }

    fun getShownTooltipsSingle(type: HelpMeToUseType): Single<Set<String>> = rxSingle(
        context = dispatcherProvider.io()
    ) {
        // first takes only the set current at subscription, so later saves do not reach this
        // Single.
        getShownTooltips(type).first()
    }
}
