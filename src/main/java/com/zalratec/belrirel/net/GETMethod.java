/*
 * Retrofit service interface for the app's remote calls. Each method maps to one absolute URL on
 * the same API host and returns an RxJava Observable, so nothing is sent until something
 * subscribes. The calls cover config and registration, book listings, search, chapter lists and
 * content, feedback, push token upload, background music, and short-drama (playlet) video
 * endpoints. Parameters become query strings, form fields, path segments or request bodies
 * according to their annotations. Bodies are serialized by whatever converter the Retrofit
 * instance was built with.
 */
package com.zalratec.belrirel.net;

import com.google.gson.JsonElement;
import com.zalratec.belrirel.beans.BookChangeVer2;
import com.zalratec.belrirel.beans.BookDetailRecommend;
import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.beans.ChapterContentResponse;
import com.zalratec.belrirel.beans.ChapterResponse;
import com.zalratec.belrirel.beans.HearParent;
import com.zalratec.belrirel.beans.ReadCommendlist;
import com.zalratec.belrirel.beans.UpdateParent;
import com.zalratec.belrirel.beans.UserCommendParent;
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot;
import com.zalratec.belrirel.beans.config.ConfigBean;
import com.zalratec.belrirel.beans.config.DeleteAppList;
import com.zalratec.belrirel.beans.config.RegistRoot;
import com.zalratec.belrirel.beans.feedback.ReportItemList;
import com.zalratec.belrirel.beans.feedback.SendReport;
import com.zalratec.belrirel.beans.feedback.TalkusResult;
import com.zalratec.belrirel.beans.hear.ChapterListParent;
import com.zalratec.belrirel.beans.hear.ChapterRoot;
import com.zalratec.belrirel.beans.leibie.LeiBieBookParent;
import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.beans.leibie.LeibieItemList;
import com.zalratec.belrirel.beans.leibie.LeibieParent;
import com.zalratec.belrirel.beans.major.MajorParent;
import com.zalratec.belrirel.beans.ranking.RankingParent;
import com.zalratec.belrirel.beans.searching.AutoMind;
import com.zalratec.belrirel.beans.searching.SearchingParent;
import com.zalratec.belrirel.beans.searching.SearingHot;
import com.zalratec.belrirel.beans.send.SendData;
import com.zalratec.belrirel.beans.send.SendResponse;
import com.zalratec.belrirel.beans.sleep.SleepRoot;
import com.zalratec.belrirel.beans.video.EpisodeBatchRequest;
import com.zalratec.belrirel.beans.video.PlayletBehaviorUploadRequest;
import com.zalratec.belrirel.beans.video.PlayletBehaviorUploadResult;
import com.zalratec.belrirel.beans.video.PlayletClassifyListResult;
import com.zalratec.belrirel.beans.video.PlayletClassifyVideoResult;
import com.zalratec.belrirel.beans.video.PlayletFavoriteCheckoutRequest;
import com.zalratec.belrirel.beans.video.PlayletFavoriteRemoteResult;
import com.zalratec.belrirel.beans.video.PlayletFavoriteSyncRequest;
import com.zalratec.belrirel.beans.video.PlayletFavoriteSyncResult;
import com.zalratec.belrirel.beans.video.PlayletFeedbackRequest;
import com.zalratec.belrirel.beans.video.PlayletHistoryUploadRequest;
import com.zalratec.belrirel.beans.video.PlayletHistoryUploadResult;
import com.zalratec.belrirel.beans.video.PlayletRankingResult;
import com.zalratec.belrirel.beans.video.PlayletSearchHotResult;
import com.zalratec.belrirel.beans.video.PlayletSearchSuggestResult;
import com.zalratec.belrirel.beans.video.PlayletSearchVideoResult;
import com.zalratec.belrirel.beans.video.PlayletTagVideoResult;
import com.zalratec.belrirel.beans.video.RecommendResult;
import com.zalratec.belrirel.beans.video.VideoBatchResult;
import com.zalratec.belrirel.beans.video.VideoDetailResult;
import com.zalratec.belrirel.beans.video.VideoHitRequest;
import com.zalratec.belrirel.beans.video.VideoHitResult;
import com.zalratec.belrirel.beans.video.WakeupResult;
import com.zalratec.belrirel.fcm.UploadTokenRequest;
import com.zalratec.belrirel.fcm.UploadTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 网络接口定义
 */
