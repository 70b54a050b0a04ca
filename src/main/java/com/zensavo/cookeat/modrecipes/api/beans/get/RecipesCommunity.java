/*
 * A recipe's rating, rater count and comment count, read by Gson and stored by Realm. Missing
 * numbers stay 0 because the fields are primitives.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Community figures of a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesCommunity extends RealmObject {

    @SerializedName("rating")
    private float rating;
    @SerializedName("raters")
    private int raters;
    @SerializedName("comments")
    private int comments;
}
