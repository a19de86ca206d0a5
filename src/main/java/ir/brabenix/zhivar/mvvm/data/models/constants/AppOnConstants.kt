/*
 * Declares shared string and integer keys at the top level of the package, so any code that
 * imports them can read them without a holder object. The const val entries are compile-time
 * constants that are inlined into each caller. The var entries are ordinary mutable properties
 * read at run time, so an assignment anywhere is seen by every later reader. Several names share
 * one value, so code comparing against these strings cannot tell those names apart. Some values
 * end in '=' and are only prefixes that need a value appended.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

const val DATE_PICKER = "DatePicker"
const val CLICK_MIDDLE = "ClickMiddle"
const val COMMENT_PAGE = "commentPage"
const val Group_Events = "GroupEvent"
const val Filter = "Filter"
const val SHOW_FAVORITS = "Favs"
const val LOGIN_STEP = "LoginStep"
const val MENU = "Menu"
const val GROUP_CHAT = "GroupChat"
const val MAIL = "mail"
const val MESSAGE = "Message"
const val HTML = "Html"
const val COUNT_DOWN = "CountDown"
const val BACK = "Back"
const val HOME = "Home"
const val EXIT = "Exit"
const val AUTOTYPE = "AutoType"
const val TEMPLATE = "Template"
const val IMAGE = "Image"
/**
 * Same value as IMAGE, so a comparison against either name matches the same string.
 */
const val IMAGE_FILE = "Image"
const val DIAL = "Dial"
const val PDF_FILE = "Pdf"
const val PIC_FILE = "Pic"
/**
 * Status codes run from 0 through 3, with STATUS_ERROR as -1; code that branches on these ints
 * relies on each step having its own number.
 */
const val STATUS_SUBMIT = 0
const val STATUS_NEW_USER = 1
const val STATUS_EXIST_USER = 2
const val STATUS_CODE = 3
const val STATUS_ERROR = -1
/**
 * Equal to STATUS_ERROR, so a status compared against this constant also matches the error code.
 */
const val MINUS_ONE = -1
const val ONE = 1
/**
 * A negative code separate from STATUS_ERROR's -1, so a caller can handle it apart from the
 * general error.
 */
const val USER_EXIST_ERROR = -21
const val SHOW_ACCEPT_REJECT = "SHOW_ACCEPT_REJECT"
const val RATE = "Rate"
const val RTC_CALL = "RTC_Call"

const val DATA_STRING = "DATA_STRING"
const val DATA_INT = "DATA_INT"
const val DATA_LIST = "DATA_LIST"
const val CLIPBOARD = "ClipBoard"
const val RESERVATION = "Reservation"
const val QRCODE = "QRCode"
const val PRACTICE = "Practice"
const val ONLINE_EXAM = "OnlineExams"
const val LINK = "Link"
const val FEED_BACK = "Feedback"
const val ROULETTE_EVENT = "Roulette"
const val PAIN_SEND_REQUEST = "PainSendRequest"
const val FORUM = "Forum"
const val FRAGMENT = "Fragment"
/**
 * Same value as FRAGMENT, so the two names are interchangeable in any string comparison.
 */
const val FRAGMENT_EVENT = "Fragment"
const val INVITE = "Invitation"
const val FILE = "File"
const val ONLINE_SLIDER = "TemplateSlider"
const val ONLINE_GALLERY = "TemplateGallery"
const val MAP_DIRECTION = "MapDirection"
/**
 * The value is lowercase 'file', which is not equal to FILE's 'File' under Kotlin's case-sensitive
 * string equality.
 */
const val AVATAR = "file"
const val EDIT_PROFILE = "EditProfile"
const val DROP_DOWN = "DropDown"
const val FORM_BUILDER = "FormBuilder"
const val FORM_ELEMENT = "FormElement"
const val LIVE_RATE = "LiveRate"
const val LIVE_SIMPLE = "LiveSimple"
const val MIDDLE_IMAGE = "MiddleImage"
const val MULTI_ROULETTE = "MultiRoulette"
const val NATIVE_FORM = "NativeForm"
const val MOBILE_CHAT = "ChatMobile"
const val MOBILE_NUMBER = "mobileNumber"
const val FOOTER_ROW = "FooterRow"
const val FIX_FOOTER = "FixFooter"
const val MIDDLE_SLIDER = "MiddleSlider"
const val SLIDER = "Slider"
const val REQUEST = "Request"
const val SCROLL_VERTICAL = "ScrollVertical"
const val SCROLL_HORIZONTAL = "ScrollHorizontal"
const val SHOP = "Shop"
const val SHOPPING = "Shopping"
const val SHORTCUT = "Shortcut"
const val SIMPLE = "Simple"
const val GALLERY = "Gallery"
const val WALLET = "Wallet"
const val EX_LINK = "ExLink"
const val UPLOAD = "Upload"

/**
 * Declared var rather than const, so it is a mutable top-level property: any assignment changes it
 * for all later readers, and it cannot be used where a constant expression is required, such as an
 * annotation argument.
 */
var DRAWER_FEEDBACK = "feedback"

