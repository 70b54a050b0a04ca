/*
 * Gson fills the servings of a search hit, with the unit as a plain string and the quantity as a
 * primitive float that defaults to 0.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Number of servings of a searched recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSearchYield extends RealmObject {

    @SerializedName("quantity")
    private float quantity;
    @SerializedName("unit")
    private String unit;
}
