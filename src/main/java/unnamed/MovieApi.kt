/*
 * Declares the server's HTTP routes as a Retrofit interface, one method per route, each returning
 * a ResultWrapper around its response model. Paths have no leading slash, so Retrofit resolves
 * them against the client's base URL; only getIpGeolocation and fetchRawPlaying take a full URL
 * from the caller instead. NewsPostViewModel shows the usual path: call a method, convert the
 * wrapper with retrofitResponseToResult, then schedule and subscribe. Nullable @Query arguments
 * are left out of the URL when null, and non-null ones are always sent.
 */
package unnamed

import com.alrolio.base.api.model.AdConfigData
import com.alrolio.base.api.model.AppConfigData
import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.base.api.model.AvatarData
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.ChangePasswordRequest
import com.alrolio.base.api.model.CheckMovieRequest
import com.alrolio.base.api.model.CheckMovieResponse
import com.alrolio.base.api.model.CoinConfigData
import com.alrolio.base.api.model.CommentRequest
import com.alrolio.base.api.model.CountryRestrictionData
import com.alrolio.base.api.model.EpisodeConfig
import com.alrolio.base.api.model.FavoriteRequest
import com.alrolio.base.api.model.ForgotPasswordRequest
import com.alrolio.base.api.model.FrameData
import com.alrolio.base.api.model.GetCommentResponse
import com.alrolio.base.api.model.IPGeolocationData
import com.alrolio.base.api.model.LikeCommentRequest
import com.alrolio.base.api.model.ListEpisodeResponse
import com.alrolio.base.api.model.LoginRequest
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieDetailData
import com.alrolio.base.api.model.MovieFavoriteData
import com.alrolio.base.api.model.MovieHistoriesData
import com.alrolio.base.api.model.MovieHistoryDetailData
import com.alrolio.base.api.model.MovieHistoryRequest
import com.alrolio.base.api.model.NewsPostCommentRequest
import com.alrolio.base.api.model.NewsPostCommentResponse
import com.alrolio.base.api.model.NewsPostData
import com.alrolio.base.api.model.NewsPostResponse
import com.alrolio.base.api.model.PlayList
import com.alrolio.base.api.model.PlayListDeleteRequest
import com.alrolio.base.api.model.PlayListRequest
import com.alrolio.base.api.model.PostCommentResponse
import com.alrolio.base.api.model.PostNewsPostResponse
import com.alrolio.base.api.model.RawJsonOrHtmlServerDataRequest
import com.alrolio.base.api.model.RawPlayingServerResponse
import com.alrolio.base.api.model.RegisterRequest
import com.alrolio.base.api.model.RemoveAdsResponse
import com.alrolio.base.api.model.ReportCommentRequest
import com.alrolio.base.api.model.ReviewFollowReviewerRequest
import com.alrolio.base.api.model.ReviewPostRequest
import com.alrolio.base.api.model.ReviewReactionRequest
import com.alrolio.base.api.model.ReviewReactionResponse
import com.alrolio.base.api.model.ReviewReportRequest
import com.alrolio.base.api.model.ReviewsResponse
import com.alrolio.base.api.model.SearchTrackingRequest
import com.alrolio.base.api.model.SelectAvatarRequest
import com.alrolio.base.api.model.SelectFrameRequest
import com.alrolio.base.api.model.SetUserNameRequest
import com.alrolio.base.api.model.ShopAvatarData
import com.alrolio.base.api.model.SuccessResponse
import com.alrolio.base.api.model.UserFavoriteCategory
import com.alrolio.base.api.model.UserFcmTokenRequest
import com.alrolio.base.api.model.UserGetCoinBonusRequest
import com.alrolio.base.api.model.UserInfo
import com.alrolio.base.api.model.UserUpdateProfileRequest
import com.alrolio.base.api.model.VoteRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime, and since no method returns Call, the instance
 * must have a call adapter registered that can produce ResultWrapper.
 */
interface MovieApi {
    /**
     * The four config and notice fetches below send no parameters, so each request is just its
     * route.
     */
    @GET("episode-server-config")
    fun fetchEpisodeConfig(): ResultWrapper<EpisodeConfig>

    @GET("ad-config")
    fun fetchAdConfig(): ResultWrapper<AdConfigData>

    @GET("app-config")
    fun fetchAppConfig(): ResultWrapper<AppConfigData>

    @GET("app-notice")
    fun fetchAppNotice(): ResultWrapper<AppNoticeData>

    /**
     * userId is nullable and dropped from the query when null; deviceId and deviceInfo are
     * non-null, so every call carries them.
     */
    @GET("user-info")
    fun getUserInfo(@Query("user_id") userId: Int?, @Query("device_id") deviceId: String, @Query("device_info") deviceInfo: String): ResultWrapper<UserInfo>

