/*
 * Provides a process-wide UUID and a policy-driven DeviceIdentity subclass. getUuid reads the
 * value in this order: the in-memory DeviceInfo cache, then the global_v2 preferences, then a
 * newly generated value that is saved to both. DeviceIdentityProvider turns the PolicyStore entry
 * for its key pair into the capability bits used by DeviceIdentity.getIdentityPair, and encodes
 * values with IdEncoder.
 */
package app.uuid;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import app.device.DeviceIdentity;
import devicecache.DeviceInfo;
import devicecache.IdentityPolicy;
import devicecache.SdkConfig;
import encoding.IdEncoder;
import policy.PolicyStore;
import prefs.PrefStore;

public class UuidProvider {
    public static class DeviceIdentityProvider extends DeviceIdentity {
        public String primary;
        public String secondary;

        public DeviceIdentityProvider(String primaryKey, String secondaryKey) {
            // Each of the three getters below returns null when a policy exists for the key pair
            // and the empty string when none does.
            super(1);
            this.primary = primaryKey;
            this.secondary = secondaryKey;
        }

        @Override
        public String encode(String value) {
            IdEncoder encoder = IdEncoder.getInstance();
            return encoder.encode(value);
        }

        public String getSerialValue() {
            return PolicyStore.find(primary, secondary) != null ? null : "";
        }

        public String getImeiValue() {
            return PolicyStore.find(primary, secondary) != null ? null : "";
        }

        public String getMacValue() {
            return PolicyStore.find(primary, secondary) != null ? null : "";
        }

        // bits: 4 = encode the serial, 2 = IMEI, 1 = serial number
        public int getCapabilityFlags() {
            // For example, encoding and serial enabled with IMEI disabled gives 5, which
            // getIdentityPair turns into the encoded serial.
            int cap = 0;
            IdentityPolicy policy = PolicyStore.find(primary, secondary);
            if(policy != null && policy.encodeEnabled)
                cap |= 4;

            policy = PolicyStore.find(primary, secondary);
            if(policy != null && policy.imeiEnabled)
                cap |= 2;

            policy = PolicyStore.find(primary, secondary);
            if(policy != null && policy.serialEnabled)
                cap |= 1;

            return cap;
        }

        @Override
        public void log(String message) {

        }
    }

    public Context context;

    public static UuidProvider instance;

    public static UuidProvider getInstance() {
        // Creation and the read both happen under the class lock, so concurrent first calls share
        // one instance.
        synchronized (UuidProvider.class) {
            if(instance == null) {
                instance = new UuidProvider();
            }

            return instance;
        }
    }

    public String getUuid(boolean enabled) {
        // With lookup disabled, caches and preferences are left untouched.
        if(!enabled) {
            return "";
        }

        DeviceInfo info = SdkConfig.getInstance().deviceInfo;
        String uuid = info.uuid;

        if(TextUtils.isEmpty(uuid)) {
            // PrefStore receives the context field as it stands at the time of the call.
            uuid = PrefStore.getString(context, "global_v2", "uuid", "");

            if(TextUtils.isEmpty(uuid)) {
                // Removing the hyphens leaves 32 hexadecimal characters, and the value is
                // persisted before being cached, so later processes reuse it.
                uuid = UUID.randomUUID().toString().replace("-", "");
                PrefStore.putString(context, "global_v2", "uuid", uuid);
            }

            SdkConfig.getInstance().deviceInfo.uuid = uuid;
        }

        return uuid;
    }
}
