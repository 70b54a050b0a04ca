package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A photo or a video; type is PHOTO or VIDEO.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesMedia extends RealmObject {

    @SerializedName("type")
    private String type;
    @SerializedName("original")
    private String original;
    @SerializedName("thumbnail")
    private String thumbnail;
}
