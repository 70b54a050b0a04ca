/*
 * Maps a fetched accessory list to its fetch result: an empty list gives the no-accessory result,
 * any other list a success result.
 */
package com.zensavo.cookeat.kitchenware

import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareUiModel

private object AccessoryListToFetchResult :
        Function1<List<KitchenwareUiModel>, KitchenwareDetailsViewModel.KitchenwareDetailsActionResult> {
    override fun invoke(it: List<KitchenwareUiModel>):
            KitchenwareDetailsViewModel.KitchenwareDetailsActionResult = if (it.isEmpty()) {
        KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.FetchAccessoryList.NoAccessory
    } else {
        // The list is passed on as is, so even a one-item list counts as success.
        KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.FetchAccessoryList.Success(it)
    }

}
