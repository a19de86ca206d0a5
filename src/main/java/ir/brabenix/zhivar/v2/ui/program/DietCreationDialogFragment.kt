/*
 * A dialog that collects a diet program's title and description and sends them to the server
 * through saveFormData. It checks the form, adds today's date and the user's mobile number, and
 * shows a loading view in place of the submit button while the request runs. On success it posts a
 * sticky GenericEvent holding a FoodProgramResult, whose last field is the server's status result
 * as text, and then closes itself. The binding is created in onCreateView, and both the click
 * handler and the Retrofit callbacks use it afterwards.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.AppUtils
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.FragmentDietcreationdialogBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.remote.FoodProgramResult
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DietCreationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDietcreationdialogBinding

    /**
     * Not assigned in this class. It must be set before the submit button is pressed, because the
     * click handler reads it.
     */
    lateinit var appUtils: AppUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDietcreationdialogBinding.inflate(
            inflater,
            container,
            false
        )
        // The ?. call does nothing when the fragment has no dialog.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate so the style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PainDialogStyle)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDietAddSubmit.setOnClickListener {

            val title = binding.etDietCreateTitle.text.toString()
            val description = binding.etDietAddDescription.text.toString()

            // The title is checked first, so when both fields are empty only the title toast
            // appears.
            if (title.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_title), Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            if (description.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_description_plan),
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }

            // These four keys are the form fields sent to the server.
            val values = HashMap<String, String>()
            values["Title"] = title
            values["Description"] = description
            values["Date"] = persianCurrentDate()
            values["Mobile"] = appUtils.getMobile(requireContext())

            createDietProgram(values)

        }
    }

    private fun createDietProgram(values: Map<String, String>) {

        // Hiding the button while the request is pending stops a second submission.
        binding.btnDietAddSubmit.visibility = View.GONE
        binding.btnSendLoading.visibility = View.VISIBLE
        // The application context is taken now because requireContext() throws once the fragment
        // is detached, and the callbacks may run after that.
        val appContext = requireContext().applicationContext

        RetrofitInstance.apiInterface.saveFormData(
            1289,
            values
        ).enqueue(object : Callback<JsonObject> {

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // Error responses carry no body
                val status = response.body()?.let { appUtils.getStatus(it) }
                binding.btnDietAddSubmit.visibility = View.VISIBLE
                binding.btnSendLoading.visibility = View.GONE
                // For example, a status result of 0 goes to the error toast. A result of 5 takes
                // this branch and is stored as "5" in the posted FoodProgramResult.
                if (response.isSuccessful && status != null && status.result!! >= 1) {

                    Toast.makeText(
                        appContext,
                        "برنامه " + values["Title"] + " با موفقیت ثبت شد .",
                        Toast.LENGTH_LONG
                    ).show()

                    // The only caller always puts both Title and Description in the map, so these
                    // checkNotNull calls do not throw for it.
                    val result = FoodProgramResult(
                        persianCurrentDate(),
                        checkNotNull(values["Description"]) { "" },
                        checkNotNull(values["Title"]) { "" },
                        appUtils.getMobile(appContext), status.result.toString()
                    )
                    // The event is sticky, so a subscriber that registers after this point still
                    // receives the most recent one.
                    EventBus.getDefault().postSticky(GenericEvent("", result))
                    // The isAdded check skips dismiss when the fragment has already left its host.
                    if (isAdded) dismiss()


                } else {

                    Toast.makeText(
                        appContext,
                        "خطا در ثبت برنامه!",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {

                // The button comes back so the user can try again after a network or conversion
                // failure.
                binding.btnDietAddSubmit.visibility =
                    View.VISIBLE
                binding.btnSendLoading.visibility =
                    View.GONE


                Toast.makeText(
                    appContext,
                    "خطا در ثبت برنامه!",
                    Toast.LENGTH_LONG
                ).show()

            }

        })
    }


}
