/*
 * Groups a nullable balance and discount text with a nullable list of GoodsInfo entries.
 */
package com.zentanex.social.bean

class GoodsList (
        val money: String?,  //账户余额
        val discount: String?, //折扣
        val list: List<GoodsInfo>?
)
