/*
 * Gson fills a utensil's key and display name; Realm persists it in the utensils list of its step.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A utensil used in a step.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesUtensil extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
}
