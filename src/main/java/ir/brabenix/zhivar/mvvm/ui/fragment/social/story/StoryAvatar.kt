package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import java.io.Serializable

// این کلاس مدل داده ما است
data class StoryAvatar(
    val userId: Int,
    val fname: String?,
    val lname: String?,
    val avatarImageUrl: String?,
    val stories: List<String>
) : Serializable
