/*
 * Gson fills a pack's key and display name; Realm persists it inside a recipe's packs list, and a
 * pack search page returns a list of them.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A pack a recipe belongs to.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesPack extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
}
