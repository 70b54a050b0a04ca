/*
 * Holds one row's title, its style (CLASSIC unless set) and an optional click listener for the
 * row.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.adapter

import android.view.View

data class ApplianceDetailInformationAdapterData(
        val title: String,
        val type: ApplianceDetailInformationAdapter.Type = ApplianceDetailInformationAdapter.Type.CLASSIC,
        val onClickListener: View.OnClickListener? = null
)
