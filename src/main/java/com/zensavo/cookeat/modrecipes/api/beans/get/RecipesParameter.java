package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A parameter of an operation, e.g. commonKey DURATION, value "600".
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesParameter extends RealmObject {

    @SerializedName("commonKey")
    private String commonKey;
    @SerializedName("value")
    private String value;
}
