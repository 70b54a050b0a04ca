/*
 * Gson-mapped Realm object for one top-level entry of a facet. It holds display data (key, value,
 * pictogram, media URL), an occurrence count, and a list of RecipesChild nodes that form the
 * entry's subtree. Apart from the media URL setter, which Lombok generates and which returns void,
 * every setter returns this, so an entry can be filled in one chain.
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
public class RecipesEntry extends RealmObject {

    @SerializedName("appliedFilterOnChildren")
    private boolean appliedFilterOnChildren;
    @SerializedName("children")
    private RealmList<RecipesChild> children;
    @SerializedName ("externalKey")
    private String externalKey;
    @SerializedName("key")
    private String key;
    /**
     * Lombok adds the setter for this field only, and it does not return the entry.
     */
    @SerializedName("mediaUrl")
    @Setter
    private String mediaUrl;
    @SerializedName("occurrences")
    private int occurrences;
    @SerializedName("pictogram")
    private String pictogram;
    @SerializedName("value")
    private String value;

    public RecipesEntry setKey(final String key) {
        this.key = key;
        return this;
    }

    public RecipesEntry setValue(final String value) {
        this.value = value;
        return this;
    }

    public RecipesEntry setPictogram(final String pictogram) {
        this.pictogram = pictogram;
        return this;
    }

    public RecipesEntry setOccurrences(final int occurrences) {
        this.occurrences = occurrences;
        return this;
    }

    /**
     * Declared explicitly so the getter uses the "get" prefix, since Lombok's own getter for a
     * primitive boolean would start with "is".
     */
    public boolean getAppliedFilterOnChildren() {
        return appliedFilterOnChildren;
    }

    public RecipesEntry setAppliedFilterOnChildren(final boolean appliedFilterOnChildren) {
        this.appliedFilterOnChildren = appliedFilterOnChildren;
        return this;
    }

    /**
     * Stores the given list as is, so edits the caller makes to that list later are seen through
     * this entry.
     */
    public RecipesEntry setChildren(final RealmList<RecipesChild> children) {
        this.children = children;
        return this;
    }

    public RecipesEntry setExternalKey(final String externalKey) {
        this.externalKey = externalKey;
        return this;
    }

}
