/*
 * Gson bean for one media of a content. Gson fills the private fields by reflection, and the class
 * only exposes getters, so values cannot be changed after parsing.
 */
package com.zensavo.mod.content.data.remote.bean.content;

import com.google.gson.annotations.SerializedName;

public class DcpContentResourceMedias {
    @SerializedName("value")
    private String value;

    @SerializedName("id")
    private String id;

    @SerializedName("thumbs")
    private String thumbs;

    /**
     * This JSON key is snake case, unlike the other keys of this bean.
     */
    @SerializedName("resource_uri")
    private String resource_uri;

    @SerializedName("isCoverMedia")
    private boolean isCoverMedia;

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    public String getThumbs() {
        return thumbs;
    }

    public String getResource_uri() {
        return resource_uri;
    }

    public boolean getIsCoverMedia() {
        return isCoverMedia;
    }
}
