package ui.banner

/**
 * The banner row of the discover list: the banners its pager shows.
 */
class HomeBannerItem(val list: List<BannerItem>)
