package ir.brabenix.zhivar.mvvm.ui.fragment.social

/**
 * Posts the comment; a failure (an exception, e.g. no network) reaches the caller, which takes
 * the comment it showed back.
 */
internal suspend fun sendNewCommentUpload(socialViewModel: SocialViewModel, postId: Int, text: String) = with(socialViewModel) {
        socialRepository.addPostComment(postId, text)
    }
