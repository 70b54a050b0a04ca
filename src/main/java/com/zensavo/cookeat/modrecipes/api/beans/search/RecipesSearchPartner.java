/*
 * Gson fills the signing partner of a search result: its key, name and media. Realm persists it
 * inside the result's partnerDetails.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Partner who signs a searched recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSearchPartner extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("media")
    private RecipesSearchMedia media;
}
