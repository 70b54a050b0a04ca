/*
 * Gson fills a slide's type, name, description and media; the slideshow's RealmList keeps the
 * slides in order, and Realm persists each slide with that list.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A slide of a slideshow.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesSlide extends RealmObject {

    @SerializedName("type")
    private RecipesSlideType type;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("media")
    private RecipesMedia media;
}
