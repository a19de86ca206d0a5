/*
 * Builds the date separator row for a chat whose message content holds a date. If that date equals
 * today's date, it shows a localized "today" title and hides the weekday line. Otherwise it shows
 * the converted date and a weekday name derived from it. It then makes the row the parent's only
 * child.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.convertGeoToPersian
import ir.brabenix.zhivar.controller.utils.getPDateTwoDigitFormat
import ir.brabenix.zhivar.controller.utils.getWeekDayNameFromPersian
import ir.brabenix.zhivar.databinding.ChatElementDateMarkBinding
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.ChatElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel

import org.joda.time.DateTime

class DateMarkChatElement(chatElementInterface: ChatElementInterface) : ChatElement(chatElementInterface) {

    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val context: Context = chatElementInterface.context

    private var mBinding: ChatElementDateMarkBinding = ChatElementDateMarkBinding.inflate(
        LayoutInflater.from(context),
        chatElementInterface.parentView, false
    )
    private var tvDateMark: TextView
    private var tvDayMark: TextView

    init {
        // Joda's DateTime.toString() gives ISO text starting with yyyy-MM-dd in the default time
        // zone, so the first 10 characters are today's date alone.
        val dateTime = DateTime.now().toString()

        val currentDate = dateTime.substring(0, 10)
        tvDateMark = mBinding.tvDateMark
        tvDayMark = mBinding.tvDayMark
        // This is a plain string comparison, so content matches today only when it uses the same
        // yyyy-MM-dd form with hyphens.
        if (vChatMessages.content != currentDate) {
            tvDayMark.visibility = View.VISIBLE
            // The content goes through convertGeoToPersian with "-", then getPDateTwoDigitFormat
            // with "/", then getWeekDayNameFromPersian, and the result becomes the day label.
            tvDayMark.text = getWeekDayNameFromPersian(
                getPDateTwoDigitFormat(
                    "/",
                    convertGeoToPersian("-", vChatMessages.content)
                )
            )
            tvDateMark.text = convertGeoToPersian("-", vChatMessages.content)
        } else {
            tvDateMark.text = context.getString(R.string.title_today)
            // GONE rather than INVISIBLE, so the hidden day label takes up no space.
            tvDayMark.visibility = View.GONE
        }

        chatElementInterface.parentView.removeAllViews()

        chatElementInterface.parentView.addView(mBinding.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }
}
