package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A classification of a recipe, e.g. key IS_FOOD_COOKING, type FOOD_COOKING.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesClassification extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("type")
    private String type;
}
