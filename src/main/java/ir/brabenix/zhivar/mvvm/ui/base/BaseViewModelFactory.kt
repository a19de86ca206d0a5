/*
 * Builds Android view models that each take the Application plus one repository, for use with
 * ViewModelProvider. A caller builds one factory holding the Application and the repository that
 * matches the view model it will ask for. The provider then passes the wanted class to create.
 * create tests a fixed list of view model classes in order, stops at the first one the requested
 * class accepts, casts the stored repository to the type that view model's constructor needs, and
 * builds it. The factory holds only one repository, so a single instance can build only view
 * models that take that repository's type.
 */
package ir.brabenix.zhivar.mvvm.ui.base

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.brabenix.zhivar.mvvm.data.repository.buyscore.BuyScoreRepository
import ir.brabenix.zhivar.mvvm.data.repository.chat.MChatRepository
import ir.brabenix.zhivar.mvvm.data.repository.comment.CommentRepository
import ir.brabenix.zhivar.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import ir.brabenix.zhivar.mvvm.data.repository.discuss.DiscussRepository
import ir.brabenix.zhivar.mvvm.data.repository.filepicker.FilePickerRepository
import ir.brabenix.zhivar.mvvm.data.repository.formmaker.FormMakerRepository
import ir.brabenix.zhivar.mvvm.data.repository.musicplayer.MusicPlayerRepository
import ir.brabenix.zhivar.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import ir.brabenix.zhivar.mvvm.data.repository.profile.CallHistoryRepository
import ir.brabenix.zhivar.mvvm.data.repository.profile.GroupRepository
import ir.brabenix.zhivar.mvvm.data.repository.profile.ProfileRepository
import ir.brabenix.zhivar.mvvm.data.repository.rate.RateRepository
import ir.brabenix.zhivar.mvvm.data.repository.shop.ReceiptCartRepository
import ir.brabenix.zhivar.mvvm.data.repository.shop.ShoppingCartRepository
import ir.brabenix.zhivar.mvvm.data.repository.video.VideoRepository
import ir.brabenix.zhivar.mvvm.data.repository.webrtc.WebRTCRepository
import ir.brabenix.zhivar.mvvm.data.repository.webview.WebViewRepository
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.buyscore.BuyScoreViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.chat.ChatsViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.exam.ExamViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.filepicker.FilePickerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InvitationRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.invitation.InvitationViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MembersSearchRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MembersSearchViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer.MusicPlayerViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.OnlineGalleryViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.CallHistoryViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.GroupProfileViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.profile.ProfileViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.SurveyRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.survey.SurveyViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.webrtc.WebRTCViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebViewModel
import ir.brabenix.zhivar.mvvm.util.PrivacyRepository
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.PrivacyViewModel
import ir.brabenix.zhivar.v2.data.repository.FeedbackRepository
import ir.brabenix.zhivar.v2.ui.bmi.BmiRepository
import ir.brabenix.zhivar.v2.ui.bmi.BmiViewModel
import ir.brabenix.zhivar.v2.ui.bmr.BmrRepository
import ir.brabenix.zhivar.v2.ui.bmr.BmrViewModel
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackViewModel

/**
 * Each branch ends in an unchecked `as T` cast because T is erased at run time, and this
 * annotation silences those warnings. The cast to T itself cannot fail, since a branch is taken
 * only when the requested class accepts the built instance. The repository property is Any? and
 * defaults to null, so a factory built without one makes every branch's cast to a non-null
 * repository type throw.
 */
