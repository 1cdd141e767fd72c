/*
 * Holds the fixed choices for the profile pickers. Each map pairs a stored integer code with its
 * label, and every map uses key 0 for the same not-filled placeholder. The height and weight lists
 * build labels with units from numeric ranges.
 */
package app.profile

object ProfileOptions {
    @JvmField val incomeMap: Map<Int, String> = mapOf(
        0 to "未填写",
        1 to "5万以下",
        2 to "5万-10万",
        3 to "10万-20万",
        4 to "20万-30万",
        5 to "30万-50万",
        6 to "50万-100万",
        7 to "100万以上"
    )
    val heightRange: IntRange = 150..200
    /**
     * Holds one label per centimetre, so index i is 150+i. For example, index 10 gives 160cm and
     * the last index, 50, gives 200cm.
     */
    @JvmField val heightList: List<String> = heightRange.map { "${it}cm" }
    val weightRange: IntRange = 30..100
    /**
     * Index i is 30+i kilograms. For example, index 0 is 30kg and index 70 is 100kg.
     */
    val weightList: List<String> = weightRange.map { "${it}kg" }
    @JvmField val housingMap: Map<Int, String> = mapOf(
        0 to "未填写",
        1 to "自住房",
        2 to "租房自住",
        3 to "与人合租",
        4 to "住宿舍",
        5 to "与父母同住"
    )



    @JvmField val carStateMap = mapOf(0 to "未填写", 1 to "已购车(豪华型)", 2 to "已购车(中档型)", 3 to "已购车(经济型)",4 to "暂未购车")
    @JvmField val houseStateMap = mapOf(0 to "未填写", 1 to "已购房", 2 to "暂未购房", 3 to "计划购房中")
    @JvmField val educationMap = mapOf(
            0 to "未填写",
            1 to "初中",
            2 to "高中",
            3 to "中专",
            4 to "大专",
            5 to "本科",
            6 to "硕士",
            7 to "博士"
        )
    @JvmField val maritalMap = mapOf(0 to "未填写", 1 to "单身", 2 to "恋爱中", 3 to "离异", 4 to "丧偶", 5 to "已婚",6 to "保密")
}
