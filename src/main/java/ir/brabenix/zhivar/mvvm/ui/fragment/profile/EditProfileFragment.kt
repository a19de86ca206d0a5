/*
 * Lets the user edit first name, last name, bio and profile picture, and fill an optional
 * additional profile form, then saves everything through a chain of network calls. The confirm
 * button leads to submitEditProfile, which sends either a text-only or a multipart edit request.
 * On success it updates the shared companion profile and the local profile table, and
 * insertProfileForm writes the full name to a form. Then the ViewModel sends the additional form,
 * and the observed result of that send stores three key-value rows and calls uploadCompleted. A
 * picture travels from the picker or an activity result through uCrop into imageFile, which
 * decides the multipart path. The companion's profile and frgManager must be set by newInstance
 * before the view is created, since every later step reads them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaiselrahman.filepicker.model.MediaFile
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.FrgEditProfileBinding
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.model.eventBus.PainEvent
import ir.brabenix.zhivar.model.eventBus.PushEvent
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.profile.ProfileRepository
import ir.brabenix.zhivar.mvvm.extentions.loadImage
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.other.enums.KeyValueTable
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModelFactory
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.FilePicker
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import ir.brabenix.zhivar.mvvm.util.permission.checkWriteStoragePermission

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("ValidFragment")
class EditProfileFragment : BaseFragment() {

    /**
     * Holds the profile being edited and the manager for the embedded form as static state shared
     * by every instance, so a later newInstance call replaces both for any instance still alive.
     */
    companion object {
        /**
         * Read by onViewCreated, both upload callbacks and the form helpers, and changed in place
         * after a successful save; reading it before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var profile: Profile
        /**
         * Used only in initAdditionalProfileForm, to place the form maker fragment into its
         * container.
         */
        lateinit var frgManager: FragmentManager
        /**
         * Stores both arguments in the companion rather than in the Bundle, so the returned
         * fragment carries an empty arguments Bundle and relies entirely on the companion values.
         */
        fun newInstance(profileDetails: Profile, frgManager: FragmentManager): EditProfileFragment {
            Companion.frgManager = frgManager
            val args = Bundle()
            profile = profileDetails
            val fragment = EditProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and read by every later handler, including the network and LiveData
     * callbacks.
     */
    lateinit var binding: FrgEditProfileBinding
    private var closingFrag = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var exif: ExifInterface? = null
    private var imageFile: File? = null
    private var selectedUri: Uri? = null
    lateinit var viewModel: ProfileViewModel
    /**
     * Holds "pic" as the marker for no picture; onViewCreated replaces it with profile.pic when
     * that is non-null, and the avatar is loaded only when the value is neither "pic" nor empty.
     */
    private var picUrl = "pic"

    private val photoPaths = ArrayList<MediaFile>()
    /**
     * Captured right before the additional form is sent, so the send observer persists exactly the
     * values that were submitted.
     */
    private var profileAdditionalFormMapData: Map<String, String> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel Setup
        val database = MApp.getDatabase()
        // The database must already exist; a null from getDatabase stops setup here with a
        // NullPointerException from the !! operator.
        val profileRepository = ProfileRepository(database!!)
        val viewModelProviderFactory =
            BaseViewModelFactory(MApp.applicationContext(), profileRepository)
        viewModel = viewModelProviderFactory.create(ProfileViewModel::class.java)

        // OBSERVE DATA
        observeProfileAdditionalInfo()
        observeSendAdditionalProfileForm()
        // Starts loading the additional profile record; a non-null result reaches
        // observeProfileAdditionalInfo, which then loads the last form data and the form
        // structure.
        viewModel.getProfileAdditionalInfo()
        observeProfileAdditionalLoading()

        // Analytics
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.EditProfile)

        // Setup UI Data
        binding.etEditProfileFirstName.setText(profile.fname)
        binding.etEditProfileLastName.setText(profile.lname)
        binding.etEditProfileBio?.setText(profile.bio)
        // A null pic keeps the "pic" marker, so no remote avatar is requested further down.
        picUrl = profile.pic ?: "pic"

        binding.btnEditProfileCancel.setOnClickListener { requireActivity().onBackPressed() }

        // SAVE BUTTON LOGIC
        binding.btnEditProfileConfirm.setOnClickListener {
            // When an additional profile form exists, it must be filled before saving.
            if (viewModel.profileAdditional.value != null && viewModel.profileAdditionalRecordId != 0) {

                // Only allow save if form is actually filled
                if (!FormMakerFragment.getMapValues().isNullOrEmpty()) {
                    MApp.appUtils().hideKeyboard(requireContext(), binding.btnEditProfileConfirm)
                    // submitEditProfile shows the loading overlay; each later failure branch and
                    // uploadCompleted hide it again.
                    submitEditProfile()
                } else {
                    // Show error if the form is empty
                    Toast.makeText(requireContext(), getString(R.string.enter_necessary_fields), Toast.LENGTH_SHORT).show()
                }
            } else {
                // No additional form: save directly
                MApp.appUtils().hideKeyboard(requireContext(), binding.btnEditProfileConfirm)
                submitEditProfile()
            }
        }

        // Picture Selection
        binding.cvEditProfilePhoto.setOnClickListener {
            // Pushes the picker over this fragment with slide-from-bottom animations, keeping this
            // fragment on the stack; only the first selected file is handed to cropImage.
            mFragmentNavigation.pushFragmentSaveCurrent(
                FilePicker.Builder().apply {
                    photoPickSettings(true)
                        .filePickSettings(true)
                        .setCropMode(true)
                }.build(object : FilePicker.FilePickerRel {
                        override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                            cropImage(fileList[0].file.path)
                        }
                    }), FragNavTransactionOptions.newBuilder()
                    .customAnimations(
                        R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                        R.anim.slide_in_from_down, R.anim.slide_out_to_down
                    ).build()
            )
        }

        // Load Image
        if (picUrl != "pic" && picUrl.isNotEmpty()) {
            // The placeholder avatar is hidden before loading and again in the failure callback,
            // so it stays hidden whether or not the remote image loads.
            binding.imvEditProfileAvatar.visibility = View.GONE
            binding.imvEditProfile.loadImage(
                requireContext(),
                MApp.appUtils().createPicProfileRand(picUrl),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey),
                onLoadingFailed = {
                    binding.imvEditProfileAvatar?.visibility = View.GONE
                })
        }

        // Treats a gap of more than 15% of the root height between the root bottom and the visible
        // window bottom as an open keyboard and hides the photo card. Example: root height 2000
        // with visible bottom 1200 gives 800, above 300, so the card hides; a visible bottom of
        // 1950 gives 50, so it shows.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Any exception thrown during the measurement is ignored and leaves the card's
                // visibility as it was.
                try {
                    val r = Rect()
                    binding.editProfileRootView.getWindowVisibleDisplayFrame(r)
                    val screenHeight = binding.editProfileRootView.rootView.height
                    val keypadHeight = screenHeight - r.bottom
                    if (keypadHeight > screenHeight * 0.15) {
                        binding.cvEditProfilePhoto.visibility = View.GONE
                    } else {
                        binding.cvEditProfilePhoto.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {
                }
            }
        // Kept in a field so onDestroyView can remove exactly this listener from the view tree
        // observer.
        globalLayoutListener = layoutListener
        binding.editProfileRootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun observeProfileAdditionalLoading() {
        // Loading shows the overlay and Success hides it. Error hides it and, 700 ms later, offers
        // a dialog: retry shows the overlay and requests the additional info again, while return
        // goes back.
        viewModel.profileAdditionalLoading.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) binding.pvProfile.root.visibility = View.VISIBLE
            else if (response is Resource.Success) binding.pvProfile.root.visibility = View.GONE
            else if (response is Resource.Error) {
                binding.pvProfile.root.visibility = View.GONE
                // Offer retry after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // The fragment may be removed during the delay; without this check
                    // requireContext would throw on a detached fragment.
                    if (!isAdded) return@postDelayed
                    showMessage(
                        requireContext(), "", positiveTxt = getString(R.string.retry_btn), content = getString(R.string.connection_failed), negativeTxt = getString(R.string.return_btn),
                        positiveCallBack = { binding.pvProfile.root.visibility = View.VISIBLE; viewModel.getProfileAdditionalInfo() },
                        negativeCallBack = { requireActivity().onBackPressed() }
                    )
                }, 700)
            }
        }
    }

    /**
     * Acts only on RESULT_OK with non-null data. Request 1000 is read as a Matisse selection,
     * whose first path goes to cropImage; a crop result becomes imageFile and is shown as the
     * preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1000 -> {
                    cropImage(Matisse.obtainPathResult(data)[0])
                }
                UCrop.REQUEST_CROP -> {
                    UCrop.getOutput(data).let {
                        // Setting imageFile switches the next save to the multipart upload in
                        // submitEditProfile, and onDestroy deletes the file.
                        imageFile = File(it?.path)
                        binding.imvEditProfile.loadImage(
                            requireContext(),
                            it!!.path!!,
                            null, false,
                            onLoadingFailed = { binding.imvEditProfileAvatar?.visibility = View.GONE })
                    }
                }
            }
        }
    }

    /**
     * Returns "temp" followed by a random integer from the lower bound (inclusive) up to the upper
     * bound (exclusive); uniqueness against existing files is not checked.
     */
    private fun randFileName(): String {
        return "temp" + Random.nextInt(43564, 93742893).toString()
    }

    /**
     * Writes the crop output next to the source under a random temp name that keeps the source
     * extension, for example /x/photo.jpg gives /x/temp51234.jpg. uCrop runs with free-style
     * cropping and a grid and caps the result at 512 by 512. Because it is started with this
     * fragment, the result returns through onActivityResult with UCrop.REQUEST_CROP.
     */
    internal fun cropImage(filePath: String) {

        val sourceFile = File(filePath)
        val extension = sourceFile.path.substring(filePath.lastIndexOf("."));
        val randPicPath = sourceFile.path.replace(sourceFile.name, "${randFileName()}$extension")

        val destinationFile = File(randPicPath).let {
            if (it.exists()) it.deleteOnExit()
            File(randPicPath)
        }
        val sourceUri = Uri.fromFile(sourceFile)
        val destinationUri = Uri.fromFile(destinationFile)
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setShowCropGrid(true)
        val uCrop = UCrop.of(sourceUri, destinationUri)
        uCrop.withMaxResultSize(512, 512)
        uCrop.withOptions(options)
        uCrop.start(requireActivity(), this)
    }

    // --- SUBMIT LOGIC ---
    private fun submitEditProfile() {
        // With no cropped image, the text-only endpoint is used and the stored picture is kept.
        // The overlay is shown right after enqueue returns, which still comes before any response
        // callback.
        if (imageFile == null) {
            uploadProfileNoImage(
                binding.etEditProfileFirstName.text.toString().trim(),
                binding.etEditProfileLastName.text.toString().trim()
            )
            MApp.appUtils().showLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
        } else {
            MApp.appUtils().showLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
            editProfile()
        }
    }

    private fun editProfile() {
        // Only reached from submitEditProfile after imageFile has been checked to be non-null.
        val file = imageFile!!
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The image travels as the multipart part named "file", under the file's own name.
        val image: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        uploadProfile(
            binding.etEditProfileFirstName.text.toString().trim(),
            binding.etEditProfileLastName.text.toString().trim(),
            image
        )
    }

    /**
     * Sends the names and the trimmed bio as text/plain parts together with the picture. On result
     * 1 it reads data.pic if present, updates the companion profile and the profile table on the
     * IO dispatcher, then posts initProfileDetails with the profile as JSON on Main.
     * insertProfileForm is called right after the launch, so it does not wait for the database
     * write.
     */
    private fun uploadProfile(name: String, family: String, pic: MultipartBody.Part) {
        try {
            val fName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), name)
            val lName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), family)
            val bio: RequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                binding.etEditProfileBio?.text.toString().trim()
            )

            val api = RetrofitInstance.getApiInterface()
            val call: Call<JsonObject> = api.editProfile(fName, lName, bio, pic)
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // Only result 1 counts as saved; any other status hides the overlay
                            // and shows send_error, and exceptions thrown while reading the body
                            // are caught and ignored.
                            val status = MApp.appUtils().getStatus(response.body()!!)
                            if (status.result == 1) {
                                val picUrl =
                                    if (response.body()!!.get("data").asJsonObject.has("pic"))
                                        response.body()!!.get("data").asJsonObject["pic"].asString
                                    else ""

                                GlobalScope.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.IO) {
                                        val profileDao = MApp.getDatabase()!!.getProfileDao()
                                        profile.fname = name
                                        profile.lname = family
                                        profile.bio = binding.etEditProfileBio?.text.toString().trim()
                                        // An empty pic keeps the previous picture; otherwise the
                                        // returned value is expanded with getFullUrl before it is
                                        // stored.
                                        if (picUrl.isNotEmpty()) profile.pic = getFullUrl(picUrl)
                                        // A null bio or pic is written to the table as an empty
                                        // string.
                                        profileDao.updateProfileWithBio(
                                            profile.fname, profile.lname,
                                            profile.bio ?: "", profile.pic ?: ""
                                        )
                                    }
                                    // Posted only after withContext returns, so the JSON carries
                                    // the values just written.
                                    EventBus.getDefault().post(LoadAppEvent("initProfileDetails", Gson().toJson(profile)))
                                }

                                // Save the full name in the profile form
                                insertProfileForm(name, family)
                            } else {
                                MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                                context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT).show() }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }

                // A network failure only hides the overlay and leaves the user on the edit screen.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                }
            })
        } catch (e: Exception) {
            // An exception while building or enqueuing the request also hides the overlay.
            MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
            e.printStackTrace()
        }
    }

    /**
     * Follows the same flow as uploadProfile but without a picture part; profile.pic is left as it
     * was and written back to the table unchanged.
     */
    private fun uploadProfileNoImage(name: String, family: String) {
        try {
            val fName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), name)
            val lName: RequestBody = RequestBody.create(MediaType.parse("text/plain"), family)
            val bio: RequestBody = RequestBody.create(
                MediaType.parse("text/plain"),
                binding.etEditProfileBio?.text.toString().trim()
            )

            val api = RetrofitInstance.getApiInterface()
            val call: Call<JsonObject> = api.editProfileNoImage(fName, lName, bio)
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            if (MApp.appUtils().getStatus(response.body()!!).result == 1) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.IO) {
                                        val profileDao = MApp.getDatabase()!!.getProfileDao()
                                        profile.fname = name
                                        profile.lname = family
                                        profile.bio = binding.etEditProfileBio?.text.toString().trim()
                                        profileDao.updateProfileWithBio(
                                            profile.fname, profile.lname,
                                            profile.bio ?: "", profile.pic ?: ""
                                        )
                                    }
                                    EventBus.getDefault().post(LoadAppEvent("initProfileDetails", Gson().toJson(profile)))
                                }
                                insertProfileForm(name, family)
                            } else {
                                MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                                context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT).show() }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Final step of a successful save: hides the overlay, shows send_successfully unless detached,
     * refreshes the drawer's profile details and dispatches a tile event named "Back" through
     * EventClickClass with mainViewModel.
     */
    private fun uploadCompleted() {
        closingFrag = true
        MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
        if (!isDetached) Toast.makeText(requireContext(), getString(R.string.send_successfully), Toast.LENGTH_SHORT)
            .show()
        MApp.appUtils().setDrawerProfileDetails()
        EventClickClass.create(TileAdapterModel().apply { event = "Back" }, mainViewModel)
    }

    /**
     * Passes the same picker push used by the photo card as the callback given to
     * checkWriteStoragePermission.
     */
    private fun checkPermission() {
        checkWriteStoragePermission(
            requireActivity(),
            {
                mFragmentNavigation.pushFragmentSaveCurrent(
                    FilePicker.Builder().apply {
                        photoPickSettings(true)
                            .filePickSettings(true)
                            .setCropMode(true)
                    }.build(object : FilePicker.FilePickerRel {
                            override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                                cropImage(fileList[0].file.path)
                            }
                        }), FragNavTransactionOptions.newBuilder()
                        .customAnimations(
                            R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                            R.anim.slide_in_from_down, R.anim.slide_out_to_down
                        ).build()
                )
            }
        )
    }

    /**
     * Stores "FullName" as the first and last names joined by one space, for example "A" and "B"
     * give "A B". The form id comes from the loaded profileFormId when it parses as an integer,
     * otherwise from AppSchema. An id of 0 uses saveFormData and any other id uses updateFormData.
     * For example, "12" updates form 12, while null or "x" falls back to the schema id.
     */
    private fun insertProfileForm(fName: String, lName: String) {
        val map: MutableMap<String, String> = HashMap()
        map["FullName"] = "$fName $lName"

        // 1. Take the form id from the loaded additional profile
        val formIdStr = viewModel.profileAdditional.value?.profileFormId
        val existingId = formIdStr?.toIntOrNull()

        // 2. Fall back to the schema's profile form id
        val profileElId = existingId ?: AppSchema.getInstance().getPainProfileId()

        // If ID is 0, create the form data; otherwise update it.
        if (profileElId == 0) {
            // Both branches handle the answer the same way: on success they send the additional
            // form when a record is loaded, or finish with uploadCompleted when none is.
            RetrofitInstance.getApiInterface().saveFormData(profileElId, map)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful && response.body() != null) {
                            if (viewModel.profileAdditional.value != null) {
                                // Reads the embedded form's values at send time, so edits made
                                // while the earlier requests were running are included.
                                profileAdditionalFormMapData = FormMakerFragment.getMapValues()
                                viewModel.sendProfileAdditionalForm(
                                    viewModel.profileAdditional.value!!,
                                    viewModel.profileAdditionalRecordId,
                                    profileAdditionalFormMapData,
                                    profile.appUserId
                                )
                            } else uploadCompleted()
                        } else {
                            // A non-success response keeps the user on this screen and shows
                            // send_error.
                            MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                            context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT)
                                .show() }
                        }
                    }

                    // A network failure still refreshes the drawer and dispatches "Back", leaving
                    // without sending the additional form.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                        context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT).show() }
                        MApp.appUtils().setDrawerProfileDetails()
                        EventClickClass.create(TileAdapterModel().apply { event = "Back" }, mainViewModel)
                    }
                })
        } else {
            // Handles its response and failure exactly as the saveFormData branch above does.
            RetrofitInstance.getApiInterface().updateFormData(profileElId, map)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful && response.body() != null) {
                            if (viewModel.profileAdditional.value != null) {
                                profileAdditionalFormMapData = FormMakerFragment.getMapValues()
                                viewModel.sendProfileAdditionalForm(
                                    viewModel.profileAdditional.value!!,
                                    viewModel.profileAdditionalRecordId,
                                    profileAdditionalFormMapData,
                                    profile.appUserId
                                )
                            } else uploadCompleted()
                        } else {
                            MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                            context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT)
                                .show() }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                        context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT).show() }
                        MApp.appUtils().setDrawerProfileDetails()
                        EventClickClass.create(TileAdapterModel().apply { event = "Back" }, mainViewModel)
                    }
                })
        }
    }

    /**
     * Each non-null additional record loads its last form data by profileFormId, attaches the
     * structure observer and requests the structure stored under PROFILE_ADDITIONAL_STRUCTURE.
     */
    private fun observeProfileAdditionalInfo() {
        viewModel.profileAdditional.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.getProfileAdditionalForm(response.profileFormId.toInt())
                observeProfileAdditionalFormStructure()
                viewModel.getProfileAdditionalFormStructure(KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value)
            }
        }
    }

    private fun observeProfileAdditionalFormStructure() {
        // Parses the stored valueData JSON into FormMakerData; a null result or a parse error
        // leaves the form area empty, and the error is only logged.
        viewModel.additionalProfileFormStructure.observe(viewLifecycleOwner) { response ->
            try {
                val formMakerData = Gson().fromJson(response.valueData, FormMakerData::class.java)
                if (formMakerData != null) {
                    initAdditionalProfileForm(formMakerData)
                }
            } catch (e: Exception) {
                Log.e("LOAD_DEBUG", "Error parsing structure: ${e.message}")
            }
        }
    }

    private fun observeSendAdditionalProfileForm() {
        // Loading is ignored and Error hides the overlay. Success counts only when the result
        // parses to a positive integer: "57" passes, while "0", "-1" or "abc" show send_error.
        viewModel.sendAdditionalProfileFormResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    response.data?.let { formIdResponse ->
                        if (formIdResponse.result?.toIntOrNull()?.let { it > 0 } == true) {
                            // Store the record id, form structure and form data locally
                            viewModel.upsertKeyValueData(
                                KeyValueData(
                                    0,
                                    KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                                    formIdResponse.result ?: "0"
                                )
                            )
                            // The structure stored here comes from the send response, not from the
                            // structure that was loaded earlier.
                            viewModel.upsertKeyValueData(
                                KeyValueData(
                                    0,
                                    KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value,
                                    Gson().toJson(formIdResponse.formMakerData)
                                )
                            )
                            // Stores the values captured in insertProfileForm, serialized to JSON
                            // with Jackson.
                            viewModel.upsertKeyValueData(
                                KeyValueData(
                                    0,
                                    KeyValueTable.PROFILE_ADDITIONAL_DATA.value,
                                    ObjectMapper().writeValueAsString(profileAdditionalFormMapData)
                                )
                            )
                            // When the package name contains this marker, a calorie recalculation
                            // event is posted before finishing.
                            if (requireActivity().packageName.contains("painandgain")) {
                                EventBus.getDefault().post(
                                    PainEvent(
                                        "PAIN_CALCULATE_CALORIE"
                                    )
                                )
                            }
                            uploadCompleted()
                        } else {
                            // A result that is no record id (0, -1, not a number): the form was not saved
                            MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                            context?.let { Toast.makeText(it, it.getString(R.string.send_error), Toast.LENGTH_SHORT).show() }
                        }
                    }
                }

                is Resource.Error -> {
                    MApp.appUtils().hideLoading(binding.pvProfile.root, binding.pvProfile.animLoading)
                }
            }
        })
    }

    /**
     * Keeps every field whose input type is not FILE, copies the value with a matching name from
     * the last submitted data into each field, and then replaces formMakerData.data with the kept
     * list.
     */
    private fun initAdditionalProfileForm(formMakerData: FormMakerData) {
        val fieldData = ArrayList<FormMakerFieldData>()

        for (f in formMakerData.data) {
            if (f.inputtype != FormInputTypes.FILE.value) {
                fieldData.add(f)
            }

            for ((key, value) in viewModel.profileAdditionalLastFormData) {
                if (f.fieldName == key) {
                    f.value = value
                }
            }
        }

        formMakerData.data = fieldData

        val formEventData = FormMakerEventData()
        val ignoreEl: MutableList<Int> = ArrayList()
        // The profile element id, or 0 when it is not a number, is ignored by the form together
        // with the record's ignoreElementIds.
        ignoreEl.add(viewModel.profileAdditional.value!!.profileElId.toIntOrNull() ?: 0)
        ignoreEl.addAll(viewModel.profileAdditional.value!!.ignoreElementIds)
        formEventData.ignoreEls = ignoreEl

        // Presets the profile element's value to the user's appUserId as text.
        formEventData.valueEls = (
            listOf(
                KeyValue(
                    viewModel.profileAdditional.value!!.profileElId,
                    profile.appUserId.toString()
                )
            )
        )

        // Uses the companion manager, not the child fragment manager; replace discards whatever
        // was previously in flAdditionalProfileCnt, including an earlier form under the same tag.
        val transaction = frgManager.beginTransaction()
        val formMakerFragment =
            FormMakerFragment.newInstance(
                fData = formEventData,
                formData = formMakerData,
                moduleMode = true
            )

        transaction.replace(R.id.flAdditionalProfileCnt, formMakerFragment, "additionalProfileFormFragment")
        transaction.commit()
    }

    /**
     * Removes the keyboard listener before the view goes away, so it no longer reaches into the
     * binding.
     */
    override fun onDestroyView() {
        globalLayoutListener?.let { binding.editProfileRootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override
    /**
     * Deletes the cropped temp image, if there is one, when the fragment is destroyed.
     */
    fun onDestroy() {
        super.onDestroy()
        imageFile?.let { if (it.exists()) imageFile?.delete() }
    }

    override
    /**
     * Asks the host to stop resizing for the keyboard and to hide the main and chat action bars
     * while this screen is shown.
     */
    fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        EventBus.getDefault().post(PushEvent("HIDE_CHAT_ACTION_BAR"))
    }

    override
    fun onStop() {
        super.onStop()
        // Checks the fragment one step back. A chat message fragment gets the chat bar back.
        // Otherwise the main bar returns unless that name contains "ProfileFragment". A null name
        // posts neither event, since null == false is false.
        val prevFrgName = mainViewModel.getFragNavController()?.findPrevFragmentName(1)
        if (prevFrgName?.contains("MChatMessageFragment") == true)
            EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        else if (mainViewModel.getFragNavController()
                ?.findPrevFragmentName(1)?.contains("ProfileFragment") == false
        )
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
    }

    override
    /**
     * Restores pan mode for the soft input, undoing the adjust-nothing request posted in onStart.
     */
    fun onDetach() {
        super.onDetach()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }

}
