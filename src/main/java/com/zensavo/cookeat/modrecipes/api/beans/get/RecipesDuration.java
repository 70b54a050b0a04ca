/*
 * Four recipe durations, read by Gson as whole numbers and stored by Realm. Because the fields are
 * primitive ints, a duration missing from the JSON stays 0.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Durations of a recipe, in seconds.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesDuration extends RealmObject {

    @SerializedName("prepTime")
    private int prepTime;
    @SerializedName("cookingTime")
    private int cookingTime;
    @SerializedName("restingTime")
    private int restingTime;
    @SerializedName("totalTime")
    private int totalTime;
}
