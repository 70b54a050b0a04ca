/*
 * Declares the paired Realm accessors for one media entry: id, resource URI, a thumbs string and a
 * cover flag.
 */
package io.realm;

public interface com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsResourceMediasRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$resourceUri();
    public void realmSet$resourceUri(String value);
    public String realmGet$thumbs();
    public void realmSet$thumbs(String value);
    /**
     * The cover flag is a primitive boolean, so it reads false until it is set.
     */
    public boolean realmGet$isCoverMedia();
    public void realmSet$isCoverMedia(boolean value);
}
