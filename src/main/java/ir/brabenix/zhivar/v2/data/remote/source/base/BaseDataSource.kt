/*
 * Base for remote data sources, with a helper that builds an error Result whose message wraps the
 * given text in the localized request-failed string.
 */
package ir.brabenix.zhivar.v2.data.remote.source.base

import android.content.Context
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.v2.data.model.remote.response.base.Result

abstract class BaseDataSource(
    private val context: Context
) {

    private fun <T> error(message: String, code: Int? = null, data: T? = null): Result<T> {
        return Result.error(
            data = data,
            message = context.getString(R.string.msg_request_failed, message),
            httpCode = code
        )
    }
}
