/*
 * Gson fills the fields by their serialized names, and Realm stores them.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Binary of a recipe for an appliance group; data is the downloaded content.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesBinary extends RealmObject {

    @SerializedName("applianceGroup")
    private RecipesApplianceGroup applianceGroup;
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("version")
    private String version;
    @Ignore
    private transient byte[] data;
}
