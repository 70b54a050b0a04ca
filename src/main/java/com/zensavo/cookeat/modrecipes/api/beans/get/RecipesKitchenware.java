package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A kitchenware used by a recipe; isDefault marks the one sold with the appliance.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesKitchenware extends RealmObject {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("isDefault")
    private Boolean isDefault;
    @SerializedName("resourceMedias")
    private RealmList<RecipesResourceMedia> resourceMedias;
}
