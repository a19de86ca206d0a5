/*
 * Shows a bottom sheet form for entering an address, checks it, and passes it to a view model
 * shared with the parent fragment. onViewCreated wires everything in a fixed order: init requests
 * the profile and prefills the phone, and setupProvinceAndCity builds the adapters before
 * onClickAdapter and observeData use them. The observers copy province and city results into both
 * the dropdown adapters and provinceList and cityList, which the verify methods match against.
 * Picking a province sends its id to the view model. The apply button runs the province, city and
 * empty-field checks and, if all pass, builds a ShopAddress in saveAddress and closes the sheet.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FragmentAddAddressShopBottomSheetBinding
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressProvinceAdapter
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.fadeView
import ir.brabenix.zhivar.mvvm.util.getLayoutDirection
import com.google.android.material.textfield.TextInputLayout

@AndroidEntryPoint
class ShopAddAddressBottomSheetFragment : Hilt_ShopAddAddressBottomSheetFragment() {
    /**
     * Scoped to the parent fragment, so this sheet and its parent share one ShopAddressViewModel;
     * requireParentFragment() throws if the sheet is not shown as a child fragment.
     */
    private val viewModel : ShopAddressViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var binding: FragmentAddAddressShopBottomSheetBinding
    lateinit var provinceAdapter: ShopAddressProvinceAdapter
    lateinit var cityAdapter: ShopAddressProvinceAdapter
    /**
     * Holds the provinces received from provinceData and is used only to match the typed province
     * text. It stays empty until the first Success, and while it is empty verifyProvinceIsSelected
     * fails.
     */
    var provinceList : MutableList<ShopAddressProvince> = mutableListOf()
    /**
     * Holds the latest city result and is replaced on every city Success; while it is empty,
     * verifyCityIsSelected accepts any text.
     */
    var cityList : MutableList<ShopAddressProvince> = mutableListOf()


    companion object {
        // Creates the sheet with an empty argument Bundle; nothing is read from it in this class.
        fun newInstance(): ShopAddAddressBottomSheetFragment {
            val args = Bundle()
            val fragment = ShopAddAddressBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddAddressShopBottomSheetBinding.inflate(inflater, container, false)
        // Resizes the dialog window for the keyboard so the lower fields stay reachable. This
        // changes only this dialog's window, not the activity's.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calls below must keep this order: setupProvinceAndCity has to run before
        // onClickAdapter and observeData, which use the lateinit adapters and would throw
        // UninitializedPropertyAccessException otherwise.
        init()

        setupActionBar()
        setupBottomSheet(view)
        setupProvinceAndCity()
        onEdittextListener()
        onClickView()
        onClickAdapter()
        observeData()
    }
    fun init(){
        viewModel.getBaseProfile()
        // Prefills the phone only when a stored mobile number exists, and the user can still edit
        // it.
        if(MApp.appUtils().getMobile(requireContext()).isNotEmpty()) binding.edtPhone.setText(MApp.appUtils().getMobile(requireContext()))
        binding.province.setDropDownBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.shape_bg_dropdown_list))
        binding.city.setDropDownBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.shape_bg_dropdown_list))
    }
    /**
     * Each call passes a new observer to baseProfile.observe, and each observer reads the checkbox
     * at the moment a profile arrives. Because only the checkbox listener calls this method, the
     * name fields are not filled from the profile until the checkbox changes at least once.
     */
    fun observeProfile(){
        viewModel.baseProfile.observe(viewLifecycleOwner){ profile ->
            if(binding.checkboxReceiver.isChecked) {
                fadeView(binding.parentReceiver, false)
                binding.edtName.setText(profile.fname)
                binding.edtFamily.setText(profile.lname)

            }else {
                binding.edtName.text?.clear()
                binding.edtFamily.text?.clear()
                fadeView(binding.parentReceiver, true)
            }
        }
    }
    private fun setupActionBar() {
        // Installs the included toolbar as the activity's action bar; the cast throws unless the
        // activity is an AppCompatActivity. The default title is blanked so that only the custom
        // title view shows text.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.mainToolbarShop)
        (activity as AppCompatActivity).supportActionBar?.setTitle("")
        // Pins the custom title to the parent's end edge, which follows the layout direction.
        // layoutParams is reassigned at the end so the new rule takes effect.
        binding.toolbar.title.apply {
            val lp = layoutParams as RelativeLayout.LayoutParams
            lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            text = context.getString(R.string.address_details)
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.black_shop
                )
            )
            layoutParams = lp
        }
    }
    fun setupBottomSheet(view: View){
            // Waits for the first layout pass so the dialog's sheet container exists. The listener
            // removes itself at once, so the behavior is configured and the callback is added only
            // one time.
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Requires the dialog to be a BottomSheetDialog; a null dialog makes the !!
                    // throw.
                    val dialog = dialog as BottomSheetDialog?
                    val bottomSheet = dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                    bottomSheet?.let {
                        val behavior : BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                        // Opens fully expanded with a zero peek height, so the sheet has no
                        // half-open resting state.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.peekHeight = 0
                        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                when (newState) {
                                    // Both hidden and settling dismiss the sheet, so releasing a
                                    // drag closes it instead of letting it snap back.
                                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                                    BottomSheetBehavior.STATE_SETTLING -> dismiss()

                                }
                            }
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                    }
                }
            })
    }
    fun setupProvinceAndCity(){
        // Both dropdowns use the same adapter class and item layout. They start empty and are
        // filled by observeData.
        provinceAdapter = ShopAddressProvinceAdapter(requireContext(), R.layout.item_dropdown)
        cityAdapter = ShopAddressProvinceAdapter(requireContext(), R.layout.item_dropdown)
        binding.province.setAdapter(provinceAdapter)
        binding.city.setAdapter(cityAdapter)
    }
    /**
     * Each watcher turns off its field's error as soon as the text changes, so errors set by the
     * verify methods disappear while the user types. The province and city fields get no watcher
     * here.
     */
    private fun onEdittextListener(){
        binding.apply {
            edtAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputAddress.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtPlaque.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputPlaque.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtPostCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputPostCode.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputName.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtFamily.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputFamily.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            edtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputPhone.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }
    fun onClickAdapter(){
        // Choosing a province passes its id to viewModel.setCityId and writes its text into the
        // field. That text is what verifyProvinceIsSelected later compares against provinceList.
        provinceAdapter.setOnClickListener  { id, text ->
            viewModel.setCityId(id)
            binding.province.setText(text)
            binding.province.dismissDropDown()
        }
        // Choosing a city only copies its text; the id is ignored.
        cityAdapter.setOnClickListener  { _, text ->
            binding.city.setText(text)
            binding.city.dismissDropDown()
        }
    }
    private fun onClickView(){
        binding.toolbar.back.setOnClickListener {
            dismiss()
        }
        // When the field loses focus while empty, it gets a fixed placeholder string. Unless some
        // provinceList entry has exactly that text, the province check then fails.
        binding.province.setOnFocusChangeListener { _, value ->
            if(value){
                binding.province.enoughToFilter()
            }else{
                if(binding.province.text.isNullOrEmpty()) binding.province.setText("انتخاب استان")
            }
        }
        // Works like the province field, using its own placeholder. If cityList is empty, the
        // placeholder passes verifyCityIsSelected.
        binding.city.setOnFocusChangeListener { _, value ->
            if(value){
                binding.city.enoughToFilter()
            }else{
                if(binding.city.text.isNullOrEmpty()) binding.city.setText("انتخاب شهر")
            }
        }
        // Any checked-state change, on or off, goes through observeProfile.
        binding.checkboxReceiver.setOnCheckedChangeListener { _, _ ->
            observeProfile()
        }
        binding.apply.setOnClickListener {
            // The && chain short-circuits: if the province check fails, the city and empty-field
            // checks do not run, so their errors appear only on a later tap. The empty-field check
            // gets all eight layouts, including province and city.
            if(verifyProvinceIsSelected() && verifyCityIsSelected() &&
                verifyIfEditTextIsFilled(binding.inputProvince, binding.inputCity, binding.inputAddress, binding.inputPlaque,
                    binding.inputPostCode, binding.inputPhone, binding.inputName, binding.inputFamily )){
                saveAddress()
                // dismiss follows insertAddress directly, without waiting for any result from the
                // view model.
                dismiss()
            }
        }
    }
    /**
     * Checks every layout instead of stopping at the first empty one, so all empty fields show
     * errors at once, and returns false if any field is empty. A layout with no EditText yields
     * the text "null", which counts as filled.
     */
    private fun verifyIfEditTextIsFilled(vararg input: TextInputLayout): Boolean {
        var isValid = true
        for (editText in input){
            if(editText.editText?.text.toString().isEmpty()){
            // The message order follows the layout direction. Example:
            // LTR gives specify_add_address followed by the hint, and RTL gives the hint followed
            // by specify_add_address. Any "*" in the hint is removed first.
            val text = if(requireContext().getLayoutDirection()==View.LAYOUT_DIRECTION_LTR){
                    getString(R.string.specify_add_address) + editText.editText?.hint.toString().replace("*","")
                } else {
                    editText.editText?.hint.toString().replace("*","") + getString(R.string.specify_add_address) + " "
                }
                editText.error = text
                isValid =  false
            }else{
                // A filled field has its error turned off here as well as by its text watcher.
                editText.isErrorEnabled = false
            }
        }
        return isValid
    }
    fun verifyProvinceIsSelected(): Boolean {
        // Returns false when provinceList is empty, because the loop never runs. Otherwise the
        // result is true only if some entry's text equals the field text exactly. Entries before
        // the match set an error on inputProvince, and the match then disables it.
        var isValid = provinceList.isNotEmpty()
        for ( item in provinceList){
            if(item.text == binding.province.text.toString()) {
                isValid = true
                binding.inputProvince.isErrorEnabled = false
                break
            }
            else{
                isValid =  false
                // Rebuilt for every entry before the match. For example, with 30 entries and a
                // match at the last, the error is set 29 times and then disabled.
                val text = if(requireContext().getLayoutDirection()==View.LAYOUT_DIRECTION_LTR){
                    getString(R.string.specify_add_address) + " " + getString(R.string.province)
                }else{
                    " " + getString(R.string.province) + " " + getString(R.string.specify_add_address)
                }
                binding.inputProvince.error = text
            }
        }
        return isValid
    }
    fun verifyCityIsSelected(): Boolean {
        // Same matching as verifyProvinceIsSelected, applied to cityList and inputCity, except
        // that an empty cityList lets any city text pass.
        var isValid = true
        for ( item in cityList){
            if(item.text == binding.city.text.toString()) {
                isValid = true
                binding.inputCity.isErrorEnabled = false
                break
            }
            else{
                isValid =  false
                val text = if(requireContext().getLayoutDirection()==View.LAYOUT_DIRECTION_LTR){
                    getString(R.string.specify_add_address) + " " + getString(R.string.city)
                }else{
                    getString(R.string.city)+ " " + getString(R.string.specify_add_address)
                }
                binding.inputCity.error = text
            }
        }
        return isValid
    }
    fun observeData(){
        // Error and Loading leave both the dropdown and provinceList unchanged.
        viewModel.provinceData.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Error -> {}
                is Resource.Loading -> {}
                is Resource.Success -> {
                    it.data?.let { province ->
                        provinceAdapter.addList(province as MutableList<ShopAddressProvince>)
                        // Appended without clearing, so a second Success adds the same provinces
                        // again; matching still works, but the list grows.
                        provinceList.addAll(province)
                        provinceAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.cityData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Error -> {}
                is Resource.Loading -> {}
                is Resource.Success -> {
                    it.data?.let { result ->
                        cityAdapter.addList(result.city as MutableList<ShopAddressProvince>)
                        // Cleared first, so each Success replaces the previous cities instead of
                        // adding to them.
                        cityList.clear()
                        cityList.addAll(result.city)
                        cityAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun saveAddress(){
        // An empty unit field is sent as 0. Any other text goes through toIntOrNull(), so non-digit
        // text or a value above Int.MAX_VALUE is also sent as 0.
        val id = if(binding.edtUnit.text.isNullOrEmpty()) 0 else binding.edtUnit.text.toString().toIntOrNull() ?: 0
        // Province and city are sent as their displayed text, not as ids. Every other text field
        // is sent exactly as typed, untrimmed.
        viewModel.insertAddress(
            ShopAddress(
                recipientName = binding.edtName.text.toString(),
                recipientFamily = binding.edtFamily.text.toString(),
                recipientPhone = binding.edtPhone.text.toString(),
                province = binding.province.text.toString(),
                city = binding.city.text.toString(),
                address = binding.edtAddress.text.toString(),
                plaque = binding.edtPlaque.text.toString(),
                unit = id,
                postCode = binding.edtPostCode.text.toString()
            )
        )
    }
}
