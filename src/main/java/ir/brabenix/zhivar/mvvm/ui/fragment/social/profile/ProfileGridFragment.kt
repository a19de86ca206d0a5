/*
 * Reads the user id from its arguments in onCreate. In onViewCreated it sets up a three-column
 * grid fed by the activity-scoped SocialViewModel's userGridPosts, and adds a scroll listener that
 * asks that view model for more posts near the end. Because the view model is activity-scoped, the
 * list and the pivot load started by a click outlive this fragment's view.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentProfileGridBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.util.Resource

/**
 * Grid tab of the profile pager: the user's posts as thumbnails. A click loads the user's posts
 * around that post; the view model then asks the profile to show the list tab.
 */
@AndroidEntryPoint
class ProfileGridFragment : Hilt_ProfileGridFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentProfileGridBinding? = null
    private val binding get() = _binding!!

    private val socialViewModel: SocialViewModel by activityViewModels()
    private lateinit var gridAdapter: ProfilePostGridAdapter

    /**
     * Stays 0 when the fragment was created without arguments, for example when it was not built
     * through newInstance.
     */
    private var userId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            userId = args.getInt(ARG_USER_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridAdapter = ProfilePostGridAdapter { postId ->
            socialViewModel.loadUserPostsFromPivot(userId, postId)
        }
        binding.rvProfileGrid.apply {
            adapter = gridAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            addOnScrollListener(gridScrollListener)
        }
        // Only results that carry data replace the list; a resource with null data leaves the
        // previous grid showing.
        socialViewModel.userGridPosts.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { gridAdapter.submitList(it) }
        }
    }

    private val gridScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val lm = recyclerView.layoutManager as GridLayoutManager
            // Fires on downward scrolls once the last item is visible. With 30 items, 12 children
            // on screen and the first visible at 18, 12 + 18 = 30 reaches itemCount, so
            // fetchUserGridPosts is called.
            if (dy > 0 && lm.childCount + lm.findFirstVisibleItemPosition() >= lm.itemCount) {
                socialViewModel.fetchUserGridPosts(userId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed while the binding is still set, since the next line clears it.
        binding.rvProfileGrid.removeOnScrollListener(gridScrollListener)
        _binding = null
    }

    companion object {
        private const val ARG_USER_ID = "user_id"

        fun newInstance(userId: Int): ProfileGridFragment {
            return ProfileGridFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_USER_ID, userId)
                }
            }
        }
    }
}