public interface GETMethod {

    @FormUrlEncoded
    @POST("https://api.example/public/app")
    Observable<ConfigBean> loadRemote(@Field("dev_type") String devType,
                                   @Field("app_qudao") String channel,
                                   @Field("app_name") String appName,
                                   @Query("language") String lang);

    /**
     * Plain GET; a null argument is left out of the query string rather than sent empty.
     */
    @GET("https://api.example/cloud/checknew")
    Observable<UpdateParent> updateCollectList(@Query("view") String view, @Query("id") String id, @Query("language") String lang);

    /**
     * gender is a primitive int, so it is sent even when 0 rather than omitted.
     */
    @GET("https://api.example/byrank/list")
    Observable<RankingParent> loadRankingBooks(@Query("rankid") String rankId,@Query("gender") int gender,@Query("language") String lang);

    /**
     * Only the language parameter varies the request.
     */
    @GET("https://api.example/bycate/relation")
    Observable<LeibieParent> getLeibie(@Query("language") String lang);

    /**
     * bookId replaces the {bookId} segment and is URL-encoded; https is an ordinary query value.
     */
    @GET("https://api.example/audiolist/{bookId}")
    Observable<ChapterListParent> loadChapterList(@Path("bookId") String bookId, @Query("https") String https);

    /**
     * A null bookId makes Retrofit throw IllegalArgumentException when the call is built, since
     * path values are required.
     */
    @GET("https://api.example/bookrelation/{bookId}")
    Observable<BookDetailRecommend> getBookDetailRecommend(@Path("bookId") String bookId);
    /**
     * 发送给服务器
     */
    @POST("https://api.example/cloud/markup")
    Observable<SendResponse> sendToRemote(@Body SendData sendData);

    /**
     * POST with no body; type is sent as a URL query parameter.
     */
    @POST("https://api.example/public/api")
    Observable<DeleteAppList> getRemoveList(@Query("type") String type);
    /**
     * 分类书籍(language)
     */
    @GET("https://api.example/bycate/list")
    Observable<LeibieBookList> getLeibieBook(@Query("gender") int gender,
                                          @Query("type") String type,
                                          @Query("major") String major,
                                          @Query("minor") String minor,
                                          @Query("start") int start,
                                          @Query("limit") int limit,
                                          @Query("language") String lang);
    /**
     * 拉取bookid下面的章节内容
     */
    @GET
    Observable<ChapterRoot> getChapterContent(@Url String url);

    /**
     * 拉取bookid下面的章节内容
     */
    @GET
    Observable<ChapterContentResponse> getChapterContentV4(@Url String url);

    /**
     * Same hotrec path family as the home and hot-list calls, keyed by an int type and without
     * language.
     */
    @GET("https://api.example/hotrec/searchkw")
    Observable<SearingHot> getHotTags(@Query("type") int type);

    /**
     * start and limit are primitive ints, so both are sent on every call.
     */
    @GET("https://api.example/search/result")
    Observable<SearchingParent> loadSearching(@Query("query") String query, @Query("language") String lang, @Query("start") int start, @Query("limit") int limit);

    /**
     * 自动查询关键字(language)
     */
    @GET("https://api.example/search/mind")
    Observable<AutoMind> loadAutoMind(@Query("query") String query, @Query("language") String lang);

    /**
     * 听书系列--主页(language)
     */

    @GET("https://api.example/hotrec/home")
    Observable<MajorParent> loadMajorBooks(@Query("type") int type, @Query("language") String lang);

    /**
     * 每日精选
     */
    @GET("https://api.example/hotrec/hotlist")
    Observable<LeibieBookList> getDaiylBooks(@Query("type") int type, @Query("language") String lang);

    /**
     * 书籍详情(language)
     */
    @GET("https://api.example/bookinfo/{bookId}")
    Observable<BookIntro> getBookIntro(@Path("bookId") String bookId, @Query("language") String lang);