    /**
     * The eight movie list routes below share this signature: type, page and limit are always
     * sent, and category only when not null. For example, type a, category null, page 2 and limit
     * 20 give ?type=a&page=2&limit=20.
     */
    @GET("movie/have-not-watched")
    fun fetchMovieHaveNoPlay(@Query("type") type: String,
                            @Query("category") category: String?,
                            @Query("page") page: Int,
                            @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    @GET("movie/popular")
    fun fetchMoviePopular(@Query("type") type: String,
                         @Query("category") category: String?,
                         @Query("page") page: Int,
                         @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    /**
     * The route is recent-release; recent-added-episode belongs to fetchMovieRecentPage below.
     */
    @GET("movie/recent-release")
    fun fetchMovieRecentFeed(@Query("type") type: String,
                               @Query("category") category: String?,
                               @Query("page") page: Int,
                               @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    @GET("movie/recent-added-episode")
    fun fetchMovieRecentPage(@Query("type") type: String,
                                    @Query("category") category: String?,
                                    @Query("page") page: Int,
                                    @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    /**
     * This is the plain ranking route; its -country route is fetchMovieTopRatedPage.
     */
    @GET("movie/top-ranking")
    fun fetchMovieTopRated(@Query("type") type: String,
                            @Query("category") category: String?,
                            @Query("page") page: Int,
                            @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    /**
     * Its -country counterpart is fetchMovieWeeklyPage.
     */
    @GET("movie/weekly-ranking")
    fun fetchMovieWeekly(@Query("type") type: String,
                         @Query("category") category: String?,
                         @Query("page") page: Int,
                         @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    @GET("movie/top-ranking-country")
    fun fetchMovieTopRatedPage(@Query("type") type: String,
                             @Query("category") category: String?,
                             @Query("page") page: Int,
                             @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    @GET("movie/weekly-ranking-country")
    fun fetchMovieWeeklyPage(@Query("type") type: String,
                                @Query("category") category: String?,
                                @Query("page") page: Int,
                                @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    /**
     * No page or limit is sent, so this call has no say in how many movies come back.
     */
    @GET("movie/recommend")
    fun getRecommendedMovies(): ResultWrapper<MovieData>

    /**
     * The response is decoded straight into a list, with no enclosing model type.
     */
    @GET("user/favorite-categories")
    fun fetchUserFavoriteCategory(): ResultWrapper<List<UserFavoriteCategory>>

    @GET("movie/categories")
    fun fetchMovieCategory(): ResultWrapper<CategoryData>

    /**
     * This is the paged form of fetchMovieHistory; the overload below takes one movie id instead,
     * and Kotlin picks between them by argument count.
     */
    @GET("movie/histories")
    fun fetchMovieHistory(@Query("page") page: Int, @Query("limit") limit: Int): ResultWrapper<MovieHistoriesData>

    /**
     * Shares its path with the POST and DELETE below; only the HTTP method differs.
     */
    @GET("movie/{id}/history")
    fun fetchMovieHistory(@Path("id") movieId: Int): ResultWrapper<MovieHistoryDetailData>

    /**
     * historyRequest becomes the request body through the client's converter.
     */
    @POST("movie/{id}/history")
    fun postMovieHistory(@Path("id") movieId: Int, @Body historyRequest: MovieHistoryRequest): ResultWrapper<SuccessResponse>

    @HTTP(method = "DELETE", path = "movie/{id}/history", hasBody = false)
    fun deleteMovieHistory(@Path("id") movieId: Int): ResultWrapper<SuccessResponse>

    //favorite
    @GET("user/favorite-movies")
    fun fetchUserFavoriteMovies(): ResultWrapper<List<Int>>

    /**
     * play_list_id is dropped when null, while page and limit are always sent.
     */
    @GET("user/favorites")
    fun fetchUserMovieFavorites(@Query("play_list_id") playListId: Int?, @Query("page") page: Int, @Query("limit") limit: Int): ResultWrapper<MovieFavoriteData>

    //favorite folder list
    @GET("user/play-list")
    fun fetchUserPlayLists(): ResultWrapper<List<PlayList>>

    /**
     * Creating and deleting a playlist return the same List<PlayList> type as fetchUserPlayLists.
     */
    @POST("user/play-list")
    fun postUserPlayLists(@Body body: PlayListRequest): ResultWrapper<List<PlayList>>

    @HTTP(method = "DELETE", path = "user/play-list", hasBody = true)
    fun deleteUserPlayList(@Body body: PlayListDeleteRequest): ResultWrapper<List<PlayList>>

    //Shop Avatars
    @GET("shop/avatars")
    fun fetchShopAvatar(@Query("user_id") userId: Int): ResultWrapper<ShopAvatarData>

    /**
     * Takes no user_id, unlike fetchShopAvatar above.
     */
    @GET("shop/avatar-frames")
    fun fetchStoreFrame(): ResultWrapper<List<FrameData>>

    /**
     * Buying and selecting a frame both send a SelectFrameRequest; only the route differs.
     */
    @POST("shop/user/buy-avatar-frame")
    fun postUserBuyFrame(@Body buyRequest: SelectFrameRequest): ResultWrapper<SuccessResponse>

    @POST("shop/user/select-avatar")
    fun postUserSelectAvatar(@Body body: SelectAvatarRequest): ResultWrapper<SuccessResponse>

    @POST("shop/user/select-avatar-frame")
    fun postUserSelectFrame(@Body selectRequest: SelectFrameRequest): ResultWrapper<SuccessResponse>

    @Multipart
    @POST("shop/user/upload-avatar")
    fun uploadAvatar(@Part("user_id") user_id: Int, @Part image: MultipartBody.Part): ResultWrapper<List<AvatarData>>

    //movie search & suggestion & detail & favorite & vote & comment
    @GET("search")
    fun searchMovies(@Query("key_word") keyWord: String,
                     @Query("category") category: String,
                     @Query("year") year: Int?,
                     @Query("page") page: Int,
                     @Query("limit") limit: Int
    ): ResultWrapper<MovieData>

    /**
     * Takes no arguments and returns the same MovieData model as searchMovies.
     */
    @GET("search-top-ranking")
    fun fetchSearchTopRanking(): ResultWrapper<MovieData>

    /**
     * Only the tracking body is sent; the reply is a SuccessResponse.
     */
    @POST("search-tracking")
    fun postSearchTracking(@Body trackingRequest: SearchTrackingRequest): ResultWrapper<SuccessResponse>

    @GET("movie/{id}/suggestion")
    fun fetchMovieSuggestion(@Path("id") movieId: Int): ResultWrapper<MovieData>

    @GET("movie/{id}")
    fun fetchMovieDetail(@Path("id") movieId: Int): ResultWrapper<MovieDetailData>

    /**
     * start_position is dropped when null; limit and page are always sent.
     */
    @GET("movie/{id}/list-episodes")
    fun fetchListEpisodes(
        @Path("id") movieId: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("start_position") startPosition: Int?
    ): ResultWrapper<ListEpisodeResponse>

    /**
     * Favorite, vote and comment all post a body to a movie/{id} route, differing in the route
     * name and request type.
     */
    @POST("movie/{id}/favorite")
    fun postMovieFavorite(@Path("id") movieId: Int, @Body favoriteRequest: FavoriteRequest): ResultWrapper<SuccessResponse>

    @POST("movie/{id}/vote")
    fun postRateMovie(@Path("id") movieId: Int, @Body voteRequest: VoteRequest): ResultWrapper<SuccessResponse>

    /**
     * Of those three, only the comment post returns its own PostCommentResponse.
     */
    @POST("movie/{id}/comment")
    fun postUserComment(@Path("id") movieId: Int, @Body commentRequest: CommentRequest): ResultWrapper<PostCommentResponse>

    /**
     * Here user_id is a non-null Int, so unlike in getUserInfo it is always sent.
     */
    @GET("movie/{id}/comments")
    fun fetchMovieComments(@Path("id") movieId: Int, @Query("user_id") userId: Int, @Query("page") page: Int, @Query("limit") limit: Int): ResultWrapper<GetCommentResponse>

    /**
     * Comment ids are Long, while movie and news post ids are Int.
     */
    @POST("comment/{id}/like")
    fun postLikeComment(@Path("id") commentId: Long, @Body likeRequest: LikeCommentRequest): ResultWrapper<SuccessResponse>

    @POST("comment/{id}/report")
    fun postReportComment(@Path("id") commentId: Long, @Body reportRequest: ReportCommentRequest): ResultWrapper<SuccessResponse>

    //reviews
    @GET("reviews")
    fun getReviews(
        @Query("category") category: String,
        @Query("recommend_tag") recommendTag: Int?,
        @Query("spoiler_tag") spoilerTag: Int?,
        @Query("reviewer") reviewer: Int?,
        @Query("order_by") orderBy: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ResultWrapper<ReviewsResponse>

    /**
     * Of the five POST reviews routes, only this one and reaction return their own model; the
     * other three return SuccessResponse.
     */
    @POST("reviews/check-movie")
    fun postCheckMovie(@Body checkMovieRequest: CheckMovieRequest): ResultWrapper<CheckMovieResponse>

    @POST("reviews/post")
    fun postReview(@Body postRequest: ReviewPostRequest): ResultWrapper<SuccessResponse>

    @POST("reviews/reaction")
    fun postReactionReview(@Body reviewReactionRequest: ReviewReactionRequest): ResultWrapper<ReviewReactionResponse>

    @POST("reviews/report")
    fun postReviewReport(@Body reportRequest: ReviewReportRequest): ResultWrapper<SuccessResponse>

    @POST("reviews/follow-reviewer")
    fun postFollowReviewer(@Body followReviewerRequest: ReviewFollowReviewerRequest): ResultWrapper<SuccessResponse>

    //news_post
    @GET("news_post")
    fun getNewsPosts(@Query("page") page: Int, @Query("limit") limit: Int): ResultWrapper<NewsPostResponse>

    /**
     * Detail and comments share news_post/{id}; only the comments route takes page and limit.
     */
    @GET("news_post/{id}")
    fun fetchNewsPostDetail(@Path("id") newsPostId: Int): ResultWrapper<NewsPostData>

    @GET("news_post/{id}/comments")
    fun fetchNewsPostComments(@Path("id") newsPostId: Int, @Query("page") page: Int, @Query("limit") limit: Int): ResultWrapper<NewsPostCommentResponse>

    /**
     * Returns SuccessResponse, unlike the PostCommentResponse that postUserComment returns for
     * movies.
     */
    @POST("news_post/{id}/comment")
    fun postNewsPostComment(@Path("id") newsPostId: Int, @Body commentRequest: NewsPostCommentRequest): ResultWrapper<SuccessResponse>

    /**
     * This is a multipart form. Title, content and tags are RequestBody values sent as given
     * without the converter, layout_type is an Int that the converter turns into a part, and image
     * is a self-named MultipartBody.Part.
     */
    @Multipart
    @POST("news_post/post")
    fun postNewsPost(
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("tags") tags: RequestBody,
        @Part("layout_type") layoutType: Int,
        @Part image: MultipartBody.Part
    ): ResultWrapper<PostNewsPostResponse>

    @GET("user/check-remove-ads")
    fun checkRemoveAds(): ResultWrapper<RemoveAdsResponse>

    /**
     * The GET here and the POST below differ only by the user/ prefix: coin-bonus versus
     * user/coin-bonus.
     */
    @GET("coin-bonus")
    fun fetchCoinConfig(): ResultWrapper<CoinConfigData>

    @POST("user/coin-bonus")
    fun postCoinBonus(@Body body: UserGetCoinBonusRequest): ResultWrapper<SuccessResponse>

    @GET("country-restriction")
    fun fetchCountryRestriction(): ResultWrapper<CountryRestrictionData>

    /**
     * The raw data comes back as the same RawPlayingServerResponse type that
     * fetchRawPlaying returns.
     */
    @POST("episode-data-decrypt")
    fun decryptRawJsonOrHtml(@Body rawData: RawJsonOrHtmlServerDataRequest): ResultWrapper<RawPlayingServerResponse>

    //user
    @POST("user/login")
    fun userLogin(@Body loginRequest: LoginRequest): ResultWrapper<UserInfo>

    /**
     * Login and register both return UserInfo, as do getUserInfo and setUserName.
     */
    @POST("user/register")
    fun userRegister(@Body registerRequest: RegisterRequest): ResultWrapper<UserInfo>

    @GET("user/verify")
    fun verifyUser(): ResultWrapper<SuccessResponse>

    @POST("user/forgot-password")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): ResultWrapper<SuccessResponse>

    /**
     * Sent as a GET with no arguments, so it carries no body.
     */
    @GET("user/request-delete-account")
    fun requestDeleteAccount(): ResultWrapper<SuccessResponse>

    /**
     * Change password, profile update and FCM token each post their own request type and get a
     * SuccessResponse back.
     */
    @POST("user/change-password")
    fun userChangePassword(@Body changePasswordRequest: ChangePasswordRequest): ResultWrapper<SuccessResponse>

    @POST("user/update")
    fun userUpdateProfile(@Body userUpdateProfileRequest: UserUpdateProfileRequest): ResultWrapper<SuccessResponse>

    @POST("user/fcm-token")
    fun postUserFcmToken(@Body userFcmTokenRequest: UserFcmTokenRequest): ResultWrapper<SuccessResponse>

    /**
     * Unlike the other user update routes, this one returns UserInfo rather than SuccessResponse.
     */
    @POST("user/set-name")
    fun setUserName(@Body body: SetUserNameRequest): ResultWrapper<UserInfo>

    @GET
    fun getIpGeolocation(@Url url: String): ResultWrapper<IPGeolocationData>

    /**
     * Shares its response type with decryptRawJsonOrHtml.
     */
    @GET
    fun fetchRawPlaying(@Url url: String): ResultWrapper<RawPlayingServerResponse>
}
