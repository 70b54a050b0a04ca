package com.zensavo.modble.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.services.callbacks.AbsGSBleServiceCallback;
import com.zensavo.modble.services.callbacks.GSApplianceBleServiceCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

/**
 * Class representing protocol description of your BLE device<BR/>
 * At a minimum, the BLE device must have implement one service to connect your mobile and the device<BR/>
 * This service must have a read characteristic and a write characteristic to exchange data<BR/>
 * For SEB standard BLE devices, you can use default protocol
 */
public final class GSBleProtocol implements Parcelable {

    private String accessCode = null;
    private UUID applianceServiceUuid = null;
    private UUID readCharacteristicUuid = null;
    private UUID writeCharacteristicUuid = null;
    private UUID accessCharacteristicUuid = null;

    /**
     * This is true only when the object is built by the first constructor, or restored from a
     * parcel that carried true. There is no setter, so the callback mode is fixed at construction.
     */
    private boolean isSebStandard = false;

    private Class<? extends AbsGSBleServiceCallback> bleServiceCallback;

    /**
     * Default constructor for SEB Standard devices
     *
     * @param applianceServiceUuid          BLE device service UUID
     * @param readCharacteristicUuid        BLE device read characteristic UUID
     * @param writeCharacteristicUuid       BLE device write characteristic UUID
     * @param accessCharacteristicUuid      BLE device access characteristic UUID
     * @param accessCode                    access code to unlock read and write over UUID (optional)
     */
    public GSBleProtocol(UUID applianceServiceUuid, UUID readCharacteristicUuid, UUID writeCharacteristicUuid, UUID accessCharacteristicUuid, String accessCode) {
        this.applianceServiceUuid = applianceServiceUuid;
        this.readCharacteristicUuid = readCharacteristicUuid;
        this.writeCharacteristicUuid = writeCharacteristicUuid;
        this.accessCharacteristicUuid = accessCharacteristicUuid;
        this.accessCode = accessCode;
        // bleServiceCallback stays null here. getBleServiceCallback never reads it while
        // isSebStandard is true.
        this.isSebStandard = true;
    }

    /**
     * Constructor to exchange data between device and service through a GSApplianceBleServiceCallback subclass
     *
     * @param bleServiceCallback            BLE device callback, must extend GSApplianceBleServiceCallback
     * @param applianceServiceUuid          BLE device service UUID
     * @param readCharacteristicUuid        BLE device read characteristic UUID
     * @param writeCharacteristicUuid       BLE device write characteristic UUID
     * @param accessCharacteristicUuid      BLE device access characteristic UUID
     * @param accessCode                    access code to unlock read and write over UUID (optional)
     */
    public GSBleProtocol(Class<? extends GSApplianceBleServiceCallback> bleServiceCallback, UUID applianceServiceUuid, UUID readCharacteristicUuid, UUID writeCharacteristicUuid, UUID accessCharacteristicUuid, String accessCode) {
        this.applianceServiceUuid = applianceServiceUuid;
        this.readCharacteristicUuid = readCharacteristicUuid;
        this.writeCharacteristicUuid = writeCharacteristicUuid;
        this.accessCharacteristicUuid = accessCharacteristicUuid;
        this.accessCode = accessCode;
        // isSebStandard stays false, so even a GSApplianceBleServiceCallback subclass is built by
        // reflection rather than by the default path.
        this.bleServiceCallback = bleServiceCallback;
    }

    /**
     * Optional constructor to control your device differently than via GS Callback
     *
     * @param bleServiceCallback class extending AbsGSBleServiceCallback
     */
    public GSBleProtocol(Class<? extends AbsGSBleServiceCallback> bleServiceCallback) {
        // All UUIDs and the access code stay null. The getters return null until the setters are
        // used.
        this.bleServiceCallback = bleServiceCallback;
    }

    public boolean isSebStandard() {
        return isSebStandard;
    }

