/*
 * Gson target for private chat tile data; the id stays a string until the caller parses it.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

data class PrivateChatEventData(val appUserId: String)
