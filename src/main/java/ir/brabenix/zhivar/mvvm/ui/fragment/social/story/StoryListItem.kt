package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

/**
 * The id is fixed per entry so diffing can match items. AddStory always uses the same constant, so
 * there should be only one in a list. UserStory uses the userId as text, so two stories from the
 * same user would share an id.
 */
sealed class StoryListItem(val id: String) {

    /**
     * 1. آیتم اصلی "افزودن استوری" و "استوری جاری کاربر".
     */
    data class AddStory(
        val userProfileUrl: String?,
        val fname: String?,
        val lname: String?,
        val myStories: StoryAvatar? = null
    ) : StoryListItem(id = "ADD_STORY_BUTTON_ID")


    /**
     * 2. استوری‌های سایر کاربران.
     * @param storyAvatar مدل StoryAvatar کاربر.
     */
    data class UserStory(
        val storyAvatar: StoryAvatar
    ) : StoryListItem(id = storyAvatar.userId.toString())
}
