/*
 * Gson-mapped Realm object naming one facet filter by its facet, key and type. Its setters return
 * the same instance, so calls can be chained. Two filters are equal exactly when all three fields
 * match, and the hash uses the same three fields.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.body;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class RecipesFacetFilter extends RealmObject implements Serializable {

    @SerializedName("facet")
    private String facet;
    @SerializedName("key")
    private String key;
    @SerializedName("type")
    private String type;


    /**
     * Fluent setter that returns this instance, as setKey and setType do, so a filter can be built
     * in one chained expression.
     */
    public RecipesFacetFilter setFacet(final String facet) {
        this.facet = facet;
        return this;
    }

    public RecipesFacetFilter setKey(final String key) {
        this.key = key;
        return this;
    }

    public RecipesFacetFilter setType(final String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        RecipesFacetFilter that = (RecipesFacetFilter) o;
        // A null in the same field on both sides counts as a match, because Objects.equals treats
        // two nulls as equal.
        return Objects.equals(facet, that.facet) && Objects.equals(key, that.key)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(facet, key, type);
    }

}
