/*
 * Declares the paired Realm accessors for a news recipe, with scalar text fields, a foodCooking
 * flag and many string lists. No member links to another model object.
 */
package io.realm;

public interface com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsRecipeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$resourceUri();
    public void realmSet$resourceUri(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$market();
    public void realmSet$market(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    /**
     * foodCooking is a primitive boolean, so unlike the String fields it can never be null.
     */
    public boolean realmGet$foodCooking();
    public void realmSet$foodCooking(boolean value);
    /**
     * Each list field, terms through variants, holds plain strings and stores no linked objects.
     */
    public RealmList<String> realmGet$terms();
    public void realmSet$terms(RealmList<String> value);
    public RealmList<String> realmGet$appliances();
    public void realmSet$appliances(RealmList<String> value);
    public RealmList<String> realmGet$applianceGroups();
    public void realmSet$applianceGroups(RealmList<String> value);
    public RealmList<String> realmGet$binaries();
    public void realmSet$binaries(RealmList<String> value);
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> value);
    public RealmList<String> realmGet$medias();
    public void realmSet$medias(RealmList<String> value);
    public RealmList<String> realmGet$origins();
    public void realmSet$origins(RealmList<String> value);
    /**
     * Packs are held as strings here, and DcpNewsPack keeps its recipes as strings in the same
     * way.
     */
    public RealmList<String> realmGet$packs();
    public void realmSet$packs(RealmList<String> value);
    public RealmList<String> realmGet$variants();
    public void realmSet$variants(RealmList<String> value);
}
