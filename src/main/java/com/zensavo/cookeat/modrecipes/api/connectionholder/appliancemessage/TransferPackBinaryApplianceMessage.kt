package com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage

/**
 * Sends the binary of a pack to the appliance; the listener, when given, learns whether it was
 * transferred.
 */
data class TransferPackBinaryApplianceMessage(
    val binary: RecipesBinary,
    val contentIdDb: String,
    val lang: String,
    val contentName: String,
    val onTransferBinaryStateChanged: OnTransferBinaryStateChanged?
) : UploadRecipeApplianceMessage {

    fun interface OnTransferBinaryStateChanged {
        fun onTransferBinaryStateChanged(isTransferred: Boolean)
    }
}
