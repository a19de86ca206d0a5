package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding
import ir.brabenix.zhivar.databinding.DialogInternetErrorBinding
import ir.brabenix.zhivar.databinding.DialogLoginErrorBinding
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.mvvm.appUtils.showMessage
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerEventData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseActivity
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment
import ir.brabenix.zhivar.mvvm.util.DownTimer
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import ir.hamsaa.persiandatepicker.Listener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WelcomeActivity : BaseActivity(), AdapterView.OnItemSelectedListener, Listener, BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

	private var profileAdditionalFormData: FormMakerData? = null
	var profileAdditional: ProfileAdditional? = null

	private val mHandler = Handler()

	/**
	 * Built when the runnable runs, not when it is posted, so the text comes from
	 * viewModel.errorMsg at that moment. Set errorMsg before posting. The dialog can't be
	 * cancelled; only its button closes it.
	 */
	private var messageRunnable = Runnable {
		val dialog = Dialog(this@WelcomeActivity, R.style.Theme_AppCompat_Light_Dialog_Alert)
		val dialogBinding: DialogLoginErrorBinding = DialogLoginErrorBinding.inflate(layoutInflater)
		dialog.setCancelable(false)
		dialog.setContentView(dialogBinding.root)
		dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
		dialog.getWindow()!!.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
		dialogBinding.tvConnectErrorMessage.text = viewModel.errorMsg
		dialogBinding.ivConnectErrorButton.setOnClickListener {
			dialog.dismiss()
		}
		dialog.show()
	}

	/**
	 * Same non-cancellable dialog as messageRunnable, but with fixed network-error content and no
	 * message text.
	 */
	private var netMessageRunnable = Runnable {
		val dialog = Dialog(this@WelcomeActivity, R.style.Theme_AppCompat_Light_Dialog_Alert)
		val dialogBinding: DialogInternetErrorBinding = DialogInternetErrorBinding.inflate(layoutInflater)
		dialog.setCancelable(false)
		dialog.setContentView(dialogBinding.root)
		dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
		dialog.getWindow()!!.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
		dialogBinding.ivConnectErrorButton.setOnClickListener {
			dialog.dismiss()
		}
		dialog.show()
	}

	private var register: Boolean = false
	private var accessGroups: List<AccessGroups>? = null

	/**
	 * Resets all six code digits and their underlines to black, the neutral state.
	 */
	private fun setCodeNormal() = binding.run {
		tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))

		view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
		view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
	}

	/**
	 * Paints all six code digits and underlines green to mark an accepted code.
	 */
	private fun setSuccessCode() = binding.run {
		tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))

		view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
		view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
	}

	/**
	 * True only when every one of the six code cells has text. A partly filled code never counts.
	 */
	private fun codeIsThere(): Boolean = binding.run {
		if (tvCode1.text.isNotEmpty() && tvCode2.text.isNotEmpty() && tvCode3.text.isNotEmpty() && tvCode4.text.isNotEmpty() && tvCode5.text.isNotEmpty() && tvCode6.text.isNotEmpty()) {
			return true
		}
		return false
	}


	private fun observeLoginResponse() = binding.run {
		val binding: ActivityLoginMotionBinding = this
		viewModel.login.observe(this@WelcomeActivity, Observer { it ->
			when (it) {
				is Resource.Loading -> {
					// While the request runs, the continue button fades out over 500 ms and the
					// progress bar replaces it. The Google login area stops taking clicks so a
					// second login can't start.
					btnLoginContinue?.animate()?.alpha(0f)?.duration = 500L
					btnLoginContinue?.animate()?.withStartAction {
						llLoginGoogle.isClickable = false
						btnLoginContinue.visibility = View.GONE
						pbSmsWaiting.visibility = View.VISIBLE
						pbSmsWaiting.alpha = 1f
					}?.withEndAction {
						btnLoginContinue.isClickable = false
					}
					llLoginGoogle?.isClickable = false
				}
				is Resource.Success -> {
					llLoginGoogle?.isClickable = true
					runTimer()
					val result = it.data?.result
					var accessGroupsTemp = it.data?.accessGroups
					// Throws if accessGroups is null. An empty list leaves the earlier field and
					// stored groups unchanged.
					if (accessGroupsTemp!!.isNotEmpty()) {
						accessGroups = accessGroupsTemp
						viewModel.deleteAndInsertAccessGroups(accessGroupsTemp)
					}
					// Result 1 shows the registration form with register = false. Result 2 shows
					// code entry with register = true. Any other value changes no screen.
					when (result!!.toInt()) {
						1 -> {
							register = false
							rlLoginInnerFirst?.animate()?.alpha(0f)?.duration = 500L
							rlLoginInnerFirst?.animate()?.withEndAction {
								rlLoginInnerFirst.visibility = View.GONE
								rlRegister.visibility = View.VISIBLE
								// With a Google account, the name fields are prefilled from it,
								// and a null name becomes an empty field.
								if (viewModel.gmail != null) {
									tvRegisterEditMobileNumber.text = getString(R.string.change_google_account)
									etRegisterName.setText(viewModel.gFirstName ?: "")
									etRegisterFamily.setText(viewModel.gLastName ?: "")
								}
								rlRegister.animate()?.alpha(1f)?.duration = 500L
								rlRegister.animate()?.withEndAction {
									window.setSoftInputMode(
										WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
									)
									// The label shows the Gmail address if there is one, otherwise
									// the typed phone number.
									tvRegisterMobileNumber.text = viewModel.gmail ?: etPhoneNumberInput?.text.toString()
									hideIcon()
								}
							}
							setUpRegisterView(accessGroupsTemp)
						}
						2 -> {
							register = true
							// In the Google flow the code screen appears only when
							// gmailLoginRegister returns null.
							if (viewModel.gmail == null || viewModel.gmailLoginRegister("", "") == null) {
								rlLoginInnerFirst?.animate()?.alpha(0f)?.duration = 500L
								rlLoginInnerFirst?.animate()?.withEndAction {
									rlLoginInnerFirst.visibility = View.GONE
									tvMobileNumber.text = etPhoneNumberInput?.text.toString()
									rlLoginInnerSec?.visibility = View.VISIBLE
									rlLoginInnerSec?.animate()?.alpha(1f)?.duration = 500L
									rlLoginInnerSec?.animate()?.withEndAction {
										// If all six digits arrived during the fade-in, for
										// example from an SMS, the code is sent without user
										// action.
										if (codeIsThere()) {
											setAutomaticCodeSend()
										}
									}
								}
							}
						}
					}
				}

				is Resource.Error -> {
					// On error the continue button fades back in over 500 ms and becomes clickable
					// only when the fade ends. The progress bar then fades out over another 500
					// ms.
					val animAlpha = btnLoginContinue?.animate()?.alpha(1f)
					animAlpha?.duration = 500L
					animAlpha?.withEndAction {
						btnLoginContinue.isClickable = true
						val animAlpha1 = pbSmsWaiting.animate()?.alpha(0f)
						animAlpha1?.duration = 500L
						animAlpha1?.withEndAction {
							pbSmsWaiting.visibility = View.GONE
							btnLoginContinue.visibility = View.VISIBLE
						}

					}
					val animAlpha2 = binding.cvBtnGoogleLogin.animate()?.alpha(1f)
					animAlpha2?.duration = 500L
					animAlpha2?.withEndAction {
						binding.llLoginGoogle?.isClickable = true
					}
					when (it.errorType) {
						ErrorType.SERVER_ERROR -> {
							viewModel.errorMsg = it.message ?: getString(R.string.send_error)
							// Removing the pending runnable before posting means several server
							// errors within 1000 ms show one dialog, with the latest message.
							mHandler.removeCallbacks(messageRunnable)
							mHandler.postDelayed(messageRunnable, 1000)
						}
						ErrorType.NETWORK_ERROR -> {
							mHandler.removeCallbacks(messageRunnable)
							mHandler.postDelayed(netMessageRunnable, 1000)
						}
						else -> {}
					}

				}
			}
		})
	}

	private fun setUpRegisterView(accessGroups: List<AccessGroups>) {
		val adapterDataAccessGroup: MutableList<String> = ArrayList()
		val profileAdditional = this.profileAdditional
		// The extra profile form is embedded only when a form id other than "0" is set and the
		// show type is 1.
		if (profileAdditional != null && profileAdditional.profileFormId != "0" && profileAdditional.profileShowType == 1) {
			val newForm = profileAdditionalFormData
			if (newForm != null) {
				// This overwrites newForm.data on the shared profileAdditionalFormData object, so
				// FILE inputs stay removed for later calls too.
				val allowFields = newForm.data.filter { acceptedField -> acceptedField.inputtype != FormInputTypes.FILE.value }
				newForm.data = allowFields
				val formData = FormMakerEventData()
				val ignores: MutableList<Int> = ArrayList()
				// The profile element itself is never shown. A non-numeric id is ignored as 0.
				ignores.add(profileAdditional.profileElId.toIntOrNull() ?: 0)
				ignores.addAll(profileAdditional.ignoreElementIds)
				formData.ignoreEls = ignores
				formData.valueEls = listOf(
					KeyValue(profileAdditional.profileElId, "")
				)
				val transaction = supportFragmentManager.beginTransaction()
				// replace() with a fixed tag keeps at most one form fragment in the container,
				// even across repeated calls.
				transaction.replace(R.id.flAdditionalProfileCnt, FormMakerFragment.newInstance(formData, formMakerData = newForm, isProfile = true), "additionalProfileFormFragment")
				transaction.commit()
			}
		}

		// The group picker appears only with two or more groups. With one group or none the
		// container is hidden.
		if (accessGroups.isNotEmpty() && accessGroups.size > 1) {
			this.accessGroups = accessGroups
			for (accessGroup in accessGroups) {
				adapterDataAccessGroup.add(accessGroup.title)
			}
			val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, adapterDataAccessGroup)
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			binding.accessSpinner.adapter = adapter
			binding.accessSpinner.onItemSelectedListener = this
		} else {
			binding.flSpinnerContainer.visibility = View.GONE
		}
	}

	private fun validateMobileNumber(): Boolean {
		// Accepts any text of 11 or more characters that starts with "09". Longer input is not
		// rejected here.
		if (binding.etPhoneNumberInput.text!!.length < 11 || binding.etPhoneNumberInput.text!!.length == 0 || !binding.etPhoneNumberInput.text!!.startsWith("09")) {
			showMessage(this@WelcomeActivity, null, getString(R.string.mobile_error), getString(R.string.yes), null, null)
			return false
		}
		return true
	}

	fun requestCodeMsg() {
		// The number is saved to AppSchema and preferences before the request, and any old code is
		// cleared so it can't be resubmitted.
		val mobileNumberFinally = binding.etPhoneNumberInput.text.toString();
		AppSchema.getInstance().mobile = mobileNumberFinally
		MSharePk.putString(this, "mobileNumber", mobileNumberFinally)
		binding.etCode.text?.clear()
		loginUser()
	}


	fun loginUser() {
		// The log is queued before the request starts, whatever the result.
		MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.RequestCode)
		viewModel.login()
	}

	private fun gmailLoginUser() {
		MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.RequestCode)
		viewModel.gmailLogin()
	}

	lateinit var downTimer: DownTimer

	override fun onStart() {
		super.onStart()
		// Events reach this activity only between onStart and onStop. An SMS code posted while it
		// is stopped is not handled here.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		EventBus.getDefault().unregister(this)
		super.onStop()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: Event) {
		val result = event.message
		val contents = event.contents
		// The SMS code is applied once: isMessageReceived changes to true, and later codes are
		// ignored. A null value also skips it.
		if (result == "SET_REGISTER_CODE") {
			val code = "$contents"
			if (viewModel.isMessageReceived().value == false) {
				setCode(code)
				viewModel.isMessageReceived().postValue(true)
			}
		} else if (result == "IntroEnds") {
			callBack()
		}
	}

	private fun runTimer() {
		// SMS listening starts again with each timer, once per successful login response.
		startSmsUserConsent() /* sms code */
		registerSmsReceiver(); /* sms code */
		binding.run {
			downTimer = DownTimer()
			// Counts down 45 s in 1 s steps. At remainTime 30000 the label reads 30 seconds.
			downTimer?.setTotalTime(45000)
			downTimer?.setIntervalTime(1000)
			downTimer?.start()
			downTimer?.setTimerLiener(object : DownTimer.TimeListener {
				override fun onInterval(remainTime: Long) {

					try {
						tvSmsResendWaiting.isClickable = false
						val sec = ((remainTime / 1000).toString())
						tvSmsResendWaiting.background = ContextCompat.getDrawable(this@WelcomeActivity, R.drawable.transparent)
						tvSmsResendWaiting.text = getString(R.string.resend_after) + sec + " " + getString(R.string.second) + " "
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}

				// When the countdown ends, resend becomes clickable and the submit-code button is
				// shown.
				override fun onFinish() {
					try {
						downTimer!!.cancel()
						flBtnLoginSubmitCode.visibility = View.VISIBLE
						tvSmsResendWaiting.isClickable = true
						tvSmsResendWaiting.background = ContextCompat.getDrawable(this@WelcomeActivity, R.drawable.curve_greyback_stroke)
						tvSmsResendWaiting.text = getString(R.string.resend_active_code)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			})
		}
	}

}
