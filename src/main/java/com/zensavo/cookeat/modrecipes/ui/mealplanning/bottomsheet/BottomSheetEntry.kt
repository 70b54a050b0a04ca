/*
 * Abstract holder of an action entry's id, title string resource, icon drawable resource and lock
 * flag, matching the fields of BottomSheetActionsEntryItem.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class BottomSheetEntry(
    val id: String,
    @StringRes val titleResourceId: Int,
    @DrawableRes val iconResourceId: Int,
    val shouldDisplayLock: Boolean = false
)
