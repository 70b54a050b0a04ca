/*
 * Realm object that stores one event, keyed by its id. Its context, flags and user are nested
 * Realm objects, its senders are a list of sender records, and its params are kept as one JSON
 * string. Getters and setters do no conversion.
 */
package com.zensavo.moddatatracking.api.data.local.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored form of an event; its params are kept as one JSON string.
 */
public class EventRealm extends RealmObject {

    /**
     * Primary key: Realm refuses to insert a second object with the same id, while
     * copyToRealmOrUpdate replaces the existing one.
     */
    @PrimaryKey
    private String mEventId;
    private String mEventType;
    private String mEventDate;
    private String mEventLibVersion;
    private String mEventSsid;
    private EventContextRealm mEventContext;
    private EventFlagRealm mEventFlags;
    private EventUserRealm mEventUser;
    private String mEventParamsJsonFormat;
    /**
     * Starts empty rather than null, so sender records can be added straight away.
     */
    private RealmList<EventSenderRealm> mEventSender = new RealmList<>();

    /**
     * No-argument constructor that Realm needs to create instances; the id stays null.
     */
    public EventRealm() {
    }

    /**
     * The id can only be set here, since the class has no setter for it.
     */
    public EventRealm(String eventId) {
        mEventId = eventId;
    }

    public String getEventId() { return mEventId; }

    public String getEventType() { return mEventType; }

    public void setEventType(String eventType) { mEventType = eventType; }

    public String getEventDate() { return mEventDate; }

    public void setEventDate(String eventDate) { mEventDate = eventDate; }

    public String getEventLibVersion() { return mEventLibVersion; }

    public void setEventLibVersion(String eventLibVersion) { mEventLibVersion = eventLibVersion; }

    public String getEventSsid() { return mEventSsid; }

    public void setEventSsid(String eventSsid) { mEventSsid = eventSsid; }

    public EventContextRealm getEventContext() { return mEventContext; }

    public void setEventContext(EventContextRealm eventContext) { mEventContext = eventContext; }

    public EventFlagRealm getEventFlags() { return mEventFlags; }

    public void setEventFlags(EventFlagRealm eventFlags) { mEventFlags = eventFlags; }

    public EventUserRealm getEventUser() { return mEventUser; }

    public void setEventUser(EventUserRealm eventUser) { mEventUser = eventUser; }

    public String getEventParamsJsonFormat() { return mEventParamsJsonFormat; }

    public void setEventParamsJsonFormat(String eventParamsJsonFormat) { mEventParamsJsonFormat = eventParamsJsonFormat; }

    public RealmList<EventSenderRealm> getEventSender() { return mEventSender; }

    public void setEventSender(RealmList<EventSenderRealm> eventSender) { mEventSender = eventSender; }
}
