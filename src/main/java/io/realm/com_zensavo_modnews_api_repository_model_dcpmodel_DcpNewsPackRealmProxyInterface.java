/*
 * Declares the paired Realm accessors for a news pack, with id, name, resource URI and state as
 * strings and recipes and binaries as string lists.
 */
package io.realm;

public interface com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsPackRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Recipes are held here as strings, not as linked DcpNewsRecipe objects.
     */
    public RealmList<String> realmGet$recipes();
    public void realmSet$recipes(RealmList<String> value);
    public RealmList<String> realmGet$binaries();
    public void realmSet$binaries(RealmList<String> value);
    public String realmGet$resourceUri();
    public void realmSet$resourceUri(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
}
