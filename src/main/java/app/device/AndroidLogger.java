/*
 * DeviceIdentity for Dalvik runtimes, chosen by DeviceIdentity.create, that writes log lines to
 * the Android debug log.
 */
package app.device;

import android.util.Log;

public class AndroidLogger extends DeviceIdentity {
    public String tag;

    public AndroidLogger(String tag) {
        super(0);
        this.tag = tag;
    }

    @Override
    public String encode(String value) {
        // Because this throws, getIdentityPair with capability bits 4 and 1 both set fails on this
        // subclass.
        throw new UnsupportedOperationException();
    }

    @Override
    public void log(String message) {
        // Every line shares one fixed log tag; the stored tag becomes a "tag:" prefix, and a null
        // tag prints as "null".
        Log.d("isoparser", (new StringBuilder(String.valueOf(this.tag))).append(":").append(message).toString() );
    }
}