@Suppress("UNCHECKED_CAST")
class BaseViewModelFactory(
    val app: Application,
    val repository: Any? = null,
    val mainViewModel: MainViewModel? = null
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this when its store has no instance for the requested key yet, so a
     * later request for the same key reuses that instance and never reaches this code.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the order of the branches matters for broad requests. For example, passing
        // ViewModel::class.java matches this first branch and returns a CommentViewModel.
        return when {
            // The repository cast runs before the constructor. A factory holding a
            // DiscussRepository but asked for CommentViewModel therefore throws here and never
            // falls through to the DiscussViewModel branch below.
            modelClass.isAssignableFrom(CommentViewModel::class.java) -> CommentViewModel(
                app,
                repository as CommentRepository
            ) as T

            modelClass.isAssignableFrom(DiscussViewModel::class.java) -> DiscussViewModel(
                app,
                repository as DiscussRepository
            ) as T

            // The three shop view models (cart, receipt and factors) each expect their own
            // repository type, so each needs a factory built with the matching one.
            modelClass.isAssignableFrom(ShoppingCartViewModel::class.java) -> ShoppingCartViewModel(
                app,
                repository as ShoppingCartRepository
            ) as T

            modelClass.isAssignableFrom(ReceiptCartViewModel::class.java) -> ReceiptCartViewModel(
                app,
                repository as ReceiptCartRepository
            ) as T

            // ShoppingFactorsRepository is imported from the factors fragment package, not from
            // data.repository.shop like the two cart repositories above. The caller must pass that
            // type.
            modelClass.isAssignableFrom(ShoppingFactorsViewModel::class.java) -> ShoppingFactorsViewModel(
                app,
                repository as ShoppingFactorsRepository
            ) as T

            modelClass.isAssignableFrom(VideoViewModel::class.java) -> VideoViewModel(
                app,
                repository as VideoRepository
            ) as T

            modelClass.isAssignableFrom(InvitationViewModel::class.java) -> InvitationViewModel(
                app,
                repository as InvitationRepository
            ) as T

            modelClass.isAssignableFrom(BuyScoreViewModel::class.java) -> BuyScoreViewModel(
                app,
                repository as BuyScoreRepository
            ) as T

            modelClass.isAssignableFrom(SurveyViewModel::class.java) -> SurveyViewModel(
                app,
                repository as SurveyRepository
            ) as T

            modelClass.isAssignableFrom(RateViewModel::class.java) -> RateViewModel(
                app,
                repository as RateRepository
            ) as T

            modelClass.isAssignableFrom(WalletViewModel::class.java) -> WalletViewModel(
                app,
                repository as WalletRepository
            ) as T

            modelClass.isAssignableFrom(FormMakerViewModel::class.java) -> FormMakerViewModel(
                app,
                repository as FormMakerRepository
            ) as T

            // ChatsViewModel casts to the ChatRepository imported from the chat fragment package.
            // The master chat view models further down cast to MChatRepository and
            // MChatMessageRepository, which are imported under other names and packages.
            modelClass.isAssignableFrom(ChatsViewModel::class.java) -> ChatsViewModel(
                app,
                repository as ChatRepository
            ) as T

            modelClass.isAssignableFrom(MusicPlayerViewModel::class.java) -> MusicPlayerViewModel(
                app,
                repository as MusicPlayerRepository
            ) as T

            modelClass.isAssignableFrom(SearchSelectViewModel::class.java) -> SearchSelectViewModel(
                app,
                repository as SearchSelectRepository
            ) as T


            modelClass.isAssignableFrom(FilePickerViewModel::class.java) -> FilePickerViewModel(
                app,
                repository as FilePickerRepository
            ) as T

            modelClass.isAssignableFrom(OnlineGalleryViewModel::class.java) -> OnlineGalleryViewModel(
                app,
                repository as OnlineGalleryRepository
            ) as T

            // MChatEntityViewModel and MChatMessageViewModel sit in the same fragment package but
            // take different repository types. A screen that uses both needs two factories, one
            // holding each repository.
            modelClass.isAssignableFrom(MChatEntityViewModel::class.java) -> MChatEntityViewModel(
                app,
                repository as MChatRepository
            ) as T

            modelClass.isAssignableFrom(MChatMessageViewModel::class.java) -> MChatMessageViewModel(
                app,
                repository as MChatMessageRepository
            ) as T

            // MembersSearchRepository is imported from the memberSearch package beside its view
            // model. Passing either master chat repository instead makes this cast throw.
            modelClass.isAssignableFrom(MembersSearchViewModel::class.java) -> MembersSearchViewModel(
                app,
                repository as MembersSearchRepository
            ) as T

            modelClass.isAssignableFrom(ExamViewModel::class.java) -> ExamViewModel(
                app,
                repository as ExamRepository
            ) as T

            // The three profile branches (here, 196 and 201) cast to ProfileRepository,
            // GroupRepository and CallHistoryRepository, all imported from the same profile
            // repository package. Each view model still needs its own repository instance type in
            // the factory.
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(
                app,
                repository as ProfileRepository
            ) as T

            // WebRTCViewModel is built like the others, from app and a WebRTCRepository only. The
            // mainViewModel property is not passed to it or to any other branch.
            modelClass.isAssignableFrom(WebRTCViewModel::class.java) -> WebRTCViewModel(
                app,
                repository as WebRTCRepository
            ) as T


            modelClass.isAssignableFrom(GroupProfileViewModel::class.java) -> GroupProfileViewModel(
                app,
                repository as GroupRepository
            ) as T

            modelClass.isAssignableFrom(CallHistoryViewModel::class.java) -> CallHistoryViewModel(
                app,
                repository as CallHistoryRepository
            ) as T

            // The BMR, BMI and feedback view models come from the v2 packages but are built the
            // same way, with app and a repository cast to the type named in their branch.
            modelClass.isAssignableFrom(BmrViewModel::class.java) -> BmrViewModel(
                app,
                repository as BmrRepository
            ) as T

            modelClass.isAssignableFrom(BmiViewModel::class.java) -> BmiViewModel(
                app,
                repository as BmiRepository
            ) as T

            modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> FeedbackViewModel(
                app,
                repository as FeedbackRepository
            ) as T

            // WebViewModel pairs with WebViewRepository. Its name does not end in the same word as
            // its repository, unlike most branches, so match by the cast type rather than by the
            // name.
            modelClass.isAssignableFrom(WebViewModel::class.java) -> WebViewModel(
                app,
                repository as WebViewRepository
            ) as T

            // This is the last known class. Any request no branch accepts, such as a view model
            // added elsewhere without its own branch here, reaches the else and gets
            // IllegalArgumentException. A new view model needs a branch placed where no earlier
            // isAssignableFrom test would catch its class first.
            modelClass.isAssignableFrom(PrivacyViewModel::class.java) -> PrivacyViewModel(
                app,
                repository as PrivacyRepository
            ) as T

            else -> throw IllegalArgumentException("Unable to construct viewModel")
        }
    }
}
