/*
 * An ingredient read from JSON into Realm. fid, unit, food and type are nested Realm objects, and
 * the two descriptions are separate texts for the application and the appliance.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An ingredient of a recipe or step.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesIngredient extends RealmObject {

    @SerializedName("fid")
    private RecipesFid fid;
    @SerializedName("applicationDescription")
    private String applicationDescription;
    @SerializedName("applianceDescription")
    private String applianceDescription;
    /**
     * A primitive float, so it stays 0 when the JSON has no quantity.
     */
    @SerializedName("quantity")
    private float quantity;
    @SerializedName("unit")
    private RecipesUnit unit;
    @SerializedName("food")
    private RecipesFood food;
    @SerializedName("type")
    private RecipesType type;
}
