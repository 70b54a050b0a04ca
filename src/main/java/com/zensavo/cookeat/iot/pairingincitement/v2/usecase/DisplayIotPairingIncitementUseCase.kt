/*
 * Contract that may open the pairing screen for an activity, then runs a callback.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.usecase

import androidx.appcompat.app.AppCompatActivity

internal interface DisplayIotPairingIncitementUseCase {
    operator fun invoke(
        activity: AppCompatActivity?,
        callBack: () -> Unit
    )
}
