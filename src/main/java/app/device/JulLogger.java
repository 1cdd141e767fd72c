/*
 * DeviceIdentity for non-Dalvik runtimes that writes log lines through a java.util.logging Logger
 * named after the class passed to DeviceIdentity.create.
 */
package app.device;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JulLogger extends DeviceIdentity {
    public Logger logger;

    public JulLogger(String name) {
        super(0);
        logger = Logger.getLogger(name);
    }

    @Override
    public String encode(String value) {
        // Because this throws, getIdentityPair with capability bits 4 and 1 both set fails on this
        // subclass.
        throw new UnsupportedOperationException();
    }

    @Override
    public void log(String message) {
        // At FINE level, messages appear only when the logger and its handlers let FINE records
        // through.
        logger.log(Level.FINE, message);
    }
}
