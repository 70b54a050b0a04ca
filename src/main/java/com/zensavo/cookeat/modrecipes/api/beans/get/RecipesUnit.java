/*
 * Gson fills a measure unit's key, name, abbreviation and plural name; Realm persists it inside
 * the yield that references it.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A measure unit.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesUnit extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("abbreviation")
    private String abbreviation;
    @SerializedName("pluralName")
    private String pluralName;
}
