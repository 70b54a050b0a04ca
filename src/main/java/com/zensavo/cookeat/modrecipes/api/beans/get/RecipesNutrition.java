package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Nutrition of a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesNutrition extends RealmObject {

    @SerializedName("hierarchicalPnnsPortions")
    private RealmList<RecipesHierarchicalPnnsPortion> hierarchicalPnnsPortions;
    /** Nutri-Score letter, A to E. */
    @SerializedName("nutritionalIndicator")
    private String nutritionalIndicator;
    /** Energy in kcal for one part of the recipe's yield. */
    @SerializedName("energyPerPart")
    private Float energyPerPart;
    @SerializedName("energyPer100g")
    private Float energyPer100g;
}
