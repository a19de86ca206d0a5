/*
 * Declares string constants that name events for features such as the drawer, the header, the
 * music player, calls and web views. Every entry is a const val, so each use is inlined at compile
 * time, and a sender and a receiver match only by the string value, never by the constant's name.
 * Changing a value therefore breaks every comparison that expects the old text. The values mix
 * upper-case and camelCase styles, and some do not repeat the constant's name, so they have to be
 * copied exactly.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

const val WEB_CLOSE = "WEB_CLOSE"
const val RELOAD_DATA = "reloadData"
const val RELOAD_PAGE = "reloadPage"
const val SHOW_MESSAGE = "showMessage"
const val INIT_PROFILE_DETAILS = "initProfileDetails"
const val CHECK_UPGRADE = "checkUpgrade"
const val LOAD_APP_NET_PROBLEM = "loadAppNetProblem"
const val OPEN_PDF_INTENT = "openPdfIntent"
const val LOCK_DRAWER = "LOCK_DRAWER"
const val MessageToReply = "MessageToReply"
/**
 * The value is 'splash' rather than the constant's name, so searching for the name's text will not
 * find places that use the literal.
 */
const val START_SPLASH_ACTIVITY = "splash"
const val DISABLE_SWIPE_REFRESHER = "disableSwipeRefresher"
const val FORCE_LOGOUT = "forceLogOut"
const val INIT_PROFILE_ACCESS_LIST = "INIT_PROFILE_ACCESS_LIST"
const val REQUEST_EVENT_COMPLETE = "REQUEST_EVENT_COMPLETE"
const val CHANGE_BASE_URL = "CHANGE_BASE_URL"
const val GROUP_PROFILE = "GROUP_PROFILE"
const val ADD_MEMBER_TO_CHAT = "ADD_MEMBER_TO_CHAT"
const val CALL_HISTORY_PROFILE = "CALL_HISTORY_PROFILE"
/**
 * Play, pause and close for the music player are three separate values, so a receiver reacts to
 * each one only if it checks for it.
 */
const val PLAY_MUSIC_PLAYER = "PLAY_MUSIC_PLAYER"
const val PAUSE_MUSIC_PLAYER = "PAUSE_MUSIC_PLAYER"
const val RELOAD_TEMPLATE_BY_FILTER = "RELOAD_TEMPLATE_BY_FILTER"
const val CLOSE_MUSIC_PLAYER = "CLOSE_MUSIC_PLAYER"
const val SHOW_HEADER = "SHOW_HEADER"
const val HIDE_HEADER_FULL_SCREEN = "HIDE_HEADER_FULL_SCREEN"
const val OPEN_DRAWER = "OPEN_DRAWER"
const val GET_BASE_SETTINGS = "GET_BASE_SETTINGS"
const val UNLOCK_DRAWER = "UNLOCK_DRAWER"
const val CLOSE_FORM = "closeForm"
const val CHAT_DELIVERY_MESSAGES = "CHAT_DELIVERY_MESSAGES"
/**
 * Connected and disconnected are separate keys, so a listener that tracks the connection state has
 * to compare against both.
 */
const val SIGNAL_CONNECTED = "SIGNAL_CONNECTED"
const val SIGNAL_DISCONNECTED = "SIGNAL_DISCONNECTED"
const val PLAY_VIDEO = "PLAY_VIDEO"
const val SET_REGISTER_CODE = "SET_REGISTER_CODE"
/**
 * Each RTC_ key is a full, distinct value, and the shared prefix does not make them equal to one
 * another.
 */
const val RTC_END_CALL = "RTC_END_CALL"
const val RTC_MISS_CALL = "RTC_MISS_CALL"
const val RTC_CALL_DELIVERY = "RTC_CALL_DELIVERY"
const val PLAY_BEFORE_VIDEO = "PLAY_BEFORE_VIDEO"
const val SET_LOGIN_TIMER = "setLoginTimer"
const val LOAD_PAGE_BROADCAST = "LOAD_PAGE_BROADCAST"
const val SET_HEADER_ADD_HISTORY = "SET_HEADER_ADD_HISTORY"
/**
 * 'getZip' is a prefix of 'getZipData', so a startsWith check on the first value would also match
 * the second; only exact equality keeps them apart.
 */
const val GET_ZIP = "getZip"
const val GET_ZIP_DATA = "getZipData"
const val RTC_CALL_ACCEPT = "RTC_CALL_ACCEPT"
const val RTC_CALL_REJECT = "RTC_CALL_REJECT"
const val CLOSE_APP = "closeApp"
const val ACTION_EVENT_EX_SET_LIKE = "ACTION_EVENT_EX_SET_LIKE"
/**
 * Each of the three soft-input keys names one adjust mode, and only exact equality with the value
 * selects that mode.
 */
const val SET_SOFT_INPUT_ADJUST_PAN = "SET_SOFT_INPUT_ADJUST_PAN"
const val SET_SOFT_INPUT_ADJUST_NOTHING = "SET_SOFT_INPUT_ADJUST_NOTHING"
const val SET_SOFT_INPUT_ADJUST_RESIZE = "SET_SOFT_INPUT_ADJUST_RESIZE"
const val WEB_VIEW_RTC_SHOW_WEB_VIEW = "WEB_VIEW_RTC_SHOW_WEB_VIEW"
const val WEB_VIEW_RTC_WEB_CLOSE = "WEB_VIEW_RTC_WEB_CLOSE"
const val WEB_VIEW_RTC_CONNECTED = "WEB_VIEW_RTC_CONNECTED"
const val WEB_VIEW_ROTATE = "WEB_VIEW_ROTATE"
const val WEB_VIEW_PRINT = "WEB_VIEW_PRINT"
const val HIDE_MESSENGER_ICON = "HIDE_MESSENGER_ICON"
const val BACK_AND_PAYMENT = "BACK_AND_PAYMENT"
const val SHOW_MESSENGER_ICON = "SHOW_MESSENGER_ICON"
/**
 * These upper-case values are distinct from PORTRAIT in AppOnConstants, whose value is lowercase
 * 'portrait'.
 */
const val LANDSCAPE_MODE = "LANDSCAPE_MODE"
const val PORTRAIT_MODE = "PORTRAIT_MODE"
const val SET_HEADER_TITLE = "SET_HEADER_TITLE"
const val GET_HEADER_TITLE = "GET_HEADER_TITLE"
const val SEND_HEADERS_INFO_TO_JS = "SEND_HEADERS_INFO_TO_JS"
const val SHOW_CHAT_ACTION_BAR = "SHOW_CHAT_ACTION_BAR"
const val HIDE_CHAT_ACTION_BAR = "HIDE_CHAT_ACTION_BAR"
const val SHOW_MAIN_ACTION_BAR = "SHOW_MAIN_ACTION_BAR"
const val HIDE_MAIN_ACTION_BAR = "HIDE_MAIN_ACTION_BAR"
const val TRANSPARENT_ACTIONBAR = "TRANSPARENT_ACTIONBAR"
const val OPEN_BANK_PAYMENT = "OPEN_BANK_PAYMENT"
const val DO_NOT_SHOW_LOCK = "DO_NOT_SHOW_LOCK"
