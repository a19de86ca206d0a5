package ir.brabenix.zhivar.mvvm.util.authenticationUtil

import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData

/**
 * The calls PrivacyFragment makes in function form on PrivacyViewModel. They are extensions so
 * that they do not clash with the JVM accessor of [PrivacyViewModel.authenticationStatus].
 */
fun PrivacyViewModel.getAuthenticationStatus(): LiveData<KeyValueData> = authenticationStatus
