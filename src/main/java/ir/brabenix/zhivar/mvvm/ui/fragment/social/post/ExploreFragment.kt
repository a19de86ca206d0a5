/*
 * Shows explore posts in a three-column grid backed by the activity-scoped SocialViewModel, so the
 * loaded posts outlive this fragment's view. onViewCreated sets up the grid, starts observing
 * explorePosts, and asks for the first page only when nothing is cached yet. The scroll listener
 * asks for further pages as the end of the grid comes into view. Tapping a post publishes its ID
 * as a fragment result under "explore_request" and asks the parent MainSocialFragment to switch to
 * the home tab.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentExploreBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.profile.ProfilePostGridAdapter
import ir.brabenix.zhivar.mvvm.util.Resource

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment() {

    private var _binding: FragmentExploreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the posts and paging state are shared with other fragments in it
     * and kept when this view is rebuilt.
     */
    private val socialViewModel: SocialViewModel by activityViewModels()
    private lateinit var exploreAdapter: ProfilePostGridAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        // Covers both no value yet and a value with null or empty data, so coming back to a tab
        // that already has posts does not reload the first page.
        if (socialViewModel.explorePosts.value?.data.isNullOrEmpty()) {
            socialViewModel.fetchExplorePosts()
        }
    }

    private fun setupRecyclerView() {
        exploreAdapter = ProfilePostGridAdapter { postId ->
            // Store the selected post ID in a shared state/bundle
            setFragmentResult("explore_request", bundleOf("POST_ID" to postId))
            // Navigate back to the feed
            (parentFragment as? MainSocialFragment)?.navigateToSocialHomeTab()
        }
        binding.rvExploreGrid.apply {
            adapter = exploreAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The listener is a property set during construction, so it already exists here even
            // though it is declared further down.
            addOnScrollListener(exploreScrollListener)
        }
    }

    private fun observeViewModel() {
        socialViewModel.explorePosts.observe(viewLifecycleOwner) { resource ->
            // Control the main loading spinner based on the explorePosts state
            binding.pbExploreLoading.visibility = if (resource is Resource.Loading && resource.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Loading and Error leave the grid showing whatever list was last submitted.
            if (resource is Resource.Success) {
                exploreAdapter.submitList(resource.data)
            }
        }
    }


    private val exploreScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Skipping while a load is running stops every scroll event from firing another
            // request. Example: 12 children, first visible at 18 and 30 items gives 12 + 18 >= 30,
            // so it loads. An empty grid reports -1 as the first position, which the >= 0 check
            // rejects.
            val shouldLoadMore = if (socialViewModel.explorePosts.value is Resource.Loading) {
                false
            } else if (!socialViewModel.hasMoreExplorePosts) {
                false
            } else {
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
            }

            if (shouldLoadMore) {
                socialViewModel.fetchExplorePosts()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
