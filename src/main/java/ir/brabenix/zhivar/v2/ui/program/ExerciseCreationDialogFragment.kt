/*
 * A dialog that collects an exercise program's title and description and sends them to the server
 * through saveFormData. It uses a different form id from the diet dialog and gets its helper from
 * MApp.appUtils(). Checking the form, building the request and handling the callbacks all happen
 * inside the submit click listener. While the request runs, the submit button is replaced by a
 * loading view. On success it posts a sticky GenericEvent holding an ExerciseProgramResult, whose
 * last field is the server's status result as text, and then closes the dialog. On failure or an
 * error response it shows an error toast and restores the button.
 */
package ir.brabenix.zhivar.v2.ui.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.persianCurrentDate
import ir.brabenix.zhivar.databinding.FragmentExercisecreationdialogBinding
import ir.brabenix.zhivar.model.eventBus.GenericEvent
import ir.brabenix.zhivar.model.painandgain.remote.ExerciseProgramResult
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExerciseCreationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. The click listener and the Retrofit callbacks use it afterwards.
     */
    lateinit var binding: FragmentExercisecreationdialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ?. call skips this when the fragment has no dialog.
        dialog?.setCanceledOnTouchOutside(true)
        binding = FragmentExercisecreationdialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is created, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PainDialogStyle)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnExerciseAddSubmit.setOnClickListener {

            val description = binding.etExerciseAddDescription.text.toString()
            val title = binding.etExerciseCreateTitle.text.toString()


            val values = HashMap<String, String>()

            // The title is checked before the description, so when both are empty only the title
            // toast appears.
            if (title.isEmpty()) {
                Toast.makeText(requireContext(), "عنوان را وارد کنید!", Toast.LENGTH_LONG)
                    .show()
                return@setOnClickListener
            }
            if (description.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "شرح برنامه  را وارد کنید!",
                    Toast.LENGTH_LONG
                )
                    .show()
                return@setOnClickListener
            }

            // The map is filled only after both checks pass, so no empty field is ever sent.
            values["Title"] = title
            values["Description"] = description
            values["Date"] = persianCurrentDate()
            // The mobile number comes from the shared MApp.appUtils() instance.
            values["Mobile"] = MApp.appUtils().getMobile(requireContext())

            // Hiding the button while the request is pending prevents duplicate submissions.
            binding.btnExerciseAddSubmit.visibility = View.GONE

            binding.btnSendLoading.visibility = View.VISIBLE


            // The application context is captured because the callbacks may run after the fragment
            // is detached, and requireContext() would throw at that point.
            val appContext = requireContext().applicationContext
            RetrofitInstance.apiInterface.saveFormData(
                1288,
                values
            ).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    binding.btnExerciseAddSubmit.visibility = View.VISIBLE
                    binding.btnSendLoading.visibility = View.GONE
                    // Error responses carry no body
                    val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                    // For example, a status result of 0 goes to the else branch. A result of 3
                    // passes and becomes "3" in the posted ExerciseProgramResult.
                    if (response.isSuccessful && status != null && status.result!! >= 1) {
                        Toast.makeText(
                            appContext,
                            "برنامه " + title + " با موفقیت ثبت شد .",
                            Toast.LENGTH_LONG
                        ).show()
                        // Built from the title and description captured by the listener, with a
                        // date read again at response time.
                        val result = ExerciseProgramResult(
                            persianCurrentDate(),
                            description,
                            title,
                            MApp.appUtils().getMobile(appContext), status.result.toString()
                        )
                        // Posted as a sticky event so a screen that subscribes later still gets
                        // the new program.
                        EventBus.getDefault().postSticky(GenericEvent(message = "", dataModel = result))
                        dismiss()

                    } else {
                        binding.btnExerciseAddSubmit.visibility = View.VISIBLE
                        binding.btnSendLoading.visibility = View.GONE
                        Toast.makeText(
                            appContext,
                            "خطا در ثبت برنامه!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Runs on transport or conversion failures, which produce no response object.
                override fun onFailure(
                    call: Call<JsonObject>,
                    t: Throwable
                ) {
                    binding.btnExerciseAddSubmit.visibility = View.VISIBLE
                    binding.btnSendLoading.visibility = View.GONE

                    Toast.makeText(
                        appContext,
                        "خطا در ثبت برنامه!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })

        }
    }
}
