package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2ActionResult
import com.zensavo.cookeat.pack.ui.detail.usecase.DownloadPackUseCase
import com.zensavo.cookeat.purchasely.usecase.PlanPurchaselyUseCaseImpl

/**
 * The binaries are ready to be sent to the appliance only after a successful download.
 */
internal fun DownloadPackUseCase.DownloadPackResult.isBinaryDownloaded(): Boolean =
    this == DownloadPackUseCase.DownloadPackResult.Success

/**
 * The store price of a pack not bought yet.
 */
internal fun PlanPurchaselyUseCaseImpl.PurchaselyPlanResult.toPurchasablePriceResult(): PackDetailV2ActionResult =
    when (this) {
        is PlanPurchaselyUseCaseImpl.PurchaselyPlanResult.PurchaselyPlanPurchased ->
            PackDetailV2ActionResult.PriceActionResult.NotPurchased(price)
    }
