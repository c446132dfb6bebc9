/*
 * Shows a news list screen. onViewCreated builds a NewsAdapter with this fragment as its listener,
 * sets up the toolbar and list, then collects the view model's news state and turns each Resource
 * into list visibility or a toast. Taps and share actions in the adapter come back through the two
 * Listener callbacks, which turn a NewsItem into navigation arguments or shared text.
 */
package uz.devteam.hajjumrahguide.presentation.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.home.NewsDetailNavAction
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import news.News.NewsItem
import uz.devteam.hajjumrahguide.R
import uz.devteam.hajjumrahguide.core.Resource
import uz.devteam.hajjumrahguide.databinding.FragmentNewsBinding
import uz.devteam.hajjumrahguide.presentation.adapter.NewsAdapter
import uz.devteam.hajjumrahguide.presentation.base.BaseFragment
import uz.devteam.hajjumrahguide.presentation.util.navigateTo
import uz.devteam.hajjumrahguide.presentation.util.setupVerticalList
import uz.devteam.hajjumrahguide.presentation.util.shareText

@AndroidEntryPoint(BaseFragment::class)
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding, NewsViewModel>(), NewsAdapter.Listener {
    override val viewModelClass: Class<NewsViewModel> = NewsViewModel::class.java
    /**
     * Created in onViewCreated, so it stays null until the view exists.
     */
    private var adapter: NewsAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNewsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = NewsAdapter(requireContext(), this)
        with(binding) {
            toolbar.apply {
                title = getString(R.string.news)
                setNavigationOnClickListener { navigateBack() }
            }
            rvList.apply {
                setupVerticalList()
                // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
                // fragment's field is named explicitly.
                adapter = this@NewsFragment.adapter
            }

            // Collect the news state only while the view is at least started
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // repeatOnLifecycle stops collection when the view drops below STARTED and
                // restarts it on return, so the list is not updated while stopped.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.news.collect { resource ->
                        with(binding) {
                            // The list is hidden first on every emission, so any state other than
                            // Success, such as loading or an error, leaves it hidden.
                            rvList.visibility = View.GONE
                            if (resource is Resource.Success) {
                                rvList.visibility = View.VISIBLE
                                (rvList.adapter as? NewsAdapter)?.submitList(resource.data)
                            }
                            if (resource is Resource.Error) {
                                // An error keeps the list hidden and only shows the error message
                                // briefly.
                                Toast.makeText(requireContext(), resource.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNewsClick(news: NewsItem) {
        // orEmpty turns a null title, content or image into an empty string, so the navigation
        // action always gets non-null values.
        navigateTo(NewsDetailNavAction(news.title.orEmpty(), news.content.orEmpty(), news.image.orEmpty()))
    }

    override fun onNewsShare(news: NewsItem) {
        // Title and content are joined by a blank line, and a missing part becomes an empty
        // string.
        requireActivity().shareText("${news.title.orEmpty()}\n\n${news.content.orEmpty()}")
    }
}
