/*
 * Gson fills a technique's key, name and media list; Realm persists it in the techniques list of
 * the step that shows it.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A cooking technique shown with a step.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesTechnique extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("resourceMedias")
    private RealmList<RecipesResourceMedia> resourceMedias;
}
