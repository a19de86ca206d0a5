/*
 * Builds NotificationCompat.Builder objects for the app's notification kinds: plain messages, chat
 * messages and their group summary, incoming and missed calls, reminders, generic summaries and
 * server-driven rich notifications. Each send method only configures and returns a builder, and
 * the caller still has to post it. Taps and buttons are PendingIntents aimed either at an activity
 * or at NotificationReceiver, which gets what it needs as intent extras. The call and missed-call
 * builders set the shared imageNotifTarget before calling loadImage, and Glide then fills the
 * avatar view and reposts under Constants.CALL_NOTIF_ID.
 */
package ir.brabenix.zhivar.controller.service.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.NotificationTarget
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.appUtils.getFullUrl
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessageAndMember
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntryFragment
import ir.brabenix.zhivar.mvvm.util.Constants
import ir.brabenix.zhivar.mvvm.util.permission.checkDexterPermission

/**
 * Wraps the given context, so package name, resources and strings come from it. base is also kept
 * as a property for color and string lookups.
 */
class NotificationHelper(val base: Context) : ContextWrapper(base) {

    /**
     * Glide target for the avatar ImageView in the latest call or missed-call RemoteViews. Each of
     * those builders replaces it, so loadImage always fills the notification built last. Until one
     * of them runs it is null and loadImage does nothing.
     */
    var imageNotifTarget: NotificationTarget? = null

