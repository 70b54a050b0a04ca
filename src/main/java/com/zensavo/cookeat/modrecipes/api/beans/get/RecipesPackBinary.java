package com.zensavo.cookeat.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Binary of a pack for one appliance group; data is the downloaded content.
 */
@Getter
@Setter
@NoArgsConstructor
public class RecipesPackBinary {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("applianceGroup")
    private String applianceGroup;
    @SerializedName("link")
    private String link;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("version")
    private String version;
    private transient byte[] data;
}
