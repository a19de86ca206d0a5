/*
 * Serializable bundle of notifications, menus, settings and score read from JSON, plus a profile
 * that carries no annotations.
 */
package ir.brabenix.zhivar.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile

import java.io.Serializable

class AppDetails(
    @SerializedName("Notifications")
    @Expose
    var notificationList: List<Notification?>?,
    @SerializedName("Menus")
    @Expose
    var drawerList: List<Drawer?>?,
    @SerializedName("Settings")
    @Expose
    var settings: Settings?,
    var profile: Profile?,
    @SerializedName("Score")
    @Expose
    var score: Int?
) : Serializable
