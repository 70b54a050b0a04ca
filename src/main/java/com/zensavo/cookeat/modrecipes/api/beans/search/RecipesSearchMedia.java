/*
 * Gson fills the type and the original and thumbnail addresses of a search result's media, and
 * Realm persists them with their owner.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A photo or a video of a searched recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSearchMedia extends RealmObject {

    @SerializedName("type")
    private String type;
    @SerializedName("original")
    private String original;
    @SerializedName("thumbnail")
    private String thumbnail;
}
