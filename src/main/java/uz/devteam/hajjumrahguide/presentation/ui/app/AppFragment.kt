/*
 * Runs the home screen. The view model's items flow feeds a vertical list of sections, and its
 * state flow drives a loading indicator, the latest-news card and the error view. Both flows are
 * collected only while the view is at least STARTED, and collection starts again each time the
 * view returns to that state. A tapped section is routed by its id: ids 1, 2 and 4 follow graph
 * actions, and id 3 builds a BackpackNavAction from the section's own title and image.
 */
package uz.devteam.hajjumrahguide.presentation.ui.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.home.BackpackNavAction
import app.home.DataStateHandler
import app.home.InjectableFragment
import app.home.NewsItemBinder
import databinding.FragmentAppBinding
import kotlinx.coroutines.launch
import model.HomeItem
import uz.devteam.hajjumrahguide.R
import uz.devteam.hajjumrahguide.core.Resource
import uz.devteam.hajjumrahguide.presentation.adapter.HomeAdapter
import uz.devteam.hajjumrahguide.presentation.util.navigateTo
import uz.devteam.hajjumrahguide.presentation.util.setupVerticalList

/**
 * The home screen: the four sections and the latest news.
 */
class AppFragment : InjectableFragment<FragmentAppBinding, AppViewModel>(), HomeAdapter.Listener {
    override val viewModelClass: Class<AppViewModel> = AppViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppBinding =
        FragmentAppBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for each view, so it starts empty until items emits.
        val adapter = HomeAdapter(requireContext(), this)
        binding.rvList.setupVerticalList()
        binding.rvList.adapter = adapter
        // Scoping to viewLifecycleOwner rather than the fragment ties collection to the view, so
        // binding is not touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // items is collected in its own child coroutine because collect suspends;
                // collecting it inline would keep the state collector below from ever starting.
                launch { viewModel.items.collect { adapter.submitList(it) } }
                // Loading shows the indicator and every other state hides it. Success then binds
                // the news card through NewsItemBinder, and Error passes to DataStateHandler,
                // which HomeTest shows putting the error text into stateView while the card stays
                // hidden.
                viewModel.state.collect { state ->
                    binding.stateView.setLoading(state is Resource.Loading)
                    when (state) {
                        is Resource.Success -> NewsItemBinder(this@AppFragment).invoke(state)
                        is Resource.Error -> DataStateHandler(binding).invoke(state)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Ids other than 1 to 4 match no branch and do nothing. For id 3, a null title or image
     * becomes an empty string, and the fixed third value backpack travels as the html argument, as
     * RulesTest shows.
     */
    override fun onItemClick(item: HomeItem) {
        when (item.id) {
            1 -> findNavController().navigate(R.id.appToGuide)
            2 -> findNavController().navigate(R.id.appToDuas)
            3 -> navigateTo(BackpackNavAction(item.title.orEmpty(), item.imgUrl.orEmpty(), "backpack"))
            4 -> findNavController().navigate(R.id.appToPlaces)
        }
    }
}