    /**
     * @param service technical use for BleServiceCallback initialization
     * @param appliance technical use for BleServiceCallback initialization
     * @return instance of BleServiceCallback created through its (WeakReference, GSBleAppliance) constructor, or null on failure
     */
    public AbsGSBleServiceCallback getBleServiceCallback(GSBleService service, GSBleAppliance appliance) {
        // DEFAULT GS CALLBACK
        if (isSebStandard) {
            // The service is passed through a WeakReference, so the callback alone does not keep
            // it reachable.
            return new GSApplianceBleServiceCallback(new WeakReference<>(service), appliance);
        } else {
            // FOR OVERRIDE OF GS CALLBACK VIA REFLEXION
            try {
                // getConstructor finds only a public constructor taking exactly (WeakReference,
                // GSBleAppliance). A class without one fails with NoSuchMethodException. An
                // exception thrown inside that constructor arrives wrapped in
                // InvocationTargetException.
                return bleServiceCallback.getConstructor(
                        WeakReference.class, GSBleAppliance.class)
                        .newInstance(new WeakReference<GSBleService>(service), appliance);

            } catch (InstantiationException ie) {
                SLog.e("# BLE # getBleServiceCallback - Instantiation failed " + ie.getMessage());
            } catch (IllegalAccessException ie) {
                SLog.e("# BLE # getBleServiceCallback - Illegal access to constructor" + ie.getMessage());
            } catch (NoSuchMethodException ie) {
                SLog.e("# BLE # getBleServiceCallback - Reflexion failed " + ie.getMessage());
            } catch (InvocationTargetException ie) {
                SLog.e("# BLE # getBleServiceCallback - Invocation target failed " + ie.getMessage());
            }
            // Every caught reflection failure ends here, so callers must handle a null callback.
            return null;
        }
    }

    /* ---------------------------------------------------------- */
    /* parcel */

    protected GSBleProtocol(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Reordering either side
        // corrupts every field after the change. The callback travels as a Serializable Class
        // object and may be null.
        this.bleServiceCallback = (Class<? extends AbsGSBleServiceCallback>) in.readSerializable();
        this.accessCode = in.readString();
        this.applianceServiceUuid = (UUID) in.readSerializable();
        this.readCharacteristicUuid = (UUID) in.readSerializable();
        this.writeCharacteristicUuid = (UUID) in.readSerializable();
        this.accessCharacteristicUuid = (UUID) in.readSerializable();
        // The flag is stored as one byte, 1 or 0. Any non-zero byte reads back as true.
        this.isSebStandard = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.bleServiceCallback);
        dest.writeString(this.accessCode);
        dest.writeSerializable(this.applianceServiceUuid);
        dest.writeSerializable(this.readCharacteristicUuid);
        dest.writeSerializable(this.writeCharacteristicUuid);
        dest.writeSerializable(this.accessCharacteristicUuid);
        dest.writeByte(this.isSebStandard ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<GSBleProtocol> CREATOR = new Creator<GSBleProtocol>() {
        @Override
        public GSBleProtocol createFromParcel(Parcel source) {
            return new GSBleProtocol(source);
        }

        @Override
        public GSBleProtocol[] newArray(int size) {
            return new GSBleProtocol[size];
        }
    };

    /* ---------------------------------------------------------- */
    /* get / set */

    public UUID getAccessCharacteristicUuid() {
        return accessCharacteristicUuid;
    }

    public void setAccessCharacteristicUuid(UUID accessCharacteristicUuid) {
        this.accessCharacteristicUuid = accessCharacteristicUuid;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public UUID getApplianceServiceUuid() {
        return applianceServiceUuid;
    }

    public void setApplianceServiceUuid(UUID applianceServiceUuid) {
        this.applianceServiceUuid = applianceServiceUuid;
    }

    public UUID getReadCharacteristicUuid() {
        return readCharacteristicUuid;
    }

    public void setReadCharacteristicUuid(UUID readCharacteristicUuid) {
        this.readCharacteristicUuid = readCharacteristicUuid;
    }

    public UUID getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public void setWriteCharacteristicUuid(UUID writeCharacteristicUuid) {
        this.writeCharacteristicUuid = writeCharacteristicUuid;
    }

    @Override
    public String toString() {
        return "GSBleProtocol{" +
                "bleServiceCallback=" + bleServiceCallback +
                ", accessCode='" + accessCode + '\'' +
                ", applianceServiceUuid=" + applianceServiceUuid +
                ", readCharacteristicUuid=" + readCharacteristicUuid +
                ", writeCharacteristicUuid=" + writeCharacteristicUuid +
                ", accessCharacteristicUuid=" + accessCharacteristicUuid +
                ", isSebStandard=" + isSebStandard +
                '}';
    }
}
