/*
 * Gson fills the cover entry of a search result: its identifier, cover flag and media. Realm
 * persists it with that search result.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Cover media of a searched recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesCover extends RealmObject {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("isCover")
    private boolean isCover;
    @SerializedName("media")
    private RecipesSearchMedia media;
}
