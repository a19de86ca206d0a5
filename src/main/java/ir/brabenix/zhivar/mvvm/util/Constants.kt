/*
 * Holds app-wide constant values in a companion object, so they read as Constants.NAME. They cover
 * notification channel, group and id values, call timing values, preference keys, service action
 * strings, and paging and request codes.
 */
package ir.brabenix.zhivar.mvvm.util

class Constants {
    companion object {
        /**
         * Same number as CALL_WAITING_TIME, but typed Int where CALL_WAITING_TIME is Long.
         */
        const val CALL_NOTIFICATION_EXPIRED_TIME = 40000
        const val SHARED_PREFS_FILENAME = "biometric_prefs"
        const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
        const val ACTION_START_SERVICE_CALL = "ACTION_START_SERVICE_CALL"
        const val ACTION_STOP_SERVICE_CALL = "ACTION_STOP_SERVICE_CALL"

        const val CALL_WAITING_TIME: Long = 40000
        const val CALL_BUSY_TIME: Long = 4000

        /**
         * Three distinct ids, one for each notification kind named.
         */
        const val CALL_NOTIF_ID = 324
        const val REMINDER_NOTIF_ID = 325
        const val CHAT_NOTIF_ID = 326

        /**
         * A string, so it matches the text "1" but never the number 1.
         */
        const val RESULT_ONE = "1"

        const val DEFAULT_CHANNEL_ID = "default_channel_id"
        const val DEFAULT_CHANNEL_NAME = "Default Channel"

        const val DEFAULT_CHANNEL_ID_V2 = "default_channel_id_v2"

        const val CALL_CHANNEL_ID = "call_channel_id"
        const val CALL_CHANNEL_NAME = "Call Channel"

        const val CHAT_CHANNEL_ID = "chat_channel_id"
        const val CHAT_CHANNEL_NAME = "Chat Channel"

        const val REMINDER_CHANNEL_ID = "reminder_channel_id"
        const val REMINDER_CHANNEL_NAME = "Reminder Channel"

        const val MEDIA_CHANNEL_ID = "media_id"
        const val MEDIA_CHANNEL_NAME = "Media Channel"

        const val CHAT_GROUP_ID = "CHAT_GROUP_ID"
        const val CHAT_GROUP_NAME = "CHAT_GROUP"

        const val CHAT_PRIVATE_ID = "CHAT_GROUP_ID"
        const val CHAT_PRIVATE_NAME = "Private Chats"

        const val DEFAULT_GROUP_ID = "default_group_id"
        const val DEFAULT_GROUP_NAME = "Default Group"

        const val PRIVATE_CHAT_GROUP_ID = "PRIVATE_CHAT_GROUP_ID"
        const val PRIVATE_CHAT_GROUP_NAME = "PRIVATE_CHAT_GROUP_NAME"

        /**
         * Pages are counted from 1, not 0.
         */
        const val STARTING_PAGE_INDEX = 1

        const val GPS_CODE = 236

        const val AUTHENTICATE_SETTING = "authenticate_setting"
    }
}
