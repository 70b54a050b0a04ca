/*
 * Gson fills the page number, page size and totals. These are primitive ints, so a missing key
 * reads as 0.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Position of a page in the results.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesPage extends RealmObject {

    @SerializedName("number")
    private int number;
    @SerializedName("size")
    private int size;
    @SerializedName("totalElements")
    private int totalElements;
    @SerializedName("totalPages")
    private int totalPages;
}
