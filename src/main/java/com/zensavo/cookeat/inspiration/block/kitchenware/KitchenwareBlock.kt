/*
 * Loads the kitchenware carousel block by taking the user's unselected kitchenwares from the use
 * case and mapping each emitted list to a block state, exposed as an Observable. The carousel
 * appears only when the list is non-empty and the configuration flag is on.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import io.reactivex.Observable

class KitchenwareBlock(
    override val uniqueId: Int,
    private val onClickListener: KitchenwareBlockClickListener,
    private val getUnselectedKitchenwaresFromUserAppliances: GetUnselectedKitchenwaresFromUserAppliancesUseCase,
    private val appConfigurationApi: AppConfigurationApi
) : Block {

    /**
     * The flag is read inside map, so it is checked each time the use case emits, not once when
     * load is called.
     */
    override fun load(): Observable<BlockState> =
        getUnselectedKitchenwaresFromUserAppliances()
            .map { kitchenwares ->
                if (kitchenwares.isEmpty() || appConfigurationApi.isKitchenwareCarouselEnabled.not()) {
                    // Empty covers both an empty list and a disabled flag; for example, three
                    // kitchenwares with isKitchenwareCarouselEnabled false still give Empty.
                    BlockState.Empty(null)
                } else {
                    BlockState.Succeeded(
                        KitchenwareBlockUi(
                            uniqueId = uniqueId,
                            onClickListener = onClickListener,
                            kitchenwares = kitchenwares,
                        )
                    )
                }
            }.toObservable()

    /**
     * The block UI passes the tapped item straight to this method.
     */
    interface KitchenwareBlockClickListener {
        fun onClickKitchenware(kitchenware: KitchenwareWithDomain)
    }
}
