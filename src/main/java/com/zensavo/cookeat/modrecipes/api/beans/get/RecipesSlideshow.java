/*
 * Gson fills a slideshow's key, type, name and ordered slides. A step holds at most one slideshow,
 * and Realm stores it together with that step.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Slides explaining a step.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSlideshow extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("type")
    private RecipesSlideshowType type;
    @SerializedName("name")
    private String name;
    @SerializedName("slides")
    private RealmList<RecipesSlide> slides;
}
