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
}
