/*
 * Resolves a device identifier as a typed pair by choosing among serial number, IMEI, a reflective
 * UDID lookup and an encoded serial according to capability bits. Every lookup caches its result
 * in the shared SdkConfig DeviceInfo. An empty result is not remembered, so the next call tries
 * again. Subclasses supply encode and log, and create picks a logging subclass for the current
 * runtime.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import java.lang.reflect.InvocationTargetException;

import common.Pair;
import devicecache.DeviceInfo;
import devicecache.SdkConfig;
import idsource.IdSource;
import idtype.IdType;
import permcheck.PermissionUtil;

public abstract class DeviceIdentity {
    public DeviceIdentity(int mode) {
    }

    public abstract void log(String message);

    public static DeviceIdentity create(Class cls) {
        boolean isAndroid = true;
        // Only the Dalvik VM name selects the Android logger; any other VM gets the
        // java.util.logging one.
        if(!System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            isAndroid = false;
        }

        if(isAndroid) {
            return new AndroidLogger(cls.getSimpleName());
        }

        return new JulLogger(cls.getSimpleName());
    }

    /**
     * 需要READ_PHONE_STATE权限才能获取serial
     */
	public String getSerialNumber(Context context) {
        DeviceInfo cacheInfo = SdkConfig.getInstance().deviceInfo;
        // Only a non-empty cached serial is reused.
        if(TextUtils.isEmpty(cacheInfo.serial)) {
            String _serial = Build.SERIAL;
            // Build.SERIAL is rejected when empty or equal to "unknown" in any letter case, and
            // the permission-guarded lookup is tried instead.
            if(TextUtils.isEmpty(_serial) || _serial.equalsIgnoreCase("unknown")) {
                //未授权权限不能调用Build.getSerial
                if(context == null || PermissionUtil.lacksPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                    _serial = "";
                }
                else {
                    try {
                        // Below API 26 there is no fallback, so such devices report an empty
                        // serial here.
                        if(Build.VERSION.SDK_INT >= 26) {
                            _serial = Build.getSerial();
                        }
                        else {
                            _serial = "";
                        }
                    }
                    catch(SecurityException ignore) {
                        _serial = "";
                    }
                }
            }

            cacheInfo.serial = _serial;
        }

        return cacheInfo.serial;
    }

    /**
     *  需要READ_PHONE_STATE权限才能获取deviceid
     */
    public String getDeviceId(Context context) {
        DeviceInfo cacheInfo = SdkConfig.getInstance().deviceInfo;
        if(TextUtils.isEmpty(cacheInfo.deviceId)) {
            String _deviceId;

            if(PermissionUtil.lacksPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                _deviceId = "";
            }
            else {
                try {
                    // A null TelephonyManager yields an empty id instead of an exception.
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    _deviceId = tm != null ? tm.getDeviceId() : "";
                }
                catch(SecurityException ignore) {
                    _deviceId = "";
                }
            }

            cacheInfo.deviceId = _deviceId;
        }

        return cacheInfo.deviceId;
    }

    public abstract String encode(String value);

    public boolean ensureUuid() {
        DeviceInfo ci = SdkConfig.getInstance().deviceInfo;
        // Fills the shared source id once; the result tells whether a non-empty id is now
        // available.
        if(TextUtils.isEmpty(ci.sourceId)) {
            ci.sourceId = IdSource.fetch();
        }

        return !TextUtils.isEmpty(ci.sourceId);
    }

    public String getUdid() {
        DeviceInfo result = SdkConfig.getInstance().deviceInfo;

        if(TextUtils.isEmpty(result.udid)) {
            String udid = "";

            try {
                // Looked up by reflection so that, where the class or method is absent, a listed
                // failure leaves the UDID empty instead of crashing.
                Class BuildEx = Class.forName("com.huawei.android.os.BuildEx");
                Object DEFAULT = BuildEx.getMethod("getUDID").invoke(null);
                udid = (String)DEFAULT;
            }
            catch(ClassNotFoundException ignore) {
            }
            catch (AndroidRuntimeException ignore) {
            }
            catch(NoSuchMethodException ignore) {
            }
            catch(IllegalAccessException ignore) {
            }
            catch(IllegalArgumentException ignore) {
            }
            catch(InvocationTargetException ignore) {
            }

            result.udid = udid;
        }


        return result.udid;
    }

    // capability bits: 4 = encode the serial, 2 = IMEI, 1 = serial number
    public Pair<IdType, String> getIdentityPair(int capablity, Context context) {
        String DEFAULT = "";
        IdType copywriting = IdType.EMPTY;

        // Bits 4 and 1 together return the encoded serial typed UDID, even when it is empty; for
        // example, 5 takes this branch.
        if((capablity & 4) != 0 && (capablity & 1) != 0) {
            DEFAULT = encode(getSerialNumber(context));
            copywriting = IdType.UDID;
            return new Pair<>(copywriting, DEFAULT);
        }else if((capablity & 1) != 0) {
            DEFAULT = getSerialNumber(context);

            // An empty serial does not return here; with 3 the code moves on to the IMEI, and with
            // 1 alone it ends with type EMPTY and the empty serial.
            if(!TextUtils.isEmpty(DEFAULT)) {
                copywriting = IdType.SN;
                return new Pair<>(copywriting, DEFAULT);
            }
        }
		
		// Bit 2 returns the IMEI even when it is empty.
		if((capablity & 2) != 0) {
            DEFAULT = getDeviceId(context);
            copywriting = IdType.IMEI;
            return new Pair<>(copywriting, DEFAULT);
        } 
		
		return new Pair<>(copywriting, DEFAULT);
    }

    /**
     * get identity, prefer UDID
     */
    public Pair<IdType, String> getIdentityPreferUdid(int capablity, Context context) {
        IdType copywriting = IdType.EMPTY;
        String value = "";

        // Any non-zero capability tries the UDID first; with 0 the UDID is never fetched and the
        // result is EMPTY with an empty value.
        if(capablity != 0 && !TextUtils.isEmpty(value = getUdid())) {
            copywriting = IdType.UDID;
            return new Pair<>(copywriting, value);
        }else if((capablity & 2) != 0) {
            value = getDeviceId(context);
            // An empty IMEI falls through; for example, 3 with no UDID and no IMEI ends with type
            // SN.
            if(!TextUtils.isEmpty(value)) {
                copywriting = IdType.IMEI;
                return new Pair<>(copywriting, value);
            }
        }

        // The serial is returned typed SN even when empty; with 2 alone and nothing found, the
        // type stays EMPTY.
        if((capablity & 1) != 0) {
            copywriting = IdType.SN;
            value = getSerialNumber(context);
        }
		
		 return new Pair<>(copywriting, value);
    }
}
