/*
 * Gson fills the functional id and source system that identify a search result, and Realm persists
 * them with it.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Functional id of a recipe variant.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesIdentifier extends RealmObject {

    @SerializedName("functionalId")
    private String functionalId;
    @SerializedName("sourceSystem")
    private String sourceSystem;
}
