/*
 * Shows the fate screen by inflating a data-bound layout and binding it to a fragment-scoped
 * FateViewModel and a banner handler on lifecycleScope. The root is padded at the bottom by the
 * system bar inset. The banner loop runs only while resumed: onPause cancels and clears loopJob,
 * and onResume calls startLoop.
 */
package app.fate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentFate2Binding
import app.ui.callbacks.LiveDataObserver
import app.ui.events.ActivityObserver
import com.zentanex.social.bat.R
import ui.banner.BannerBindingHandler

class FateFragment : Fragment() {

    /**
     * ownerProducer returns this fragment, so the view model is kept for the fragment's lifetime
     * rather than the host activity's.
     */
    val viewModel by viewModels<FateViewModel>(ownerProducer = { this })

    private lateinit var binding: FragmentFate2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fate2, container, false)
        binding.viewModel = viewModel
        binding.bannerHandler = BannerBindingHandler(lifecycleScope)
        // Returning insets unchanged lets child views still receive them after the root applies
        // the bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }
        // Observed with viewLifecycleOwner as lifecycle owner.
        viewModel.bannerData.observe(viewLifecycleOwner, LiveDataObserver(this))
        // Item clicks go through the same view lifecycle owner, so neither observer outlives the
        // inflated view.
        viewModel.goodLookingClick.observe(viewLifecycleOwner, ActivityObserver(this))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.bannerHandler?.apply {
            loopJob?.cancel()
            loopJob = null
        }
    }

    override fun onResume() {
        super.onResume()
        binding.bannerHandler?.startLoop()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
