/*
 * Opens a URL by navigating to the SavDetailPath route. The link is passed as the EXTERNAL_LINK
 * parameter, and the TITLE parameter is left empty.
 */
package com.zensavo.cookeat.usecase

import androidx.appcompat.app.AppCompatActivity

import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.OpenSavWebViewUseCase
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

class OpenSavWebViewUseCaseImpl : OpenSavWebViewUseCase {

    override operator fun invoke(
        url: String,
        activity: AppCompatActivity,
    ) {
        val listParams = listOf(
            NavigationParameter(
                "EXTERNAL_LINK",
                url,
            ),
            NavigationParameter(
                "TITLE",
                "",
            ),
        )
        // The parameter list is spread into the vararg argument of goTo, together with the given
        // activity.
        NavigationManager.getInstance().goTo(activity, "SavDetailPath", *listParams.toTypedArray())
    }
}
