package com.zensavo.cookeat.kitchenscale.declaration

/**
 * The kitchen scale declaration screen: declare a scale among the appliances, or read why.
 */
interface ScaleDeclarationContract {

    interface View {
        /** Opens the appliance selection, where the scale is declared. */
        fun openApplianceSelection()

        fun showAdditionalInformation()

        fun close()
    }

    interface Presenter {
        fun onDeclareScaleClicked()

        fun onMoreInformationClicked()

        fun onCloseClicked()
    }
}
