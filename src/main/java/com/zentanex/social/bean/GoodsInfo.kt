package com.zentanex.social.bean

/**
 * Data class, so equality covers all fields. Text fields may be null, while id, value and
 * first_charge are non-null Ints.
 */
data class GoodsInfo(
        val id: Int,
        val goodsid: String?,  //商品id
        val name: String?,  //名字
        val price: String?, //价格
        val pricewriting: String?, //价格文案
        val daypricewriting: String?,  //平均天价格
        val value: Int,  //数量
        val valuewriting: String?,  //数量文案
        val first_type: String?, //首次充值文案
        val first_charge:Int, //首次充值标签
        val label_type: String?  //折扣文案
)