const val NOTIFICATION_TAG_IS_INSTALLED = "IsInstalled"

var ON_BACK_PRESS = "onBackPress"

const val SIMPLE_LIVE = "SimpleLive"

const val TOAST = "Toast"

const val FLASH_CARD = "FlashCard"
const val GROUP_TEMPLATE = "GroupTemplate"
const val SHOPPING_FACTORS = "ShoppingFactors"

const val BUY_TILE = "buyTile"

const val INVOKE_CHAT = "InvokeChat"

const val QUESTION = "Question"

const val SHOW_BOOKMARK = "BookMark"

const val HAS_LOGIN = "hasLogin"
const val SIGN_OUT = "signOut"

const val BUY = "Buy"

const val VOTE_ITEM = "VoteItem"

const val FAILED = "FAILED"

const val LOADING = "LOADING"

const val SUCCESS = "SUCCESS"

const val EX_FILE = "ExFile"

const val STREAM = "Stream"

const val YES_NO_RESULT = "YES_NO_RESULT"

var CUSTOM_PAYMENT = "CustomPayment"

const val SURVEYS = "Surveys"

const val EXTENSION = "Extension"

const val DISABLED = "Disabled"

const val NATIVE_FORM_SUBMIT = "NativeFormSubmit"

const val FLASH_ITEM = "FlashItem"

const val ADD_TO_SHOPPING = "AddToShopping"

var SHOW_WIFI_SETTING = "wifiSetting"

var SHOW_MOBILE_SETTING = "mobileSetting"

const val STORY = "Story"

const val RECEIPT_CART = "ReceiptCart"

// Sender numbers of incoming SMS messages
val MSG_NUMBER_ARRAY = arrayListOf(
    "10000000000001", "200000001", "5000000001", "100000002", "30000001",
    "30000000000002", "5000000002", "10000000000001", "10000003", "10000000000004",
    "09800000001", "9800000001", "09800000002", "9800000002", "80000002"
)

/**
 * From here on most keys are var, so their current value is read at run time and may already have
 * been reassigned by other code.
 */
var ORIENTATION = "Orientation"
var PORTRAIT = "portrait"
var FILE_NAME = "FileName"

var TYPE = "type"
var TILE_ID = "tileId"

var NAME = "name"

var PAGE_CHANGE = "pageChange"
var BIRTH_DATE = "birthDate"

var DRAWER = "drawer"
var POP_FRAGMENT = "popFragment"
var NOTIFICATION = ""
var FAMILY = "family"
var PASS_CODE = "passCode"
var PASS_ENABLE = "passEnable"
var REF_CODE = "refcode"
var REMAIN = "remain"

/**
 * The value ends in '=', so it is a query-string prefix, and the caller has to append the value
 * for DbVersion to complete it.
 */
var SYNC = "sync&DbVersion="
/**
 * Like SYNC, this and SET_BOOKMARK end in '=' and are incomplete until a tile id or bookmark id is
 * appended.
 */
var GET_HTML_TEXT = "get_html&TileId="
var SET_BOOKMARK = "set_bookmark&bookmarkId="
var SHOW_BOOK_ICON = "showBookIcon"
var HIDE_BOOK_ICON = "hideBookIcon"

var HOME_BG = "home_bg"

var SEARCH_CLOSE = "searchClose"

var CONTENT = "content"

const val GET_PAIN_API_DATA = "GET_PAIN_API_DATA"

const val ACTIVE_CODE = "active_code"
const val BMI_DATA = "BMI_DATA"
const val BUY_TEMPLATE = "buyTemplate"
const val PAIN_CALCULATE_CALORIE = "PAIN_CALCULATE_CALORIE"
const val LOG_DATA = "LOG_DATA"
const val LOG_TYPE = "LOG_TYPE"
const val LOG_TITLE = "LOG_TITLE"
const val LOG_TILE_ID = "LOG_TILE_ID"
const val CHILD_ID = "childId"
const val CHAT = "Chat"
const val PROFILE = "Profile"
/**
 * The value 'shortcut' is lowercase, so it does not match SHORTCUT's 'Shortcut' in a
 * case-sensitive comparison.
 */
const val shortcut = "shortcut"
/**
 * A relative path with an open query parameter: it has no scheme or host, and the text after
 * 'atu=' must be appended by the caller.
 */
const val paymentUrl = "api/payment/request?atu="
const val musicPlayerTag = "musicPlayerTag"
const val beforeVideoTag = "before_video_frag"
const val SecuritySettings = "security settings"
/**
 * Differs from EDIT_PROFILE only in the case of the first letter of its value ('editProfile'
 * against 'EditProfile'), so case-sensitive checks treat them as separate keys.
 */
const val eDIT_PROFILE = "editProfile"
const val APP_EVENT_SHOW_SPLASH = "APP_EVENT_SHOW_SPLASH"
const val APP_EVENT_CALL_SENDER = "APP_EVENT_CALL_SENDER"

const val INTENT_ACTION_REDIRECT_FRAGMENT = "INTENT_ACTION_REDIRECT_FRAGMENT"

const val ACCESS_GROUPS = "accessGroups"
