package ir.brabenix.zhivar.mvvm.data.api

import com.google.gson.annotations.SerializedName

/**
 * Reply of getUserStories: whose stories they are, and the stories grouped into highlights.
 */
data class UserProfileStories(
    @SerializedName("user") val user: StoryUser?,
    @SerializedName("highlights") val highlights: List<StoryHighlightGroup>?
) {
    data class StoryUser(
        @SerializedName("userId") val userId: Int,
        @SerializedName("username") val username: String?,
        @SerializedName("avatarUrl") val avatarUrl: String?
    )
}