    /**
     * Registration is form-encoded; every field is a String, so a null one is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("https://api.example/reg/devup")
    Observable<RegistRoot> userRegist(@Field("dev_id") String devId,
                                   @Field("platform") String platform,
                                   @Field("language") String language,
                                   @Field("timezone") String timezone,
                                   @Field("umengToken") String umengToken,
                                   @Field("appName") String appName,
                                   @Field("country") String country,
                                   @Field("gpStore") String gpStore);

    /**
     * Sends dev_id, unlike the other hotrec calls.
     */
    @GET("https://api.example/hotrec/newuser")
    Observable<HearParent> loadCollectFisrt(@Query("type") int type, @Query("dev_id") String devId, @Query("language") String lang);

    /**
     * 书籍分类管理表(language)
     */
    @GET("https://api.example/bycate/struct")
    Observable<LeibieItemList> loadLeibieItem(@Query("type") int type,@Query("language") String lang);

    /**
     * No language parameter, unlike most book listing calls.
     */
    @GET("https://api.example/hotrec/enpage")
    Observable<ReadCommendlist> loadReadComment(@Query("type") int type);

    /**
     * Path bookId plus a language query.
     */
    @GET("https://api.example/comment/{bookId}")
    Observable<UserCommendParent> ratings(@Path("bookId") String bookId, @Query("language") String lang);


    /**
     * 写反馈
     */
    @POST("https://api.example/feedback/submit")
    Observable<TalkusResult> uploadContact(@Body SendReport sendReport);


    /**
     * 获取反馈列表
     */
    @GET("https://api.example/feedback/list-pub")
    Observable<ReportItemList> getContactUsList();

    /**
     * Returns a raw JsonElement, so the caller parses the structure itself.
     */
    @GET("https://api.example/booknotext/{bookId}")
    Observable<JsonElement> getBookNoText(@Path("bookId") String bookId);

    /**
     * Same response type as getContactUsList, from the list-ts path.
     */
    @GET("https://api.example/feedback/list-ts")
    Observable<ReportItemList> getContactBooksList();

    /**
     * Uses the same gender, type, paging and language parameters as getLeibieBook, with tags in
     * place of major and minor.
     */
    @GET("https://api.example/bytag/list")
    Observable<LeiBieBookParent> loadTagBooks(@Query("gender") int gender,
                                           @Query("type") String type,
                                           @Query("tags") String tags,
                                           @Query("start") int start,
                                           @Query("limit") int limit,
                                           @Query("language") String lang);

    /**
     * 睡眠
     */
    @GET("https://api.example/hotrec/sleep")
    Observable<SleepRoot> getSleepHelp();


    /**
     * The version 4 chapter list adds dirHcCode to the query and returns ChapterResponse instead
     * of ChapterListParent.
     */
    @GET("https://api.example/audiolist-4/{bookId}")
    Observable<ChapterResponse> loadChapterListV4(@Path("bookId") String bookId, @Query("https") String https, @Query("dirHcCode") String dirHcCode);

    /**
     * Form POST whose fields include novelUpdateTime as a string.
     */
    @FormUrlEncoded
    @POST("https://api.example/cloud/checknew-4")
    Observable<BookChangeVer2> updateCollectListV4(@Field("id") String id, @Field("language") String language, @Field("novelUpdateTime") String novelUpdateTime);

    /**
     * request is written as the whole body by the configured converter.
     */
    @POST("https://api.example/push/upload-token")
    Observable<UploadTokenResponse> uploadFcmToken(@Body UploadTokenRequest request);

    /**
     * Background music list for one language.
     */
    @GET("https://api.example/audio/bgm-list")
    Observable<BgMusicRoot> getBgMusicList(@Query("language") String language);
    /**
     * 短剧播放视频批量获取
     */
    @POST("https://api.example/playlet/video/{videoId}/items")
    Observable<VideoBatchResult> getPlayletVideoBatch(@Path("videoId") String videoId, @Body EpisodeBatchRequest request);

    /**
     * 查询视频完结状态
     */
    @GET("https://api.example/playlet/video/{dramaId}/over")
    Observable<VideoDetailResult> getPlayletVideoOver(@Path("dramaId") String dramaId);

