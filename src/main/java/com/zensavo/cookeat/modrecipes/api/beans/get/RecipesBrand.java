/*
 * A recipe brand read from JSON and stored by Realm, with key, name and thumbnail url; Lombok
 * writes the accessors.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Brand that signs a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesBrand extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
}
