/*
 * Runs a Google sign-in flow that requests the user's email. onCreate builds the client and wires
 * the button, signIn launches the Google intent, and onActivityResult passes a successful result
 * to handleSignInResult. handleSignInResult then sets the bound flag that shows the signed-in UI.
 * The UI starts with that flag false, and a failed or cancelled sign-in leaves it false.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.ActivityGoogleSignInBinding

class GoogleSignInActivity:AppCompatActivity() {
    lateinit var mBinding:ActivityGoogleSignInBinding
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code that lets onActivityResult recognise the result of the intent launched by
     * signIn.
     */
    private var RC_SIGN_IN = 9002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_google_sign_in)

        mBinding.setShowSignedUI(false)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        mBinding.signInButton.setOnClickListener{ view: View? -> signIn() }

    }

    private fun updateUI() {
        mBinding.setShowSignedUI  (true)
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed, which skips updateUI so the
            // signed-out UI stays.
            val account = completedTask.getResult(ApiException::class.java)
            updateUI()
        } catch (e: ApiException) {  }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode != RC_SIGN_IN || data == null) return
        // Only a successful GoogleSignInApi result goes on to build the account task. Any other
        // outcome changes nothing on screen.
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        if (result!=null){
            if (result.isSuccess) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        val account = GoogleSignIn.getLastSignedInAccount(this)

    }
}
