package ir.brabenix.zhivar.mvvm.ui.fragment.social

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.eventDataModels.Post
import ir.brabenix.zhivar.model.eventDataModels.Stats
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.UserProfileStories
import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryAvatar
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryListItem
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialViewModel @Inject constructor(
    app: Application,
    internal val socialRepository: SocialRepository
) : BaseViewModel(app, socialRepository) {

    // --- 1. متغیرهای مربوط به داده‌های هسته‌ای (Core Data & Options) ---
    val navigateToHomeTabAfterUpload = MutableLiveData<Boolean>()
    private val _storiesData = MutableLiveData<Resource<List<StoryListItem>>>()
    val storiesData: LiveData<Resource<List<StoryListItem>>> = _storiesData
    private var currentStories = mutableListOf<StoryListItem>()

    private val _posts = MutableLiveData<Resource<List<Post>>>()
    val posts: LiveData<Resource<List<Post>>> = _posts
    private var postsPage = 1
    private var currentPosts = mutableListOf<Post>()
    var hasMorePosts = true
        private set
    val scrollToPostId = MutableLiveData<Int>()
    val scrollToUserPost = MutableLiveData<Int>()

    // --- 2. متغیرهای مربوط به تب پروفایل (Profile Data) ---
    private val _profileData = MutableLiveData<Resource<AppOnAPI.vProfileDataResult>>()
    val profileData: LiveData<Resource<AppOnAPI.vProfileDataResult>> = _profileData
    private val _userProfileStories = MutableLiveData<Resource<UserProfileStories>>()
    val userProfileStories: LiveData<Resource<UserProfileStories>> = _userProfileStories

    // --- 3. متغیرهای مربوط به جریان پست‌های کاربر (Feed Props) ---
    private val _userPosts = MutableLiveData<Resource<List<Post>>>()
    val userPosts: LiveData<Resource<List<Post>>> = _userPosts
    private var userPostsPage = 1
    var hasMoreUserPosts = true
    private var currentUserPostsList = mutableListOf<Post>()

    // --- 4. متغیرهای مربوط به گرید پروفایل (Grid Props) ---
    private val _userGridPosts = MutableLiveData<Resource<List<AppOnAPI.vUserGridPost>>>()
    val userGridPosts: LiveData<Resource<List<AppOnAPI.vUserGridPost>>> = _userGridPosts
    private var userGridPostsPage = 1
    private var currentUserGridPostsList = mutableListOf<AppOnAPI.vUserGridPost>()
    var hasMoreUserGridPosts = true // وضعیت صفحه‌بندی گرید
        private set

    // --- 5. متغیرهای مربوط به وضعیت آپلود و کامنت‌ها ---
    val newUploadWorkId = MutableLiveData<UUID>()
    val newStoryUploadWorkId = MutableLiveData<UUID>()

    private val _postCommentsMap = MutableLiveData<Map<Int, PostCommentsState>>(emptyMap())
    val postCommentsMap: LiveData<Map<Int, PostCommentsState>> = _postCommentsMap
    val postEditErrorEvent = MutableLiveData<String>()
    val postEditEvent = MutableLiveData<Pair<Int, String>>()

    // --- 6. متغیرهای مربوط به Explore (اکسپلور) ---
    private val _explorePosts = MutableLiveData<Resource<List<AppOnAPI.vUserGridPost>>>()
    val explorePosts: LiveData<Resource<List<AppOnAPI.vUserGridPost>>> = _explorePosts
    private var currentExplorePosts = mutableListOf<AppOnAPI.vUserGridPost>()
    private var explorePostsPage = 1
    var hasMoreExplorePosts = true
        private set
    val postLikeUpdateEvent = MutableLiveData<Pair<Int, Stats>>()


    init {
        getStories()
        fetchPosts()
    }

    // --- Stories ---
    fun getStories() {
        // اگر در حال لودینگ هستیم، درخواست جدید نفرست
        if (_storiesData.value is Resource.Loading) return

        // ارسال حالت Loading با حفظ داده‌های قبلی
        _storiesData.postValue(Resource.Loading(data = ArrayList(currentStories)))

        viewModelScope.launch {
            try {
                val tempStories = mutableListOf<StoryListItem>()
                var myStoryEntry: StoryAvatar? = null
                val baseUrl = ApiService.getAppFiles()

                // 1. دریافت پروفایل خود کاربر (برای آواتار اول)
                val myProfile = socialRepository.getCurrentUserProfile()

                // 2. دریافت لیست کامل استوری‌ها
                val rawStories = socialRepository.getStories() ?: emptyList()
                // 3. جدا کردن استوری من از بقیه
                val othersStories = mutableListOf<StoryAvatar>()

                rawStories.forEach { storyAvatarItem ->
                    val userId = storyAvatarItem.userId

                    // A story entry counts as the user's own only when the profile has a non-null
                    // appUserId.
                    if (myProfile?.appUserId != null && userId == myProfile.appUserId) {
                        myStoryEntry = storyAvatarItem
                    } else {
                        othersStories.add(storyAvatarItem)
                    }
                }

                // 4. ساخت آواتار کاربر فعلی (هدر)
                val fullMyProfilePic = if (myProfile?.pic != null) {
                    // Relative paths get the app file base URL prefixed; anything starting with
                    // "http" is kept as is.
                    if (!myProfile.pic!!.startsWith("http")) baseUrl + myProfile.pic else myProfile.pic
                } else null

                // پردازش استوری‌های من (اگر وجود داشته باشند)
                val myProcessedAvatar = myStoryEntry?.let { avatar ->
                    val fullStoryUrls = avatar.stories.map { url ->
                        if (!url.startsWith("http")) baseUrl + url else url
                    }
                    val fullAvatarImage = avatar.avatarImageUrl?.let {
                        if (!it.startsWith("http")) baseUrl + it else it
                    }

                    avatar.copy(
                        avatarImageUrl = fullAvatarImage,
                        stories = fullStoryUrls
                    )
                }

                // اضافه کردن آیتم "افزودن استوری" با وضعیت HasStory یا NoStory
                tempStories.add(
                    StoryListItem.AddStory(
                        userProfileUrl = fullMyProfilePic,
                        fname = myProfile?.fname,
                        lname = myProfile?.lname,
                        myStories = myProcessedAvatar // اگر null باشد یعنی استوری ندارد
                    )
                )

                // 5. اضافه کردن استوری‌های دیگران
                val processedOthers = othersStories.map { avatar ->
                    val fullStoryUrls = avatar.stories.map { url ->
                        if (!url.startsWith("http")) baseUrl + url else url
                    }
                    val fullAvatarImage = avatar.avatarImageUrl?.let {
                        if (!it.startsWith("http")) baseUrl + it else it
                    }
                    avatar.copy(
                        avatarImageUrl = fullAvatarImage,
                        stories = fullStoryUrls
                    )
                }.map { StoryListItem.UserStory(it) }

                tempStories.addAll(processedOthers)

                // ذخیره در کش داخلی
                currentStories.clear()
                currentStories.addAll(tempStories)

                _storiesData.postValue(Resource.Success(ArrayList(currentStories)))

            } catch (e: Exception) {
                // ارسال خطا بدون داده
                _storiesData.postValue(Resource.Error("خطای شبکه در دریافت استوری‌ها", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * پست‌های صفحه اول سرور را با لیست فعلی هماهنگ می‌کند.
     */
    fun syncLatestPosts() {
        // اگر در حال لودینگ هستیم، همگام‌سازی انجام نمی‌شود.
        if (_posts.value is Resource.Loading) {
            return
        }

        viewModelScope.launch {
            try {
                // 1. درخواست پست‌های جدید از سرور
                val latestPostsFromServer = socialRepository.getPosts(page = 1, pageSize = 10) ?: return@launch

                var hasChanged = false
                // The map is a snapshot keyed by postId; updates to existing posts go into the map
                // only, not into currentPosts.
                val currentPostsMap = currentPosts.associateBy { it.postId }.toMutableMap()

                // 2. حلقه بر روی پست‌های سرور و مقایسه با مپ پست‌های فعلی
                latestPostsFromServer.reversed().forEach { serverPost ->
                    if (currentPostsMap.containsKey(serverPost.postId)) {
                        // اگر پست وجود دارد، آن را با نسخه جدید آپدیت کن
                        currentPostsMap[serverPost.postId] = serverPost
                        // Any post that is already present counts as a change, so a matching first
                        // page still posts a new list.
                        hasChanged = true
                    } else {
                        // اگر پست جدیداً اضافه شده، آن را به ابتدای لیست اصلی اضافه کن
                        currentPosts.add(0, serverPost)
                        hasChanged = true
                    }
                }

                // 3. اگر پست جدیدی اضافه نشده، لیست از روی مپ به‌روزشده و مرتب‌شده ساخته می‌شود
                if (hasChanged && currentPostsMap.size == currentPosts.size) {
                    // Reached only when no server post was new, because each new post grows the
                    // list but not the map; the list is then rebuilt from the map sorted by
                    // descending postId.
                    val updatedList = currentPostsMap.values.sortedByDescending { it.postId }
                    this@SocialViewModel.currentPosts = ArrayList(updatedList)
                }

                // 4. اگر تغییری ایجاد شده بود، LiveData را با لیست جدید ارسال کن
                if (hasChanged) {
                    _posts.postValue(Resource.Success(ArrayList(currentPosts)))
                }

            } catch (e: Exception) {
                Log.e("SyncError", "Failed to sync latest posts", e)
            }
        }
    }

    // --- Posts ---
    fun fetchPosts() {
        if (_posts.value is Resource.Loading || !hasMorePosts) return

        // ارسال حالت لودینگ با داده‌های قبلی
        _posts.value = Resource.Loading(data = ArrayList(currentPosts))

        viewModelScope.launch {
            try {
                val serverItems = socialRepository.getPosts(postsPage, 6) ?: emptyList()

                // A page shorter than 6 marks the end; a null response counts as empty and also
                // ends paging.
                if (serverItems.size < 6) hasMorePosts = false
                if (serverItems.isNotEmpty()) {
                    postsPage++
                    currentPosts.addAll(serverItems.filter { newItem -> currentPosts.none { it.postId == newItem.postId } })
                }

                _posts.postValue(Resource.Success(ArrayList(currentPosts)))
            } catch (e: Exception) {
                _posts.postValue(Resource.Error("خطای شبکه در دریافت پست‌ها", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    fun fetchExplorePosts() {
        if (_explorePosts.value is Resource.Loading || !hasMoreExplorePosts) return

        // ارسال حالت لودینگ با داده‌های قبلی
        _explorePosts.value = Resource.Loading(data = ArrayList(currentExplorePosts))

        viewModelScope.launch {
            try {
                val pageLimit = 21
                val serverItems = socialRepository.getExploreGridPosts(explorePostsPage, pageLimit) ?: emptyList()

                // The explore page size is 21; a shorter page stops further explore loads until
                // the flag is reset.
                if (serverItems.size < pageLimit) hasMoreExplorePosts = false
                if (serverItems.isNotEmpty()) {
                    explorePostsPage++
                    currentExplorePosts.addAll(serverItems.filter { newItem -> currentExplorePosts.none { it.postId == newItem.postId } })
                }

                _explorePosts.postValue(Resource.Success(ArrayList(currentExplorePosts)))
            } catch (e: Exception) {
                _explorePosts.postValue(Resource.Error("خطای شبکه در دریافت اکسپلور", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * فید را از صفحه‌ی حاوی پست محوری از سرور بارگذاری کرده و به آن پست اسکرول می‌کند.
     */

    fun loadFeedFrom(postId: Int) {
        // Loading is posted with no data, so the old feed is dropped from the UI while the pivot
        // page loads.
        _posts.postValue(Resource.Loading())

        viewModelScope.launch {
            try {
                val result = socialRepository.getPostsByPivot(postId, pageSize = 21)

                if (result != null && result.posts.isNotEmpty()) {
                    val newPosts = result.posts

                    currentPosts.clear()
                    currentPosts.addAll(newPosts)

                    // The next normal page continues after the pivot page; older pages before the
                    // pivot are not loaded by fetchPosts.
                    postsPage = result.pivot_page + 1
                    hasMorePosts = true

                    _posts.postValue(Resource.Success(ArrayList(currentPosts)))
                    scrollToPostId.postValue(postId)
                } else {
                    _posts.postValue(Resource.Error("پست مورد نظر یافت نشد", data = null, errorType = ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                _posts.postValue(Resource.Error("خطای شبکه در دریافت پست محوری", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    // --- Profile ---
    fun fetchProfileData(userId: Int) {
        // پاکسازی پست‌های کاربر قبلی برای جلوگیری از نمایش داده‌های اشتباه
        clearUserPosts()

        // ارسال حالت لودینگ (بدون داده قبلی چون کاربر عوض شده)
        _profileData.postValue(Resource.Loading())
        _userProfileStories.postValue(Resource.Loading())

        viewModelScope.launch {
            // 1. دریافت اطلاعات پروفایل
            try {
                // Profile and stories are fetched one after the other in the same coroutine; a
                // failure in the first does not skip the second.
                val profileResult = socialRepository.getProfileData(userId)
                if (profileResult != null) {
                    _profileData.postValue(Resource.Success(profileResult))
                } else {
                    _profileData.postValue(Resource.Error("اطلاعات پروفایل یافت نشد", data = null, errorType = ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                _profileData.postValue(Resource.Error("خطا در دریافت اطلاعات پروفایل", data = null, errorType = ErrorType.NETWORK_ERROR))
            }

            // 2. دریافت استوری‌های پروفایل
            try {
                val storiesResult = socialRepository.getUserStories(userId)
                if (storiesResult != null) {
                    _userProfileStories.postValue(Resource.Success(storiesResult))
                } else {
                    _userProfileStories.postValue(Resource.Error("استوری‌های کاربر یافت نشد", data = null, errorType = ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                _userProfileStories.postValue(Resource.Error("خطا در دریافت استوری‌ها", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    // --- Feed Logic (مدیریت پست‌های کاربر) ---

    fun fetchUserPosts(userId: Int) {
        // نباید در حال لودینگ باشیم + باید صفحه بعدی وجود داشته باشد
        if (_userPosts.value is Resource.Loading || !hasMoreUserPosts) return

        // ارسال حالت لودینگ + حفظ داده‌های قبلی
        _userPosts.value = Resource.Loading(data = ArrayList(currentUserPostsList))

        viewModelScope.launch {
            try {
                val serverItems = socialRepository.getPostsByUser(userId, userPostsPage, 6) ?: emptyList()

                if (serverItems.size < 6) hasMoreUserPosts = false

                if (serverItems.isNotEmpty()) {
                    userPostsPage++
                    currentUserPostsList.addAll(serverItems)
                }

                // ارسال کپی جدید لیست جمع شده به UI
                _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))

            } catch (e: Exception) {
                _userPosts.postValue(Resource.Error("خطا در دریافت پست‌های کاربر", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    fun fetchUserGridPosts(userId: Int) {
        // نباید لودینگ باشیم + باید صفحه بندی تمام نشده باشد
        if (_userGridPosts.value is Resource.Loading || !hasMoreUserGridPosts) return

        // ارسال وضعیت لودینگ همراه با دیتای فعلی
        _userGridPosts.value = Resource.Loading(data = ArrayList(currentUserGridPostsList))

        viewModelScope.launch {
            try {
                val items = socialRepository.getUserGridPosts(userId, userGridPostsPage, 21)

                if (items != null) {
                    // A null result also ends paging but keeps the current items as error data,
                    // unlike the network error branch.
                    if (items.size < 21) hasMoreUserGridPosts = false

                    if (items.isNotEmpty()) {
                        userGridPostsPage++
                        // اضافه کردن آیتم‌های جدید به لیست کش داخلی
                        currentUserGridPostsList.addAll(items)
                    }

                    // ارسال یک کپی (ArrayList) از داده‌ها
                    _userGridPosts.postValue(Resource.Success(ArrayList(currentUserGridPostsList)))
                } else {
                    // اگر داده از سرور نیامد
                    hasMoreUserGridPosts = false
                    _userGridPosts.postValue(
                        Resource.Error(
                            message = "پاسخ ناموفق از سرور برای گرید",
                            data = ArrayList(currentUserGridPostsList), // حفظ داده‌های قبلی
                            errorType = ErrorType.SERVER_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                _userGridPosts.postValue(
                    Resource.Error(
                        message = "خطای شبکه در دریافت پست‌های گرید",
                        data = null,
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    // متغیرهای مدیریت صفحات دوطرفه
    private var userPostsLowerPage: Int? = null // صفحه‌ای که برای پست‌های "جدیدتر" واکشی می‌شود (صفحه+1)
    private var userPostsUpperPage: Int? = null // صفحه‌ای که برای پست‌های "قدیمی‌تر" واکشی می‌شود (صفحه-1)

    var hasMoreOlderPosts: Boolean = false

    var hasMoreNewerPosts: Boolean = false

    /**
     * بارگذاری اولیه پست‌های کاربر از یک پست محوری مشخص.
     */
    fun loadUserPostsFromPivot(userId: Int, postId: Int) {
        // ارسال وضعیت لودینگ (بدون حفظ داده‌های قبلی چون لیست را ریست می‌کنیم)
        _userPosts.postValue(Resource.Loading())

        viewModelScope.launch {
            try {
                val result = socialRepository.getUserPostsByPivot(userId, postId, pageSize = 6)

                if (result != null && result.posts.isNotEmpty()) {
                    val initialPosts = result.posts

                    currentUserPostsList.clear()
                    currentUserPostsList.addAll(initialPosts)

                    val pivotPage = result.pivot_page

                    // محاسبه صفحات بعدی برای اسکرول‌های دوطرفه
                    userPostsUpperPage = if (pivotPage > 1) pivotPage - 1 else null
                    userPostsLowerPage = pivotPage + 1

                    // Older loading is possible only when the pivot is past page 1; for example a
                    // pivot on page 3 gives an upper page of 2 and a lower page of 4.
                    hasMoreOlderPosts = (userPostsUpperPage != null)
                    hasMoreNewerPosts = true

                    // انتشار لیست جدید با وضعیت موفقیت
                    _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))

                    // Turning off the normal pager keeps fetchUserPosts from appending page 1 on
                    // top of a list that now starts at the pivot page.
                    hasMoreUserPosts = false // غیرفعال شدن لودر معمولی
                    scrollToUserPost.postValue(postId)
                } else {
                    // ارسال خطا (بدون داده)
                    _userPosts.postValue(Resource.Error("پست مورد نظر یافت نشد.", data = null, errorType = ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                // ارسال خطای شبکه
                _userPosts.postValue(Resource.Error("خطای شبکه در دریافت پست محوری کاربر", data = null, errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * واکشی پست‌های قدیمی‌تر (صفحه-1) هنگام اسکرول به بالا.
     */
    fun fetchOlderUserPosts(userId: Int) {
        if (userPostsUpperPage == null || !hasMoreOlderPosts || _userPosts.value is Resource.Loading) return

        val pageToLoad = userPostsUpperPage!!

        viewModelScope.launch {
            // حفظ داده‌های قبلی در حالت لودینگ
            _userPosts.value = Resource.Loading(data = ArrayList(currentUserPostsList))

            try {
                val items = socialRepository.getPostsByUser(userId, pageToLoad, 6) ?: emptyList()

                if (items.isNotEmpty()) {
                    // Older posts are inserted at the front so the list keeps reading order above
                    // the pivot page; the scroll position is left for the UI to keep.
                    currentUserPostsList.addAll(0, items)
                    // ارسال لیست به‌روزشده
                    _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))
                }

                userPostsUpperPage = if (pageToLoad > 1) pageToLoad - 1 else null
                hasMoreOlderPosts = userPostsUpperPage != null
            } catch (e: Exception) {
                // ارسال خطا همراه با داده‌های فعلی
                _userPosts.postValue(Resource.Error("خطا در دریافت پست‌های قدیمی‌تر", data = ArrayList(currentUserPostsList), errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * واکشی پست‌های جدیدتر (صفحه+1) هنگام اسکرول به پایین.
     */
    fun fetchNewerUserPosts(userId: Int) {
        if (userPostsLowerPage == null || !hasMoreNewerPosts || _userPosts.value is Resource.Loading) return

        val pageToLoad = userPostsLowerPage!!

        viewModelScope.launch {
            // حفظ داده‌های قبلی در حالت لودینگ
            _userPosts.value = Resource.Loading(data = ArrayList(currentUserPostsList))

            try {
                val items = socialRepository.getPostsByUser(userId, pageToLoad, 6) ?: emptyList()

                if (items.size < 6) hasMoreNewerPosts = false

                if (items.isNotEmpty()) {
                    currentUserPostsList.addAll(items)
                }

                userPostsLowerPage = pageToLoad + 1

                // ارسال لیست نهایی به‌روزشده
                _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))
            } catch (e: Exception) {
                _userPosts.postValue(Resource.Error("خطا در دریافت پست‌های جدیدتر", data = ArrayList(currentUserPostsList), errorType = ErrorType.NETWORK_ERROR))
            }
        }
    }

    /**
     * پاکسازی لیست‌های پست کاربر و صفحه‌بندی آنها.
     */
    fun clearUserPosts() {
        currentUserPostsList.clear()
        userPostsPage = 1
        hasMoreUserPosts = true
        // ارسال وضعیت موفقیت با لیست خالی
        _userPosts.value = Resource.Success(emptyList())

        currentUserGridPostsList.clear()
        userGridPostsPage = 1
        hasMoreUserGridPosts = true
        // ارسال وضعیت موفقیت با لیست خالی
        _userGridPosts.value = Resource.Success(emptyList())

        // ریست کردن صفحات دوطرفه
        userPostsLowerPage = null
        userPostsUpperPage = null
        hasMoreOlderPosts = false
        hasMoreNewerPosts = false
    }

    // --- Post Interactions (Likes) ---

    fun togglePostLike(postId: Int) {
        val postIndex = currentPosts.indexOfFirst { it.postId == postId }
        if (postIndex == -1) return

        val currentPost = currentPosts[postIndex]
        val currentStats = currentPost.stats ?: Stats(0, 0, false)
        val originalIsLiked = currentStats.isLiked

        // 1. Calculate Optimistic State
        val newIsLiked = !originalIsLiked
        // Unliking with no known count gives 1 - 1 = 0; liking with no count gives 1.
        val newLikesCount = if (newIsLiked) (currentStats.likesCount ?: 0) + 1 else (currentStats.likesCount ?: 1) - 1
        val optimisticStats = currentStats.copy(isLiked = newIsLiked, likesCount = newLikesCount)

        // 2. Optimistic Update (Update currentPosts list and notify Fragment)
        currentPosts[postIndex] = currentPost.copy(stats = optimisticStats)
        postLikeUpdateEvent.postValue(Pair(postId, optimisticStats))

        // 3. Background Operation
        viewModelScope.launch {
            try {
                val result = socialRepository.toggleLikePost(postId)

                // Only a non-successful HTTP response reverts; the response body is not checked.
                if (!result.isSuccessful) {
                    // 4. Revert Optimistic Change on Failure
                    val currentIndex = currentPosts.indexOfFirst { it.postId == postId }
                    if (currentIndex != -1) currentPosts[currentIndex] = currentPosts[currentIndex].copy(stats = currentStats) // Revert local list
                    postLikeUpdateEvent.postValue(Pair(postId, currentStats)) // Notify Fragment
                }
            } catch (e: Exception) {
                // 4. Revert Optimistic Change on Error
                val currentIndex = currentPosts.indexOfFirst { it.postId == postId }
                if (currentIndex != -1) currentPosts[currentIndex] = currentPosts[currentIndex].copy(stats = currentStats) // Revert local list
                postLikeUpdateEvent.postValue(Pair(postId, currentStats)) // Notify Fragment
            }
        }
    }

    fun refreshPosts() {
        currentPosts.clear()
        // Clearing the caches first means the Loading states posted next carry empty lists.
        currentStories.clear()
        postsPage = 1
        hasMorePosts = true
        getStories()
        fetchPosts()
    }

    // --- Comments ---

    fun loadInitialComments(postId: Int) {
        // جلوگیری از لود تکراری اگر در حال لود هست
        if (_postCommentsMap.value?.get(postId)?.isLoading == true) return

        viewModelScope.launch {
            // 1. پیدا کردن استیت کنونی یا ساختن استیت جدید
            val currentMap = _postCommentsMap.value?.toMutableMap() ?: mutableMapOf()
            // نسخه جدید استیت: لودینگ شروع شده
            val loadingState = PostCommentsState(isLoading = true)

            // آپدیت موقت برای نمایش لودینگ در UI
            currentMap[postId] = loadingState
            _postCommentsMap.postValue(currentMap)

            val pageSize = 5
            val initialPage = 1

            val newComments = socialRepository.getPostComments(postId, initialPage, pageSize)

            // 2. دریافت مجدد مپ برای اطمینان از عدم تداخل
            val finalMap = _postCommentsMap.value!!.toMutableMap()

            if (newComments != null) {
                val processedComments = processComments(newComments)
                // 3. ساخت استیت نهایی با لیست داده‌ها
                val successState = PostCommentsState(
                    comments = processedComments,
                    currentPage = initialPage,
                    hasMore = newComments.size >= pageSize,
                    isLoading = false
                )
                finalMap[postId] = successState
            } else {
                // در صورت خطا
                finalMap[postId] = PostCommentsState(
                    hasMore = false,
                    isLoading = false
                )
            }

            _postCommentsMap.postValue(finalMap)
        }
    }

    fun loadMoreComments(postId: Int) {
        val currentState = _postCommentsMap.value?.get(postId) ?: return
        if (currentState.isLoading || !currentState.hasMore) return

        viewModelScope.launch {
            // 1. آپدیت وضعیت فعلی برای نمایش لودینگ (قرار دادن در مپ)
            val loadingStateMap = _postCommentsMap.value!!.toMutableMap()
            loadingStateMap[postId] = currentState.copy(isLoading = true)
            _postCommentsMap.postValue(loadingStateMap)

            val nextPage = currentState.currentPage + 1
            val pageSize = 5

            val newComments = socialRepository.getPostComments(postId, nextPage, pageSize)

            // 2. دریافت مجدد و آپدیت نهایی
            val finalMap = _postCommentsMap.value!!.toMutableMap()

            if (newComments != null) {
                val processedNewComments = processComments(newComments)

                // ترکیب کامنت‌های قدیمی state با جدید
                val updatedComments = currentState.comments + processedNewComments

                val updatedState = currentState.copy(
                    comments = updatedComments,
                    currentPage = nextPage,
                    hasMore = newComments.size >= pageSize,
                    isLoading = false // پایان لودینگ
                )
                finalMap[postId] = updatedState
            } else {
                // A null page stops paging for this post but keeps the loaded comments.
                finalMap[postId] = currentState.copy(isLoading = false, hasMore = false)
            }
            _postCommentsMap.postValue(finalMap)
        }
    }

    fun sendNewComment(postId: Int, text: String) {
        viewModelScope.launch {
            val currentUser = socialRepository.getCurrentUserProfile()
            // The temporary id comes from the clock truncated to Int, so it can be negative and is
            // not tied to any server id.
            val tempCommentId = System.currentTimeMillis().toInt()
            val date = SimpleDateFormat("HH:mm - yyyy/MM/dd", Locale.getDefault()).format(Date())

            // Construct the full user name by safely concatenating nullable strings
            val fullUserName = "${currentUser?.fname ?: ""} ${currentUser?.lname ?: ""}"

            // 1. ساخت کامنت موقت برای نمایش فوری
            val tempComment = Comment(
                tempCommentId,
                fullUserName,
                text,
                date,
                currentUser?.pic?.let { if (!it.startsWith("http")) ApiService.getAppFiles() + it else it },
                true,
                false,
                false,
                0,
                0,
                emptyList()
            )

            // 2. آپدیت فوری UI (نشان دادن کامنت در لیست)
            val currentMap = _postCommentsMap.value?.toMutableMap() ?: mutableMapOf()
            val state = currentMap[postId] ?: PostCommentsState()

            // افزودن کامنت موقت به ابتدای لیست فعلی
            val updatedComments = state.comments.toMutableList()
            updatedComments.add(0, tempComment)

            // The state's isLoading and paging fields are kept; only the comments list changes.
            currentMap[postId] = state.copy(comments = updatedComments)
            _postCommentsMap.postValue(currentMap) // آپدیت UI

            // --- C. بروزرسانی Post در currentPosts (برای شمارنده) ---
            val postIndex = currentPosts.indexOfFirst { it.postId == postId }
            if (postIndex != -1) {
                val currentPost = currentPosts[postIndex]
                val currentStats = currentPost.stats

                // Optimistically update the count
                val newCount = (currentStats?.commentsCount ?: 0) + 1
                // When the post has no stats, the stats stay null and the shown count does not
                // change.
                val updatedStats = currentStats?.copy(
                    commentsCount = newCount
                )

                val updatedPost = currentPost.copy(stats = updatedStats)
                currentPosts[postIndex] = updatedPost

                // Post the update to the LiveData to reflect the new count on the post item UI
                _posts.postValue(Resource.Success(ArrayList(currentPosts)))
            }
            // -----------------------------------------------------------
            GlobalScope.launch(Dispatchers.IO) {
                val saved = try {
                    sendNewCommentUpload(this@SocialViewModel, postId, text).isSuccessful
                } catch (e: Exception) {
                    false
                }
                // Not saved: the comment shown at once and the count it added are taken back, as a
                // failed like is.
                if (!saved) withContext(Dispatchers.Main) {
                    val map = _postCommentsMap.value.orEmpty().toMutableMap()
                    map[postId]?.let { map[postId] = it.copy(comments = it.comments.filter { c -> c.id != tempCommentId }) }
                    _postCommentsMap.value = map
                    val index = currentPosts.indexOfFirst { it.postId == postId }
                    if (index != -1) {
                        val post = currentPosts[index]
                        currentPosts[index] = post.copy(stats = post.stats?.copy(commentsCount = (post.stats.commentsCount ?: 1) - 1))
                        _posts.value = Resource.Success(ArrayList(currentPosts))
                    }
                }
            }
        }
    }

    private fun processComments(comments: List<Comment>): List<Comment> {
        val baseUrl = ApiService.getAppFiles()
        return comments.map { comment ->
            val fullPictureUrl = comment.picture?.let {
                // Blank picture strings are kept blank rather than being turned into the bare base
                // URL.
                if (!it.startsWith("http") && it.isNotBlank()) {
                    baseUrl + it
                } else it
            }
            // کپی کامنت با آدرس کامل تصویر
            comment.copy(picture = fullPictureUrl)
        }
    }

    // --- Helpers & Management ---

    fun deleteComment(postId: Int, commentToDelete: Comment) {
        // 1. Get current map
        val currentMap = _postCommentsMap.value ?: return
        val mutableMap = currentMap.toMutableMap()

        // 2. Get current state
        val currentState = mutableMap[postId] ?: return

        // 3. Remove comment optimistically
        val updatedList = currentState.comments.filter { it.id != commentToDelete.id }

        // 4. Update Map
        mutableMap[postId] = currentState.copy(comments = updatedList)

        // 5. Send to UI
        _postCommentsMap.postValue(mutableMap)

        // 6. Decrease the comment count of the post
        val postIndex = currentPosts.indexOfFirst { it.postId == postId }
        if (postIndex != -1) {
            val currentPost = currentPosts[postIndex]
            val currentStats = currentPost.stats
            // A missing count is treated as 1 so the result is 0; coerceAtLeast keeps an existing
            // count from going negative.
            val newCount = ((currentStats?.commentsCount ?: 1) - 1).coerceAtLeast(0)
            val updatedStats = currentStats?.copy(commentsCount = newCount)
            currentPosts[postIndex] = currentPost.copy(stats = updatedStats)
            _posts.postValue(Resource.Success(ArrayList(currentPosts)))
        }

        // 7. Call API
        viewModelScope.launch {
            try {
                // The comment is removed locally before the server call, and failures are ignored,
                // so the removal is not rolled back.
                socialRepository.deleteComment(commentToDelete.id)
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }

    fun deleteStory(storyUrl: String) {
        viewModelScope.launch {
            try {
                socialRepository.deleteStory(storyUrl)
            } catch (e: Exception) { }
        }
    }

    fun deletePost(postId: Int) {
        // 1. Optimistic Update: Remove from lists immediately

        // A. Remove from Main Feed
        val feedIndex = currentPosts.indexOfFirst { it.postId == postId }
        if (feedIndex != -1) {
            // Each list is updated and posted on its own; a post that is missing from a list
            // leaves that list's LiveData unchanged.
            currentPosts.removeAt(feedIndex)
            // Force UI update for Main Feed
            _posts.postValue(Resource.Success(ArrayList(currentPosts)))
        }

        // B. Remove from User Profile List (If open)
        val userPostIndex = currentUserPostsList.indexOfFirst { it.postId == postId }
        if (userPostIndex != -1) {
            currentUserPostsList.removeAt(userPostIndex)
            // Force UI update for Profile List
            _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))
        }

        // C. Remove from Grid (If open)
        val gridPostIndex = currentUserGridPostsList.indexOfFirst { it.postId == postId }
        if (gridPostIndex != -1) {
            currentUserGridPostsList.removeAt(gridPostIndex)
            // Force UI update for Grid
            _userGridPosts.postValue(Resource.Success(ArrayList(currentUserGridPostsList)))
        }

        // 2. Send Request to Server
        viewModelScope.launch {
            try {
                socialRepository.deletePost(postId)
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }

    // --- Post Edit Logic (Local Update) ---

    fun editPostCaption(postId: Int, newCaption: String) {
        viewModelScope.launch {
            try {
                // Simple API call to update caption on the server
                val response = socialRepository.editPost(postId, newCaption)

                // Check success (HTTP success and result "1")
                if (response.isSuccessful && response.body()?.result == "1") {

                    //  Send success event to UI (Toast message will be handled by UI)
                    postEditEvent.postValue(Pair(postId, newCaption))

                    //  Update the local lists after success
                    updatePostCaptionLocally(postId, newCaption)

                } else {
                    // If failed, send an error message to the UI.
                    val errorMessage = response.body()?.msg ?: "خطا در ویرایش پست"
                    postEditErrorEvent.postValue(errorMessage)
                }
            } catch (e: Exception) {
                // If it's a timeout, it will send a more descriptive message
                val message = if (e is TimeoutCancellationException) {
                    "پاسخی از سرور دریافت نشد، لطفا دوباره تلاش کنید."
                } else {
                    "خطای شبکه: لطفا اتصال اینترنت خود را بررسی کنید."
                }
                postEditErrorEvent.postValue(message)
            }
        }
    }

    /**
     * Only the feed and user post lists are updated; grid items are left as they are.
     */
    fun updatePostCaptionLocally(postId: Int, newCaption: String) {
        // Update in Main Feed
        val feedIndex = currentPosts.indexOfFirst { it.postId == postId }
        if (feedIndex != -1) {
            val updatedPost = currentPosts[feedIndex].copy(caption = newCaption)
            currentPosts[feedIndex] = updatedPost
            // Update UI (Main Feed)
            _posts.postValue(Resource.Success(ArrayList(currentPosts)))
        }

        // Update in User Profile List
        val userPostIndex = currentUserPostsList.indexOfFirst { it.postId == postId }
        if (userPostIndex != -1) {
            val updatedPost = currentUserPostsList[userPostIndex].copy(caption = newCaption)
            currentUserPostsList[userPostIndex] = updatedPost
            // Update UI (Profile List)
            _userPosts.postValue(Resource.Success(ArrayList(currentUserPostsList)))
        }
    }
}
