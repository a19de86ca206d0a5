package ir.brabenix.zhivar.mvvm.ui.fragment.social

/**
 * Any exception from addPostComment stops here, so callers see the call return normally either
 * way.
 */
private suspend fun SocialViewModel.sendNewComment(postId: Int, text: String){
        try {
            socialRepository.addPostComment(postId, text)
        } catch (e: Exception) {
            // خطای ارسال نادیده گرفته می‌شود
        }
    }
