/*
 * Hosts the shell list screen: inflates a data-bound layout, hands it the fragment-scoped
 * FateViewModel and routes that view model's shell clicks to FateObserver.
 */
package fate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zentanex.social.bat.R
import app.binding.BaseRecyclerBinding
import observer.FateObserver

class FateFragment : Fragment() {
    /**
     * Created lazily on first access and kept for the fragment's lifetime, so the fetch in its
     * init block runs once even when the view is rebuilt.
     */
    val viewModel: FateViewModel by viewModels()
    lateinit var binding: BaseRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.yemi_fragment_fate, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already assigned here.
        binding.setViewModel(viewModel)
        // FateObserver receives each Shell emitted by shellClicks while the fragment's view
        // exists, so a recreated view does not add a second observer.
        viewModel.shellClicks.observe(viewLifecycleOwner, FateObserver(this))
    }

    companion object {
        const val pageIndex = 0
    }
}
