/*
 * Gson-mapped Realm node in a facet tree: each child carries its key, value, external key and
 * occurrence count, and may hold nested children of the same type. Most setters return this for
 * chaining, but the children setter comes from Lombok and returns void.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.facet;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
public class RecipesChild extends RealmObject {

    /**
     * String constant equal to the "key" field name, for code that refers to this field by name.
     */
    public static final String KEY = "key";

    @SerializedName("appliedFilterOnChildren")
    private boolean appliedFilterOnChildren;
    /**
     * Self-referencing list, so children can nest to any depth.
     */
    @SerializedName("children")
    @Setter
    private RealmList<RecipesChild> children;
    @SerializedName("externalKey")
    private String externalKey;
    @SerializedName("key")
    private String key;
    @SerializedName("occurrences")
    private int occurrences;
    @SerializedName("value")
    private String value;

    public RecipesChild setKey(final String key) {
        this.key = key;
        return this;
    }

    public RecipesChild setValue(final String value) {
        this.value = value;
        return this;
    }

    public RecipesChild setExternalKey(final String externalKey) {
        this.externalKey = externalKey;
        return this;
    }

    public RecipesChild setOccurrences(final int occurrences) {
        this.occurrences = occurrences;
        return this;
    }

    /**
     * Written by hand because Lombok would name the getter for a primitive boolean with an "is"
     * prefix.
     */
    public boolean getAppliedFilterOnChildren() {
        return appliedFilterOnChildren;
    }

    public RecipesChild setAppliedFilterOnChildren(final boolean appliedFilterOnChildren) {
        this.appliedFilterOnChildren = appliedFilterOnChildren;
        return this;
    }

}
