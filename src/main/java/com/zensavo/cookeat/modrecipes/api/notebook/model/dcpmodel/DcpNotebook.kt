package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A notebook as the content platform sends it. type is DFT for the default notebook, OTH for the
 * others; resourceMedias are the covers of its first recipes.
 */
open class DcpNotebook : RealmObject() {

    @SerializedName("identifier")
    var identifier: DcpNotebookIdentifier? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("numberOfRecipes")
    var numberOfRecipes: Int = 0

    @SerializedName("numberOfRecipesByDomainMarket")
    var numberOfRecipesByDomainMarket: Int = 0

    @SerializedName("hasRequestedRecipe")
    var hasRequestedRecipe: Boolean = false

    @SerializedName("resourceMedias")
    var resourceMedias: RealmList<DcpNotebookResourceMedia>? = null

    @SerializedName("creationDate")
    var creationDate: Date? = null

    @SerializedName("modificationDate")
    var modificationDate: Date? = null
}
