/*
 * Gson reads a recipe's type key; Realm persists it inside the recipe or original recipe that
 * references it.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Type of a recipe: BRAND or UGC.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesRecipeType extends RealmObject {

    @SerializedName("key")
    private String key;
}
