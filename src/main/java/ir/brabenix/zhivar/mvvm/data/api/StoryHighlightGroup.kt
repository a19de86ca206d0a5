package ir.brabenix.zhivar.mvvm.data.api

import com.google.gson.annotations.SerializedName

/**
 * One highlight of a user's profile: its title, its cover and its story paths (relative to
 * ApiService.appFiles unless they start with "http").
 */
data class StoryHighlightGroup(
    @SerializedName("groupTitle") val groupTitle: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("stories") val stories: List<String>
)