    /**
     * Builds a plain titled notification that opens activityName when tapped and belongs to group
     * as a child, not as its summary. The body appears only through the expanded big-text style,
     * because no content text is set.
     */
    fun sendSimpleNotification(
        channelId: String,
        title: String,
        body: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int,
        group: String
    )
            : NotificationCompat.Builder {

        val intent = Intent(this, activityName)
        // Request code 267 is shared by the plain getActivity calls in this class. An equal intent
        // with the same code returns the existing PendingIntent, and without FLAG_UPDATE_CURRENT
        // its earlier extras are kept.
        val pendingIntent =
            PendingIntent.getActivity(this, 267, intent, PendingIntent.FLAG_IMMUTABLE)
        // The second setStyle call replaces the first, so the big-text style is the one that takes
        // effect.
        val builder = NotificationCompat.Builder(this, channelId)


            .setPriority(priority)
            .setContentTitle(title)

            .setContentIntent(pendingIntent)


            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))


            .setGroup(group)
            .setGroupSummary(false)


            .setAutoCancel(true)


        // A notification without a small icon cannot be posted, so this line is required.
        builder.setSmallIcon(R.drawable.ic_notif_app)
        builder.color = ContextCompat.getColor(base, R.color.transparent)





        return builder

    }
    /**
     * Builds the notification for new messages in one chat entry. Each part of the message content
     * becomes one inbox line, and the notification fires a SHOW_CHAT broadcast that carries the
     * chat entry to NotificationReceiver.
     */
    fun sendChatMessageNotification(
        channelId: String,
        group: String,
        priority: Int,
        chatEntry: MChatEntry,
        message: MChatMessageAndMember,
    )
            : NotificationCompat.Builder {
        val intent = Intent(this,NotificationReceiver::class.java).setAction("SHOW_CHAT")
        // This putExtra overload only accepts chatEntry because MChatEntry is Parcelable or
        // Serializable.
        intent.putExtra("chatEntry",chatEntry)
        // Using the chat entry id as request code gives each chat its own PendingIntent. Without
        // FLAG_UPDATE_CURRENT, a repeat for the same chat keeps the extras of the one created
        // first.
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, chatEntry.id, intent, PendingIntent.FLAG_IMMUTABLE)
        val listContent = ArrayList<String>()
        // content can hold several parts joined by the <<->> separator, each giving one inbox line
        // in order. For example, a text part and a photo part give two lines, and content without
        // the separator gives a single line.
        val list = message.content.split("<<->>")
        for (s in list) {
            // When validateJson gives null, the part falls to the last branch and is shown as its
            // raw text.
            val jsonOb = MApp.appUtils().validateJson(s, JsonElement::class.java)
            if (jsonOb != null) {
                if (jsonOb.isJsonObject) {
                    // a missing contentType counts as 0
                    val contentType = if ((jsonOb as JsonObject).has("contentType"))
                        // toString() on a JSON number gives its digits, so 3 becomes "3" and then
                        // 3. A quoted value such as "3" keeps its quotes in toString(), and
                        // toInt() then throws NumberFormatException.
                        jsonOb.get("contentType").toString().toInt() else 0
                    // Media parts are shown as a fixed label instead of their JSON. In chats whose
                    // chatType is 2 or 0 the sender's last name is put in front; in other chats
                    // the label stands alone.
                    if (contentType == MessageType.FILE.value) {
                        listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                            "  ${message.lastName} :فایل " else "فایل"
                        )
                        continue
                    }
                    else if (contentType == MessageType.AUDIO.value) {
                        listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                            " ${message.lastName} :فایل صوتی " else "فایل صوتی"
                        )
                        continue
                    }
                    else if (contentType == MessageType.VIDEO.value) {
                        listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                            "${message.lastName} :ویدئو " else "ویدئو"
                        )
                        continue
                    }
                    else if (contentType == MessageType.PHOTO.value) {
                        listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                            "${message.lastName} : عکس " else "عکس"
                        )
                        continue
                    }


                    else {
                        // Other JSON objects, meaning any contentType outside the four media
                        // types, are shown as the raw JSON part, with the name prefix in chat
                        // types 2 and 0.
                        listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                            "${message.lastName} :" + s else s
                        )
                        continue
                    }
                }
                else {
                    // JSON that is not an object, such as a bare number or string, is shown
                    // unchanged apart from the name prefix.
                    listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0 || chatEntry.chatType == 0)
                        "${message.lastName} :" + s else s
                    )
                    continue
                }
            } else {
                listContent.add(if (chatEntry.chatType == 2 || chatEntry.chatType == 0)
                    "${message.lastName} :" + s else s
                )
                continue
            }
        }
        // The collapsed text and the summary both come from message.count, not from the number of
        // lines collected. Parts and count can therefore differ.
        val it = NotificationCompat.InboxStyle()
        it.setSummaryText("${message.count} پیام جدید ")
        listContent.forEach { its ->
            it.addLine(its)
        }
        // The SHOW_CHAT broadcast is used as the full-screen intent, and no separate content
        // intent is set. VISIBILITY_PUBLIC lets the lines show on the lock screen.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setContentTitle(message.title)
            .setContentText("${message.count} پیام جدید ")
            .setPriority(priority)
            .setSound(null)
            .setFullScreenIntent(pendingIntent, true)
            .setVisibility(VISIBILITY_PUBLIC)
            .setGroup(group)
            .setAutoCancel(true)
            .setStyle(it)
            // SDK_INT > M means API 24 and later, where a one-element vibration pattern is set;
            // older versions use the default vibration. From Android 8.0 on, the channel's
            // settings decide sound and vibration instead of these builder calls.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                builder.setVibrate(longArrayOf(500))
            }
            else builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        return builder
    }
    /**
     * Builds the group summary that sits over the chat message notifications of group. Its tap
     * opens activityName with the MChatEntryFragment class name under
     * INTENT_ACTION_REDIRECT_FRAGMENT.
     */
    fun sendChatSummaryNotification(
        channelId: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int,
        group: String,
        numberMessages: List<String>
    )
            : NotificationCompat.Builder {
        val intent = Intent(this, activityName)
        intent.putExtra(
            "INTENT_ACTION_REDIRECT_FRAGMENT",
            MChatEntryFragment::class.java.name
        )
        // The request code is the class name's hashCode, which is the same on every call, so
        // repeated summaries reuse one PendingIntent. Its kept extras never change, because they
        // are always the same class name.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                MChatEntryFragment::class.java.name.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // The line and the summary show only numberMessages.size, not the entries themselves. For
        // example, three strings give the count 3, and an empty list gives 0.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setPriority(priority)
            .setContentText("")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .addLine("${numberMessages.size} پیام جدید ")
                    .setSummaryText("${numberMessages.size} پیام جدید ")
            )


        return builder
    }
    /**
     * Builds the incoming-call notification with a custom layout showing the caller's name and
     * avatar, reject and answer buttons, and a full-screen intent. Every action is a broadcast to
     * NotificationReceiver. Dismissing the notification sends the same REJECT broadcast as the
     * reject button, and auto-cancel is off, so a tap does not remove it.
     */
    fun sendWebRTCNotification(
        channelId: String,
        fullName: String,
        imageUrl: String?,
        id: String,
        receiverId: String,
        roomName: String,
        roomId: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int

    )
            : NotificationCompat.Builder {
        // CLICK is sent as the full-screen intent. It carries both user ids, the room name and id,
        // the caller's name and the avatar URL, and imageUrl may be null there.
        val hangUpReceiver =
            Intent(this, NotificationReceiver::class.java).setAction("CLICK")
        hangUpReceiver.putExtra("receiverId", receiverId)
        hangUpReceiver.putExtra("roomName", roomName)
        hangUpReceiver.putExtra("roomId", roomId)
        hangUpReceiver.putExtra("fullName", fullName)
        hangUpReceiver.putExtra("imageUrl", imageUrl)
        hangUpReceiver.putExtra("senderId", id)
        // The three broadcasts share request code 0 but have different actions ("CLICK", "ACCEPT",
        // "REJECT"). Because the action takes part in PendingIntent matching, each gets its own
        // PendingIntent. Extras are not compared, so a second call with the same action and
        // request code gets the first PendingIntent: FLAG_UPDATE_CURRENT gives it this call's
        // extras (the one call notification, id 324, is this call's).
        val pendingIntentOpen = PendingIntent.getBroadcast(
            applicationContext,
            0,
            hangUpReceiver,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // ACCEPT carries the same six extras as CLICK.
        val acceptReceiver = Intent(this, NotificationReceiver::class.java).setAction("ACCEPT")
        acceptReceiver.putExtra("receiverId", receiverId)
        acceptReceiver.putExtra("roomName", roomName)
        acceptReceiver.putExtra("roomId", roomId)
        acceptReceiver.putExtra("fullName", fullName)
        acceptReceiver.putExtra("imageUrl", imageUrl)
        acceptReceiver.putExtra("senderId", id)
        val pendingIntentAccept = PendingIntent.getBroadcast(
            applicationContext, 0, acceptReceiver,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // REJECT carries only roomName and Constants.CALL_NOTIF_ID under the key
        // notificationChannel.
        val declineReceiver = Intent(this, NotificationReceiver::class.java).setAction("REJECT")
        declineReceiver.putExtra("roomName", roomName)
        declineReceiver.putExtra("notificationChannel", Constants.CALL_NOTIF_ID)
        val pendingIntentReject = PendingIntent.getBroadcast(
            applicationContext, 0, declineReceiver,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // The NotificationTarget below gets this same RemoteViews object and sets R.id.img_user in
        // it once the avatar arrives.
        val contentView = RemoteViews(this.packageName, R.layout.layout_rtc_notif)
        contentView.setTextViewText(R.id.name_user, fullName)


        // setTimeoutAfter(CALL_WAITING_TIME) removes the notification after 40 seconds if it is still showing.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setContentTitle(base.getString(R.string.inComingCallFrom))
            .setContentText(fullName)
            .setPriority(priority)
            .setSound(null)
            .setFullScreenIntent(pendingIntentOpen, true)
            .setVisibility(VISIBILITY_PUBLIC)
            .setAutoCancel(false)
            .addAction(0, base.getString(R.string.reject_call), pendingIntentReject)
            .addAction(0, base.getString(R.string.answer_call), pendingIntentAccept)
            .setDeleteIntent(pendingIntentReject)
            .setTimeoutAfter(Constants.CALL_WAITING_TIME)
        // From API 24 the layout replaces the standard collapsed content; older versions use
        // setContent together with default vibration.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            builder.setCustomContentView(contentView)
            builder.setVibrate(longArrayOf(500))
        } else {
            builder.setContent(contentView).setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }
        // builder.build() is taken here, before the avatar is known. When Glide finishes,
        // NotificationTarget puts the bitmap into contentView and posts this built copy under
        // Constants.CALL_NOTIF_ID. Changes the caller makes to the builder after this method
        // returns are not in that copy.
        imageNotifTarget = NotificationTarget(
            baseContext,
            R.id.img_user,
            contentView,
            builder.build(),
            Constants.CALL_NOTIF_ID
        )

        if (imageUrl != null && imageUrl != "")
            if (!imageUrl.startsWith("http")) this.loadImage(getFullUrl(imageUrl)) else loadImage(
                imageUrl
            )
        else contentView.setImageViewResource(R.id.img_user, R.drawable.ic_user)


        return builder

    }

    /**
     * Builds the missed-call notification: a custom layout with the caller's name and avatar, the
     * default notification sound, and a tap that opens activityName. It uses imageNotifTarget and
     * loadImage like the incoming-call builder, so its avatar load also posts under
     * Constants.CALL_NOTIF_ID.
     */
    fun sendMissCallNotification(
        channelId: String,
        fullName: String,
        imageUrl: String?,
        id: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int
    )
            : NotificationCompat.Builder {

        val intent = Intent(this, activityName)
        val pendingIntent =
            PendingIntent.getActivity(this, 267, intent, PendingIntent.FLAG_IMMUTABLE)

        val contentView = RemoteViews(this.packageName, R.layout.layout_miss_call_notif)
        contentView.setTextViewText(R.id.name_user_miss_call, fullName)


        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setVisibility(VISIBILITY_PUBLIC)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // From API 24 the layout is the collapsed view; below that it is set only as the expanded
        // view.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            builder.setCustomContentView(contentView)
                .setVibrate(longArrayOf(500))
        } else
            builder.setCustomBigContentView(contentView)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)

        // This snapshot is what NotificationTarget reposts once the avatar loads, so it must be
        // built after the layout and vibration are set above.
        val notification = builder.build()
        imageNotifTarget = NotificationTarget(
            baseContext,
            R.id.img_user_miss_call,
            contentView,
            notification,
            Constants.CALL_NOTIF_ID
        )
        if (imageUrl != null && imageUrl != "") {

            if (!imageUrl.startsWith("http")) this.loadImage(getFullUrl(imageUrl)) else loadImage(
                imageUrl
            )

        } else {
            contentView.setImageViewResource(R.id.img_user_miss_call, R.drawable.ic_user)
        }


        return builder

    }

    /**
     * Builds a reminder notification whose tap sends an ACCEPT_REMINDER broadcast with title,
     * description, date and time to NotificationReceiver. Its look depends on the calendar
     * permission check below.
     */
    fun sendReminderNotification(
        channelId: String,
        title: String,
        descriptionReminder: String,
        date: String,
        time: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int,
        group: String
    )
            : NotificationCompat.Builder {

        val hangUpReceiver =
            Intent(this, NotificationReceiver::class.java).setAction("ACCEPT_REMINDER")
        hangUpReceiver.putExtra("title", title)
        hangUpReceiver.putExtra("description", descriptionReminder)
        hangUpReceiver.putExtra("date", date)
        hangUpReceiver.putExtra("time", time)
        // Request code 0 with action "ACCEPT_REMINDER" is shared by every reminder, so, as with
        // the call intents, a later reminder gets an earlier one's PendingIntent, updated with
        // this reminder's extras (the one reminder notification, id 325, is this reminder's).
        val pendingIntentOpen = PendingIntent.getBroadcast(
            applicationContext,
            0,
            hangUpReceiver,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The reminder is marked as its own group summary. DecoratedCustomViewStyle stays only in
        // the action-button branch, because the other branch replaces it with big text.
        val builder = NotificationCompat.Builder(this, channelId)
            .setPriority(priority)
            .setContentTitle(title)
            .setContentIntent(pendingIntentOpen)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setGroup(group)
            .setGroupSummary(true)

        builder.setSmallIcon(R.drawable.ic_notif_app)
        builder.color = ContextCompat.getColor(base, R.color.transparent)
        // The list checkDexterPermission returns for READ_CALENDAR and WRITE_CALENDAR is only
        // tested for emptiness. An empty list leads to the big-text branch, and any entry leads to
        // the button branch.
        if (checkDexterPermission(
                baseContext, mutableListOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            ).isEmpty()
        ) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(descriptionReminder))
        } else {

            // The button reuses pendingIntentOpen, so pressing it and tapping the body send the
            // same broadcast. In this branch the description is carried only as an extra and is
            // not displayed.
            builder.addAction(0, "ثبت رویداد", pendingIntentOpen)
                .setContentText("برای ثبت رویداد لطفا تایید کنید")
        }
        return builder
    }


    /**
     * Builds a generic group summary for group that opens activityName when tapped and shows the
     * given strings as lines.
     */
    fun sendSummaryNotification(
        channelId: String,
        activityName: Class<out Any> = MainActivity::class.java,
        priority: Int,
        group: String,
        numberMessages: List<String>
    )
            : NotificationCompat.Builder {


        val intent = Intent(this, activityName)
        val pendingIntent =
            PendingIntent.getActivity(this, 267, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(group)
            .setGroupSummary(true)

        // Each message is added as one line of a single inbox style. An empty list leaves no
        // style set.
        val inboxStyle = NotificationCompat.InboxStyle()
            .setSummaryText("${numberMessages.size} new message")
        // For example, ["a", "b"] gives the summary "2 new message" over the two lines a and b.
        for (message in numberMessages) {
            inboxStyle.addLine(message)
        }
        if (numberMessages.isNotEmpty()) builder.setStyle(inboxStyle)


        return builder
    }


    /**
     * Starts an asynchronous Glide load of url into imageNotifTarget, cropped to a circle, with
     * both the source and the result cached on disk. When the bitmap is ready, the target sets it
     * into its RemoteViews and posts its notification again.
     */
    fun loadImage(url: String) {
        imageNotifTarget?.let { target ->
            Glide.with(baseContext)
                .asBitmap()
                .load(url)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target)
        }
    }


    //    Notification type models are set from this function
    fun sendRichNotification(
        channelId: String,
        title: String,
        body: String,
        priority: Int,
        group: String,
        imageUrl: String?,
        clickAction: String?,
        btn1Title: String?,
        btn1Link: String?,
        btn2Title: String?,
        btn2Link: String?,
        message_type: String?,
        messageId: String?

    )
            : NotificationCompat.Builder {


        // An empty or missing clickAction opens MainActivity. Every other value, whether it starts
        // with http or not, becomes the same ACTION_VIEW intent on that URI.
        val intent: Intent = when {
            clickAction.isNullOrEmpty() -> {
                Intent(
                    this,
                    MainActivity::class.java
                )
            }
            clickAction.startsWith("http") -> {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(clickAction)
                )
            }
            else -> {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(clickAction)
                )
            }
        }
        // tag and messageId travel with the tap. For an ACTION_VIEW intent they go to whichever
        // activity opens the URI.
        intent.putExtra("tag", "richNotification")

        intent.putExtra("messageId", messageId)
        // The request code is messageId as an Int, so each message gets its own PendingIntent. A
        // null or non-numeric id such as "abc" falls back to the current time truncated to Int,
        // and so does an id beyond Int range such as "3000000000", because toInt() throws for it
        // too.
        val safeMdl = try {
            (messageId?.toInt() ?: System.currentTimeMillis().toInt())
        } catch (_: NumberFormatException) {
            System.currentTimeMillis().toInt()
        }
        // FLAG_UPDATE_CURRENT makes a repeat of the same messageId and intent replace the extras
        // of the earlier PendingIntent.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                safeMdl,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )


        // The collapsed view shows body as text. The big-text style may be replaced further down
        // by a picture style when an image loads.
        val builder = NotificationCompat.Builder(this, channelId)

            .setContentTitle(title)
            .setContentText(body)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setGroup(group)
            .setAutoCancel(true)


        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Per-notification sound and the three-value vibration pattern apply only below Android
        // 8.0; from then on the channelId channel decides.
        builder.setSound(defaultSound)
        builder.setVibrate(longArrayOf(500, 500, 500))

        // message_type is matched as a string against fixed sets of codes that choose the small
        // icon and accent color. Any other value, including null, gets the app icon with no color
        // set.
        when (message_type) {
            "2", "5", "17", "26", "27" -> {
                builder.setSmallIcon(R.drawable.ic_audio_vector)
                builder.color = ContextCompat.getColor(base, R.color.notif_color_important)
            }
            "3", "25", "29" -> {
                builder.setSmallIcon(R.drawable.ic_notifications)
                builder.color = ContextCompat.getColor(base, R.color.notif_color_announcement)
            }
            "6" -> {
                builder.setSmallIcon(R.drawable.ic_calendar)
                builder.color = ContextCompat.getColor(base, R.color.notif_color_event)
            }
            else -> {
                builder.setSmallIcon(R.drawable.ic_notif_app)
            }
        }


        // A button is added only when both its title and its link are non-empty. Its request code
        // is the current time truncated to Int, so both buttons may share a code. Their intents
        // differ in URI data, which PendingIntent matching compares, so each still gets its own
        // PendingIntent unless both links are equal.
        if (!btn1Title.isNullOrEmpty() && !btn1Link.isNullOrEmpty())

            builder.addAction(
                0, btn1Title, PendingIntent.getActivity(
                    this, System.currentTimeMillis().toInt(), when {
                        btn1Link.startsWith("http") -> {
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(btn1Link)
                            )
                        }
                        else -> {
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(btn1Link)
                            )
                        }
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        // The second button follows the same rules as the first.
        if (!btn2Title.isNullOrEmpty() && !btn2Link.isNullOrEmpty()) builder.addAction(
            0, btn2Title, PendingIntent.getActivity(
                this, System.currentTimeMillis().toInt(), when {
                    btn2Link.startsWith("http") -> {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(btn2Link)
                        )
                    }
                    else -> {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(btn2Link)
                        )
                    }
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // submit().get() blocks the calling thread until Glide finishes, and Glide throws if get()
        // is called on the main thread, so this method has to run on a background thread. Any
        // failure, such as a network error, is only logged, and the big-text style stays.
        if (!imageUrl.isNullOrEmpty()) {
            try {
                val futureTarget: FutureTarget<Bitmap> =
                    Glide.with(applicationContext)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()

                val bitmap: Bitmap? = futureTarget.get() // این متد باعث انتظار برای دانلود تصویر می‌شود

                // حالا که تصویر دانلود شد، آن را به نوتیفیکیشن اضافه کنید
                bitmap?.let {
                    // The bitmap becomes the large icon in the collapsed view. The picture style
                    // replaces the big-text style, and body moves to its summary text.
                    builder.setLargeIcon(it)
                    builder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(it) // نمایش تصویر بزرگ
                            .bigLargeIcon(null as Bitmap?) // برای اینکه آیکون بزرگ بالایی محو شود
                            .setSummaryText(body)
                    )
                }

            } catch (e: Exception) {
                Log.e("FCM_IMAGE_ERROR", "خطا در دانلود تصویر نوتیفیکیشن: ${e.message}")
                e.printStackTrace()
            }
        }
        return builder

    }


}
