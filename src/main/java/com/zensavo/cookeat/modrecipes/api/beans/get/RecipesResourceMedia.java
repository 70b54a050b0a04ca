/*
 * Wraps a media with its identifier and a cover flag. Recipes, steps, programs and techniques list
 * these objects, a partner holds one as its main media, and Realm persists them with their owner.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A media of a content; isCover marks the cover.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesResourceMedia extends RealmObject {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("isCover")
    private boolean isCover;
    @SerializedName("media")
    private RecipesMedia media;
}
