/*
 * BASE_URL is computed once, when the class loads, from AppContext.context, so that context must
 * be set before this class is first used. The remaining four fields copy BASE_URL or CHANNEL_ID.
 */
package app.network.api;

import app.util2.AppContext;
import app.core.Crypto;
import app.util.ChannelUtils;

public class ApiConstants {
    public static final String BASE_URL = Crypto.decrypt(AppContext.context);
    public static final String CHANNEL_ID = ChannelUtils.getChannel();
    public static final String VERSION = BASE_URL, version = BASE_URL, CHANNEL = CHANNEL_ID, channel = CHANNEL_ID;
}
