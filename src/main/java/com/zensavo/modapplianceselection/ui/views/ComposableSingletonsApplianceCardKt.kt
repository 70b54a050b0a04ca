/*
 * Holds three ready-made composable lambdas, each of which draws an ApplianceCard with fixed
 * sample data. The first uses a long name, quantity 1 and a connected IoT device state. The second
 * uses a two-digit quantity and no device state. The third passes null for every optional
 * argument. Each lambda is wrapped by composableLambdaInstance with a fixed key and then cast to a
 * plain Function2<Composer, Int, Unit>.
 */
package com.zensavo.modapplianceselection.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceType
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState
import com.zensavo.modapplianceselection.ui.R

/**
 * The cast of each composableLambdaInstance result to a generic Function2 cannot be checked at
 * runtime, so the warning is suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsApplianceCardKt {
    /**
     * Draws a card with a very long name, quantity 1, background variant 2 and an authenticated
     * IoT device that is connected.
     */
    val longNameConnectedApplianceCard: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-218174060, false, @Composable {
            ApplianceCard(
                URL = "https://images.example/statics/540x405/6a03e8ee-20b6-4b03-b2cf-e63487465cad.png",
                name = "Appliance name avec un nom vraiment tres tres long parce que faut verifier que ça case pas tout ",
                qte = 1,
                alternativeBackground = 2,
                applianceDeviceState = ApplianceDeviceState(
                    id = "1",
                    type = ApplianceDeviceType.IOT,
                    DeviceConnectionState.CONNECTED,
                    label = "connecté",
                    iconResId = R.drawable.ic_appliance,
                    isUserAuthenticated = true,
                )
            )
        }) as Function2<Composer, Int, Unit>

    /**
     * Draws a card with quantity 21, an empty URL and no device state.
     */
    val twoDigitQuantityApplianceCard: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1331736192,
        false,
        @Composable {
            ApplianceCard(
                URL = "",
                name = "Appliance name",
                qte = 21,
                alternativeBackground = 2,
                applianceDeviceState = null
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Draws a card with null quantity, background and device state, so only the name and the empty
     * URL are set.
     */
    val noOptionalsApplianceCard: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2082194133,
        false,
        @Composable {
            ApplianceCard(
                URL = "",
                name = "Appliance name",
                qte = null,
                alternativeBackground = null,
                applianceDeviceState = null
            )
        }
    ) as Function2<Composer, Int, Unit>
}
