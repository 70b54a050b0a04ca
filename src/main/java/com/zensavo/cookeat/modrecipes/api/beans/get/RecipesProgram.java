/*
 * Gson fills an appliance program's key, name, media and cooking preferences; Realm persists it as
 * the program of an operation.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An appliance program.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesProgram extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("resourceMedias")
    private RealmList<RecipesResourceMedia> resourceMedias;
    /**
     * Unlike the other lists in these beans, this one starts as an empty list rather than null, so
     * a newly constructed program already has a usable list.
     */
    @SerializedName("cookingPreferences")
    private RealmList<String> cookingPreferences = new RealmList<>();
}
