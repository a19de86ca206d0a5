/*
 * Shared string constants: a database name, fragment tag strings and backend request URLs for
 * food, exercise and consultation lists. The database name is a mutable var, while every other
 * value is a const val that the compiler inlines into each place it is used.
 */
package ir.brabenix.zhivar.mvvm.data.models.constants

var PAIN_AND_GAIN_DATABASE_NAME = "painandgainDB"

/**
 * Tags are plain strings, so a lookup by one of these keys matches only when the case and spelling
 * agree exactly.
 */
const val CHAT_FRAGMENT = "chatFragment"
const val SOCIAL_FRAGMENT = "socialFragment"
const val CONFERENCE_MANAGEMENT_FRAGMENT = "conferenceMenagementFragment"
const val CONFERENCE_LIST_FRAGMENT = "conferenceListFragment"
const val bmiFragment = "BmiFragment"
const val bmrFragment = "BmrFragment"
const val dietFragment = "DietFragment"
const val exerciseFragment = "ExerciseFragment"
const val studentProfileFragment = "StudentProfileFragment"
const val programFragment = "ProgramFragment"
const val requestsFragment = "RequestsFragment"
const val consultationFragment = "ConsultationFragment"
const val studentsFragment = "StudentsFragment"
const val managementFragment = "ManagementFragment"
const val NOTIFICATION_FRAGMENT = "NOTIFICATION_FRAGMENT"
const val LMS_FRAGMENT = "lmsFragment"

const val bmr = "Bmr"
const val FOOD_LIST_API = "http://backend.example/Api/Flow/MapProcess/104?withData=false"
const val FOOD_CATEGORIES_LIST_API = "http://backend.example/Api/Flow/MapProcess/103?withData=false"
const val FOOD_UNIT_LIST_API = "http://backend.example/Api/Flow/MapProcess/106?withData=false"
const val SERVING_UNIT_LIST_API = "http://backend.example/Api/Flow/MapProcess/105?withData=false"
const val EXERCISE_LIST_API = "http://backend.example/Api/Flow/MapProcess/101?withData=false"
const val EXERCISE_CATEGORIES_LIST_API = "http://backend.example/Api/Flow/MapProcess/102?withData=false"
/**
 * These three consultation URLs hold identical strings, each with a literal {mobile} token that
 * nothing in this file replaces.
 */
const val ATTENDANCE_CONSULTATION_LIST_API = "http://backend.example/Api/flow/MapProcess/151?Value_1298={mobile}"
const val ONLINE_CONSULTATION_LIST_API = "http://backend.example/Api/flow/MapProcess/151?Value_1298={mobile}"
const val PHONE_CONSULTATION_LIST_API = "http://backend.example/Api/flow/MapProcess/151?Value_1298={mobile}"
