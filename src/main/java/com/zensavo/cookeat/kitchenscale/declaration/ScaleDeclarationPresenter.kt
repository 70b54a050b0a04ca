/*
 * Turns the screen's touches into view calls. Declaring or closing first records in the data
 * source that the declaration was handled; asking for more information stores nothing.
 */
package com.zensavo.cookeat.kitchenscale.declaration

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource

class ScaleDeclarationPresenter(
    private val view: ScaleDeclarationContract.View,
    private val scaleDeclarationDataSource: ScaleDeclarationDataSource
) : ScaleDeclarationContract.Presenter {

    /** Either choice is final: the declaration is not offered again. */
    override fun onDeclareScaleClicked() {
        // Stored before the view calls run, so the flag is saved even though close ends the
        // screen.
        scaleDeclarationDataSource.setScaleDeclarationState(true)
        view.openApplianceSelection()
        view.close()
    }

    override fun onMoreInformationClicked() {
        view.showAdditionalInformation()
    }

    override fun onCloseClicked() {
        scaleDeclarationDataSource.setScaleDeclarationState(true)
        view.close()
    }
}
