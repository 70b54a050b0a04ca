/*
 * An ingredient's food as key and name, parsed by Gson and persisted by Realm; Lombok generates
 * the getters, setters and constructor.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The food of an ingredient.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesFood extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
}
