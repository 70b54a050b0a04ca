/*
 * Gson fills the source recipe's identity, type, creator and brand as nested Realm objects. A
 * recipe reaches them through its originalRecipe field, and Realm stores them along with that
 * recipe.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The recipe a personalized adaptation was made from.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesOriginalRecipe extends RealmObject {

    @SerializedName("fid")
    private RecipesFid fid;
    @SerializedName("recipeType")
    private RecipesRecipeType recipeType;
    @SerializedName("creator")
    private RecipesCreator creator;
    @SerializedName("brand")
    private RecipesBrand brand;
}
