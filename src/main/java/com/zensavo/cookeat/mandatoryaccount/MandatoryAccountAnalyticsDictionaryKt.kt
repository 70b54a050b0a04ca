@file:JvmName("MandatoryAccountAnalyticsDictionaryKt")

package com.zensavo.cookeat.mandatoryaccount

import com.zensavo.modeventcollector.events.GSEvent

// Extension qui convertit en un objet GSEvent (un custom event du type de l'event créé avec le paramètre action not null)
fun MandatoryAccountAnalyticsDictionary.ButtonTouchedInside.toCustomEvent(): GSEvent =
    MandatoryAccountGSEvent(
        this.action,
        this.params
    )

// ---------- Analytics labels ----------
const val CREATE_ACCOUNT_FOR_UNLOGGED_USER = "create_account_for_unlogged_user"
