package ir.brabenix.zhivar.mvvm.ui.fragment.social

/**
 * Any exception from addPostComment stops here, so callers see the call return normally either
 * way.
 */
internal suspend fun sendNewCommentUpload(socialViewModel: SocialViewModel, postId: Int, text: String) = with(socialViewModel) {
        try {
            socialRepository.addPostComment(postId, text)
        } catch (e: Exception) {
            // خطای ارسال نادیده گرفته می‌شود
        }
    }
