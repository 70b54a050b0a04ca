/*
 * Gson-mapped Realm object for one facet, holding its name, its type and its list of RecipesEntry
 * items. The setters return this so a facet can be built in a chained expression.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.facet;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class RecipesFacets extends RealmObject {

    @SerializedName("entries")
    private RealmList<RecipesEntry> entries;
    @SerializedName("facet")
    private String facet;
    @SerializedName("type")
    private String type;

    public RecipesFacets setFacet(final String facet) {
        this.facet = facet;
        return this;
    }

    public RecipesFacets setType(final String type) {
        this.type = type;
        return this;
    }

    /**
     * Keeps a reference to the caller's list rather than copying its contents.
     */
    public RecipesFacets setEntries(final RealmList<RecipesEntry> entries) {
        this.entries = entries;
        return this;
    }

}
