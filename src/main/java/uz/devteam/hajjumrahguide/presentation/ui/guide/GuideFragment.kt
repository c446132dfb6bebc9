/*
 * Shows a guide screen with a fixed header image from the app assets and a list of guide items
 * from the view model. Tapping an item opens the guide detail, passing the item's text as the
 * title and its uri as the description. The list updates only while the view is at least STARTED.
 */
package uz.devteam.hajjumrahguide.presentation.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import common.loadImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.GuideItem
import uz.devteam.hajjumrahguide.databinding.FragmentGuideBinding
import uz.devteam.hajjumrahguide.presentation.adapter.GuideAdapter
import uz.devteam.hajjumrahguide.presentation.base.BaseFragment
import uz.devteam.hajjumrahguide.presentation.util.setupVerticalList

@AndroidEntryPoint(BaseFragment::class)
class GuideFragment : Hilt_GuideFragment<FragmentGuideBinding, GuideViewModel>(), GuideAdapter.Listener {

    companion object {
        private const val initialPosition = 0
    }

    private var adapter: GuideAdapter? =
        null

    override val viewModelClass: Class<GuideViewModel> = GuideViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = GuideAdapter(
            requireContext(),
            this
        )

        binding.apply {
            // The toolbar shows no title text. The header image below fills that role.
            toolbar.setTitle(null)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            imageGuide.loadImage(
                imageUrl = "file:///android_asset/images/home_05.webp"
            )

            rvList.setupVerticalList()
            rvList.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission goes straight to the adapter. No local copy is kept because no
                // per-item state is changed here.
                viewModel.guides.collect { guides ->
                    adapter?.submitList(guides)
                }
            }
        }
    }

    /**
     * A missing text or uri is passed on as an empty string.
     */
    override fun onItemClick(item: GuideItem) {
        // The navigation runs from this fragment's NavController, so the detail opens within the
        // same graph.
        findNavController().navigate(
            GuideDirection(
                title = item.text.orEmpty(),
                description = item.uri.orEmpty()
            )
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideBinding =
        FragmentGuideBinding.inflate(inflater, container, false)
}
