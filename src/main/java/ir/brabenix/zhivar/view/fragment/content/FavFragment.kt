/*
 * Shows the user's favorite tiles, reloading them from the local database when the view is
 * created, on pull-to-refresh, and on a tap of the not-found panel. Each load is a main-thread
 * coroutine. It hides the not-found panel, shows the spinner, and reads the favorites on the IO
 * dispatcher. It then sets up the list, or shows the not-found panel if there are no favorites.
 */
package ir.brabenix.zhivar.view.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgTileHistoryBinding
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavFragment : BaseFragment() {

    private lateinit var binding: FrgTileHistoryBinding
    lateinit var favTilesList: List<FullTiles>
    /**
     * Each getFav call overwrites this field, so onDestroyView cancels only the most recent load.
     */
    private var favJob: Job? = null

    /**
     * getFav uses binding, so onCreateView must run before this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFav()

        binding.refreshFavBookPage.setOnRefreshListener {
            getFav()
        }
        binding.rlNotFoundContainer.setOnClickListener {
            getFav()
        }

    }

    private fun getFav() {
        binding.apply {
            favJob = GlobalScope.launch(Dispatchers.Main) {
                rlNotFoundContainer.visibility = View.GONE
                refreshFavBookPage.isRefreshing = true
                // The database is read off the main thread.
                withContext(Dispatchers.IO) {
                    val dao = MApp.database!!.fullTilesDao
                    favTilesList = dao.getFavoriteTiles()!!
                    dao.getFavoriteIDs()
                }
                // The spinner stops before the branch, whether or not any favorites were found.
                refreshFavBookPage.isRefreshing = false
                if (favTilesList.isNotEmpty())
                    initAdapter()
                else
                    rlNotFoundContainer.visibility = View.VISIBLE
            }
        }

    }

    companion object {
        // Handed over through this static field rather than the arguments bundle.
        var data: TileAdapterModel = TileAdapterModel()

        fun newInstance(instance: TileAdapterModel): FavFragment {
            val args = Bundle()
            // Every instance shares this field, so a later call replaces the model for all of
            // them, and the arguments bundle stays empty.
            data = instance
            val fragment = FavFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FrgTileHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling here keeps a pending load from updating views that no longer exist.
        favJob?.cancel()
        super.onDestroyView()
    }

    internal fun initAdapter() {

        // Sets up a vertical linear layout for the list.
        binding.rcTileHistory.layoutManager = LinearLayoutManager(requireContext())


    }


}
