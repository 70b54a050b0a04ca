/*
 * Declares the accessor pairs Realm uses for a news object, one realmGet$ and one realmSet$ per
 * persisted field, so that a Realm proxy can route field reads and writes through the database.
 * Plain fields sit beside links to the type, recipe and pack models and a list of resource media.
 */
package io.realm;

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsPack;
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe;
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsResourceMedias;
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsType;

import java.util.Date;

/**
 * Each getter and setter in a pair uses the same type, so a new persisted field needs both, named
 * after the field.
 */
public interface com_zensavo_modnews_api_repository_model_dcpmodel_DcpNewsObjectsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    /**
     * The order is stored as a String, so if it is sorted as text, "10" comes before "9".
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    /**
     * Both ends of the publication window are object Dates, so either one may be null.
     */
    public Date realmGet$publicationStartDate();
    public void realmSet$publicationStartDate(Date value);
    public Date realmGet$publicationEndDate();
    public void realmSet$publicationEndDate(Date value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$externalLink();
    public void realmSet$externalLink(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    /**
     * Appliances are a RealmList of plain strings, while resourceMedias below links to whole
     * DcpNewsResourceMedias objects.
     */
    public RealmList<String> realmGet$appliances();
    public void realmSet$appliances(RealmList<String> value);
    public RealmList<DcpNewsResourceMedias> realmGet$resourceMedias();
    public void realmSet$resourceMedias(RealmList<DcpNewsResourceMedias> value);
    public String realmGet$badgePromo();
    public void realmSet$badgePromo(String value);
    public String realmGet$cta();
    public void realmSet$cta(String value);
    /**
     * Type, recipe and pack are single links to other models, and null means that no object is
     * linked.
     */
    public DcpNewsType realmGet$type();
    public void realmSet$type(DcpNewsType value);
    public DcpNewsRecipe realmGet$recipe();
    public void realmSet$recipe(DcpNewsRecipe value);
    public DcpNewsPack realmGet$pack();
    public void realmSet$pack(DcpNewsPack value);
}
