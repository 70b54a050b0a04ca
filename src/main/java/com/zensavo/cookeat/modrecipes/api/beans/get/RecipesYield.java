/*
 * Gson fills a recipe's servings, the text to display for them and the unit, and Realm persists
 * them with the recipe.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Number of servings of a recipe, with the unit shown.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesYield extends RealmObject {

    /**
     * This is a primitive float, so a quantity missing from the JSON reads as 0, not null.
     */
    @SerializedName("quantity")
    private float quantity;
    @SerializedName("quantityDisplay")
    private String quantityDisplay;
    @SerializedName("unitToDisplay")
    private String unitToDisplay;
    @SerializedName("unit")
    private RecipesUnit unit;
}
