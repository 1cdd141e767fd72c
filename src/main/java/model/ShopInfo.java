/*
 * An immutable holder of a shop's id, name and avatar.
 */
package model;

public class ShopInfo {
    /**
     * Values are kept exactly as passed, nulls included.
     */
    public final String shopId;
    public final String shopName;
    public final String shopAvatar;

    public ShopInfo(String shopId, String shopName, String shopAvatar) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopAvatar = shopAvatar;
    }
}
