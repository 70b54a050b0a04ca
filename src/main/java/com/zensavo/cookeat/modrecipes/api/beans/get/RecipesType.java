/*
 * Gson fills a key paired with its display name, and Realm persists the pair as a small object.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A typed value with its display name.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesType extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
}