    /**
     * 短剧相关接口
     */
    @GET("https://api.example/playlet/tags/{id}")
    Observable<PlayletTagVideoResult> getPlayletTag(@Path("id") int id, @Query("page_number") int pageNumber, @Query("page_size") int pageSize, @Query("sort") String sort);

    /**
     * keyword is URL-encoded into the query string.
     */
    @GET("https://api.example/playlet/search-video/suggest")
    Observable<PlayletSearchSuggestResult> getPlayletSearchSuggest(@Query("keyword") String keyword);

    /**
     * Takes no parameters.
     */
    @GET("https://api.example/playlet/wakeup")
    Observable<WakeupResult> getWakeupData();

    /**
     * Reuses TalkusResult, the same result type as uploadContact.
     */
    @POST("https://api.example/playlet/feedback")
    Observable<TalkusResult> postPlayletFeedback(@Body PlayletFeedbackRequest request);

    /**
     * Takes no parameters.
     */
    @GET("https://api.example/playlet/search-video/hot")
    Observable<PlayletSearchHotResult> getPlayletSearchHot();

    /**
     * device_id and sync go in the query string; the result type matches postPlayletUserCheckout.
     */
    @GET("https://api.example/playlet/video/new")
    Observable<PlayletFavoriteRemoteResult> getPlayletVideoNew(@Query("device_id") String deviceId, @Query("sync") String sync);

    /**
     * POST returning the same remote favorite result type as getPlayletVideoNew.
     */
    @POST("https://api.example/playlet/user/checkout")
    Observable<PlayletFavoriteRemoteResult> postPlayletUserCheckout(@Body PlayletFavoriteCheckoutRequest request);

    /**
     * Favorite sync returns its own result type, unlike the checkout call.
     */
    @POST("https://api.example/playlet/user")
    Observable<PlayletFavoriteSyncResult> postPlayletUser(@Body PlayletFavoriteSyncRequest request);

    /**
     * Paging here uses page and size, not start/limit or page_number/page_size.
     */
    @GET("https://api.example/playlet/search-video")
    Observable<PlayletSearchVideoResult> getPlayletSearchVideo(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    /**
     * Cursor-based paging: a null cursor is omitted from the URL.
     */
    @GET("https://api.example/playlet/list-video")
    Observable<RecommendResult> getPlayletRecommendList(@Query("page_size") int pageSize, @Query("cursor") String cursor);

    /**
     * The whole history request is sent as the body.
     */
    @POST("https://api.example/playlet/history")
    Observable<PlayletHistoryUploadResult> postPlayletHistory(@Body PlayletHistoryUploadRequest request);

    /**
     * Same paging and sort parameters as getPlayletTag, keyed by a classify id.
     */
    @GET("https://api.example/playlet/classify/{id}")
    Observable<PlayletClassifyVideoResult> getPlayletClassify(@Path("id") int id, @Query("page_number") int page, @Query("page_size") int size, @Query("sort") String sort);

    /**
     * Takes no parameters.
     */
    @GET("https://api.example/playlet/classify/list")
    Observable<PlayletClassifyListResult> getPlayletClassifyList();

    /**
     * Same VideoDetailResult type as getPlayletVideoOver, but from the info path.
     */
    @GET("https://api.example/playlet/video/{videoId}/info")
    Observable<VideoDetailResult> getPlayletVideoDetail(@Path("videoId") String videoId);

    /**
     * gender is a String here, unlike the int gender of the book calls.
     */
    @GET("https://api.example/playlet/rank")
    Observable<PlayletRankingResult> getPlayletRankings(@Query("gender") String gender, @Query("category") String category);

    /**
     * The click request is sent as the body.
     */
    @POST("https://api.example/playlet/list-video/click")
    Observable<PlayletBehaviorUploadResult> postPlayletListVideoClick(@Body PlayletBehaviorUploadRequest request);

    /**
     * Two path segments, videoId then episodeId, plus a body; both path values must be non-null.
     */
    @POST("https://api.example/playlet/video/{videoId}/{episodeId}/hit")
    Observable<VideoHitResult> postPlayletVideoHit(@Path("videoId") String videoId, @Path("episodeId") String episodeId, @Body VideoHitRequest request);
}
