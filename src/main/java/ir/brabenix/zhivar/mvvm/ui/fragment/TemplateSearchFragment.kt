/*
 * Provides a template search screen where the user first picks a category from a collapsible list
 * and then types a keyword to see that category's templates. The search field starts disabled. A
 * category click sets the view model's selected category, and its observer enables the field and
 * collapses the list. Typing three or more characters stores the keyword in AppSchema and submits
 * a single tile for the chosen category to homeAdapter. The screen also posts event-bus messages
 * while it is started.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.databinding.FragmentTemplateSearchBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeInnerFactoryAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TemplateSearchFragment : Hilt_TemplateSearchFragment() {

    /**
     * Built when the fragment is constructed. The lambda reads viewModel only when a category is
     * clicked, which happens after the view exists.
     */
    private var categoryAdapter =
        TemplateSearchCategoryAdapter {
            when (it) {
                is SearchCategoryEventAction.OnCategoryClick -> viewModel.selectedCategory.value = it.searchCategory
            }
        }
    lateinit var homeAdapter: HomeInnerFactoryAdapter
    lateinit var binding: FragmentTemplateSearchBinding
    private val homeViewModel:HomeViewModel by viewModels()
    private val viewModel:TemplateSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemplateSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearchQuery.isEnabled = false
        // With no category chosen, the field is disabled and shows a placeholder hint until the
        // selectedCategory observer clears it.
        binding.etSearchQuery.hint = "ابتدا یک دسته‌بندی انتخاب کنید"

        binding.etSearchQuery.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Shorter text, including the empty text produced by clearing the field,
                        // triggers no search.
                        if (it.length >= 3) {
                            // Inside this branch the text has at least three characters, so
                            // showClose is always set to true here.
                            binding.showClose = it.toString().isNullOrEmpty().not()
                            viewModel.selectedCategory.value?.let { category ->
                                // Show the selected category's templates for the typed keyword shortly afterwards
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // it is the live Editable, read when the runnable runs, so the
                                    // keyword is the field's text 200 ms after the edit. Each
                                    // qualifying edit posts its own runnable.
                                    AppSchema.getInstance().setTemplateSearchKeyWord(it.toString())
                                    val list = mutableListOf<TileAdapterModel>()
                                    // The result list always holds exactly one tile, carrying the
                                    // selected category's eventData and the "GroupTemplate" event.
                                    list.add(TileAdapterModel().apply {
                                        eventData = category.eventData
                                        event = "GroupTemplate"
                                        tileImageWidth = -1
                                        tileImageHeight = -1
                                    })
                                    homeAdapter.differ.submitList(list)
                                }, 200)
                            }
                        }
                    }
                }
            }
        )

        homeViewModel.getAllTemplateTiles()
        // The text watcher above is attached before this assignment, but it reaches homeAdapter
        // only after a category is chosen and a delayed runnable fires, so the assignment has
        // already run by then.
        homeAdapter = HomeInnerFactoryAdapter(
            mainViewModel,
            viewModel = homeViewModel,
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager
        )
        binding.rcCategories.adapter = categoryAdapter
        binding.rcCategories.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcResult.adapter = homeAdapter
        binding.rcResult.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Tapping the field before any category is chosen opens the category panel and requests
        // the category list.
        binding.etSearchQuery.setOnClickListener {
            if (viewModel.selectedCategory.value == null) {
                binding.mlCategories.transitionToEnd()
                viewModel.setState(TemplateSearchState.LoadCategories)
            }
        }

        binding.llFilterCategory.setOnClickListener {
            // Exact 0f and 1f mean collapsed and expanded. A tap while the panel is mid-transition
            // does nothing.
            if (binding.mlCategories.progress==0f){
                binding.mlCategories.transitionToEnd()
                viewModel.setState(TemplateSearchState.LoadCategories)
            }else if (binding.mlCategories.progress==1f){
                binding.mlCategories.transitionToStart()
            }
        }

        binding.btnSearchClose.setOnClickListener {
            mainViewModel.fragNavController?.popFragment()
        }

        subscribeObservers()
    }

    private fun subscribeObservers() {
        // Every Loading, Success or Error result toggles the loading flag. executePendingBindings
        // applies it immediately rather than on the next frame.
        viewModel.categoryResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.loading = true
                    binding.executePendingBindings()
                }
                is Resource.Success -> {
                    binding.loading = false
                    binding.executePendingBindings()
                    // A success that fetched categories while none were listed shows them (the
                    // first open of a new install).
                    if (viewModel.categoryList.value.isNullOrEmpty() && !it.data?.categories.isNullOrEmpty()){
                        viewModel.setState(TemplateSearchState.LoadCategories)
                    }
                }
                is Resource.Error -> {
                    binding.loading = false
                    binding.executePendingBindings()
                }
            }
        }

        // Each new category list replaces the adapter's contents, and the state then moves to
        // GetCategories.
        viewModel.categoryList.observe(viewLifecycleOwner) {
            categoryAdapter.differ.submitList(it)
            viewModel.setState(TemplateSearchState.GetCategories)
        }

        // Choosing a category resets the stored keyword and clears the field. The clear fires the
        // text watcher with empty text, which starts no search. The field is then enabled and
        // focused, the panel collapses, and the category's title and image are shown.
        viewModel.selectedCategory.observe(viewLifecycleOwner){
            AppSchema.getInstance().setTemplateSearchKeyWord("")
            binding.etSearchQuery.text?.clear()
            binding.etSearchQuery.isEnabled = true
            binding.etSearchQuery.hint = ""
            binding.etSearchQuery.isFocusable = true
            binding.etSearchQuery.requestFocus()
            binding.mlCategories.transitionToStart()
            binding.tvFilterCategory.text = it.title
            binding.ivPic.loadImage(requireContext(), it.image, null, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Hides the main action bar while this screen is visible. onStop posts the matching show
        // event.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    override fun onStop() {
        // The show event is posted before super.onStop, so the main action bar returns as the
        // fragment stops.
        EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        super.onStop()
    }
}
