/*
 * Declares the single user intent and single state for profile edition, both field-less data
 * objects.
 */
package com.zensavo.cookeat.profile

import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface ProfileEditionContract {

    data object ProfileEditionUserIntent : MviUserIntent
    data object ProfileEditionState : MviState
}
