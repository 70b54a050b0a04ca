package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * How far the nutrition of a recipe could be computed.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesDetectedNutrition extends RealmObject {

    @SerializedName("semanticState")
    private RecipesSemanticState semanticState;
}
