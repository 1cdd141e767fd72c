/*
 * Feeds a ViewPager one inflated banner page per BannerItem, using each page's root view as its
 * key, so isViewFromObject compares views and destroyItem removes that same view.
 */
package ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.zentanex.social.bat.R

import app.binding.ItemBaseBinding

class BannerPagerAdapter(private val items: List<BannerItem>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is true, so the page is already inside container when returned; the cast
        // throws unless the layout's binding is an ItemBaseBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_banner_image,
            container,
            true
        ) as ItemBaseBinding

        // Set the banner item to the binding
        binding.model = items[position]

        // Return the root view of the binding
        return binding.root
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean = view == o
}
