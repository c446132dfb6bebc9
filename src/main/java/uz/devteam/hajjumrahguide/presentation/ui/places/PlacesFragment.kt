/*
 * Shows the historical places list using the news screen's layout binding. onViewCreated creates a
 * PlacesAdapter that reports clicks back to this fragment, sets up the toolbar and list, and
 * collects the view model's places while the view is started. Unlike the news screen, each emitted
 * list goes straight to the adapter, with no loading or error handling. A click turns the
 * PlaceItem into detail arguments for navigation.
 */
package uz.devteam.hajjumrahguide.presentation.ui.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uz.devteam.hajjumrahguide.R
import uz.devteam.hajjumrahguide.data.model.PlaceItem
import uz.devteam.hajjumrahguide.databinding.FragmentNewsBinding
import uz.devteam.hajjumrahguide.presentation.adapter.PlacesAdapter
import uz.devteam.hajjumrahguide.presentation.base.BaseFragment
import uz.devteam.hajjumrahguide.presentation.util.navigateTo
import uz.devteam.hajjumrahguide.presentation.util.setupVerticalList

@AndroidEntryPoint(BaseFragment::class)
class PlacesFragment : Hilt_PlacesFragment<FragmentNewsBinding, PlacesViewModel>(), PlacesAdapter.Listener {
    override val viewModelClass: Class<PlacesViewModel> = PlacesViewModel::class.java
    /**
     * Assigned in onViewCreated; the collector reaches it through a null-safe call.
     */
    private var adapter: PlacesAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNewsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = PlacesAdapter(requireContext(), this)
        with(binding) {
            toolbar.apply {
                title = getString(R.string.historical_places)
                setNavigationOnClickListener { navigateBack() }
            }
            rvList.apply {
                setupVerticalList()
                // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
                // fragment's field is named explicitly.
                adapter = this@PlacesFragment.adapter
            }

            // Collect the places list only while the view is at least started
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.places.collect {
                        adapter?.submitList(it)
                    }
                }
            }
        }
    }

    override fun onPlaceClick(place: PlaceItem) {
        // A null title, description or url becomes an empty string before it is passed as a detail
        // argument.
        navigateTo(PlaceDetailArgs(place.title.orEmpty(), place.description.orEmpty(), place.url.orEmpty()))
    }
}
