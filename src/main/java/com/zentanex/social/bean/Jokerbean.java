/*
 * Its rows are NearbyUserInfo objects, a type this bean shares rather than declares.
 */
package com.zentanex.social.bean;

import java.util.List;

/** One page of the discount user list. */
public class Jokerbean extends BaseBean {
    private List<NearbyUserInfo> data;

    public List<NearbyUserInfo> getData() {
        return data;
    }
}
