package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A portion of a PNNS food group in a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesHierarchicalPnnsPortion extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("quantity")
    private float quantity;
}
