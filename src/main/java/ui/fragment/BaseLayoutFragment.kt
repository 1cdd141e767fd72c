/*
 * Base for fragments whose subclasses name a layout. The base inflates that layout, attaches the
 * shared insets listener to its root, and once the view exists runs initData and then initViews.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import insets.InsetsListeners

abstract class BaseLayoutFragment : Fragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        // The listener goes on the root, so insets dispatched to this fragment reach it first.
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListeners.FRAGMENT_ROOT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is set up before the views, so initViews can rely on whatever initData prepared.
        initData()
        initViews()
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化布局
     */
    abstract fun initViews()

    /**
     * 绑定布局文件
     */
    abstract fun getLayoutId(): Int

}
