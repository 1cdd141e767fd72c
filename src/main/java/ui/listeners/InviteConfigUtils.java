/*
 * Returns one entry of the invite config's json list, walking the bean's nested data chain.
 */
package ui.listeners;

import com.zentanex.social.bean.InviteConfigBean;

/** Invite config utilities */
public final class InviteConfigUtils {

  public static Object getJsonItem(InviteConfigBean config, int position) {

    return config.getDataBean().getData().getJson().get(position);
  }
}
