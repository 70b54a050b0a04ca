/*
 * A recipe domain as key and name, parsed by Gson and persisted by Realm; Lombok generates the
 * getters, setters and constructor.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Domain (appliance family) of a recipe.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesDomain extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
}
