/*
 * Builds the app's API calls. Each public method gets a Retrofit instance for the fixed base URL
 * from an IHttpManager, creates a GETMethod service and returns the Observable for one endpoint.
 * Most calls add LocaleHelper.language, and several add the cached device ID from
 * HttpManagetHelper, the gender setting from SettingsPrefs or trimmed search keys. The two
 * chapter-content calls also sign the URL with an MD5 token and append device and app query
 * parameters. The IHttpManager field is the only state kept, and getInstance returns a new
 * HttpManager, and with it a new IHttpManager, on every call.
 */
package com.zalratec.belrirel.net;

import com.google.gson.JsonElement;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.BookChangeVer2;
import com.zalratec.belrirel.beans.BookDetailRecommend;
import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.beans.ChapterContentResponse;
import com.zalratec.belrirel.beans.ChapterResponse;
import com.zalratec.belrirel.beans.HearBook;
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
import com.zalratec.belrirel.beans.send.SendParent;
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
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.hearutil.LocaleHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Retrofit;

public class HttpManager {

    /**
     * Base URL passed to every getAPI call in this class.
     */
    private static final String BASEURL = "https://api.books.example";

    /**
     * Source of every Retrofit instance used here; each HttpManager gets its own.
     */
    private final IHttpManager baseHttpManager = new IHttpManager();

    private Retrofit getAPI(String baseUrl) {
        return baseHttpManager.getAPI(baseUrl);
    }

    /**
     * Not a singleton: returns a fresh HttpManager each time, so callers share no state through
     * it.
     */
    public static HttpManager getInstance() {
        return new HttpManager();
    }

    public Observable<BgMusicRoot> getBgMusicList() {
        return getAPI(BASEURL).create(GETMethod.class).getBgMusicList(LocaleHelper.language);
    }

    public Observable<BookDetailRecommend> getBookDetailRecommend(String bookId) {
        return getAPI(BASEURL).create(GETMethod.class).getBookDetailRecommend(bookId);
    }

    public Observable<BookIntro> getBookIntro(String bookId) {
        return getAPI(BASEURL).create(GETMethod.class).getBookIntro(bookId, LocaleHelper.language);
    }

    public Observable<JsonElement> getBookNoText(String bookId) {
        return getAPI(BASEURL).create(GETMethod.class).getBookNoText(bookId);
    }

    /**
     * Signs the chapter URL. time is the millisecond clock divided into ten-second buckets plus 5,
     * and the token is the MD5 of the last path segment, then time, then the second-to-last
     * segment. For example, with timestamp 123456789 and a url ending in /42/7, time is 12345 + 5
     * = 12350 and the MD5 input is "71235042".
     */
    public Observable<ChapterRoot> getChapterContent(String url) {
        long timestamp = System.currentTimeMillis();
        long time = (timestamp / 10000) + 5;
        // The URL needs at least one slash, because with no slash the split gives one element and
        // the index length - 2 throws. String.split drops trailing empty strings, so a trailing
        // slash does not leave the last segment empty.
        String[] urlSplit = url.split("/");
        String a = urlSplit[urlSplit.length - 1];
        String b = urlSplit[urlSplit.length - 2];
        String md5Url = ApiUtils.INSTANCE.md5(a + time + b);
        HashMap<String, String> map = new HashMap<>();
        map.put("dev_id", HttpManagetHelper.getDeviceID());
        // ts here is in milliseconds. The token uses the bucketed value, and the ts header uses
        // seconds.
        map.put("ts", timestamp+"");
        // The app version code and name are fixed literals here rather than values read from
        // HttpManagetHelper, so they can differ from the vc and vn headers.
        map.put("app_vc", 521450 + "");
        map.put("app_name", "com.listenxs.txsplayer");
        map.put("app_vn", "1.4.5");
        map.put("token", md5Url);
        // The token is computed from path segments before these parameters are appended, so the
        // query parameters do not affect it.
        url = ApiUtils.INSTANCE.appendUrlParameters(url, map);
        Observable<ChapterRoot> request = getAPI(BASEURL).create(GETMethod.class).getChapterContent(url);
        return request;
    }

    /**
     * Same signing and parameters as getChapterContent; only the endpoint and response type
     * differ.
     */
    public Observable<ChapterContentResponse> getChapterContentV4(String url) {
        long timestamp = System.currentTimeMillis();
        long time = (timestamp / 10000) + 5;
        String[] urlSplit = url.split("/");
        String a = urlSplit[urlSplit.length - 1];
        String b = urlSplit[urlSplit.length - 2];
        String md5Url = ApiUtils.INSTANCE.md5(a + time + b);
        HashMap<String, String> map = new HashMap<>();
        map.put("dev_id", HttpManagetHelper.getDeviceID());
        map.put("ts", timestamp+"");
        map.put("app_vc", 521450 + "");
        map.put("app_name", "com.listenxs.txsplayer");
        map.put("app_vn", "1.4.5");
        map.put("token", md5Url);
        url = ApiUtils.INSTANCE.appendUrlParameters(url, map);
        Observable<ChapterContentResponse> request = getAPI(BASEURL).create(GETMethod.class).getChapterContentV4(url);
        return request;
    }

    public Observable<ReportItemList> getContactBooksList() {
        return getAPI(BASEURL).create(GETMethod.class).getContactBooksList();
    }

    public Observable<ReportItemList> getContactUsList() {
        return getAPI(BASEURL).create(GETMethod.class).getContactUsList();
    }

    public Observable<LeibieBookList> getDaiylBooks(int page) {
        return getAPI(BASEURL).create(GETMethod.class).getDaiylBooks(page, LocaleHelper.language);
    }


    public Observable<SearingHot> getHotTags(int page) {
        return getAPI(BASEURL).create(GETMethod.class).getHotTags(page);
    }

    public Observable<LeibieParent> getLeibie() {
        return getAPI(BASEURL).create(GETMethod.class).getLeibie(LocaleHelper.language);
    }

    public Observable<LeibieBookList> getLeibieBook(int gender, String sortBy, String finished, String typeIds, int limit, int page) {
        return getAPI(BASEURL).create(GETMethod.class).getLeibieBook(gender, sortBy, finished, typeIds, limit, page, LocaleHelper.language);
    }

    public Observable<PlayletClassifyVideoResult> getPlayletClassify(int type, int pageIndex, int pageSize, String tag) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletClassify(type, pageIndex, pageSize, tag);
    }

    public Observable<PlayletClassifyListResult> getPlayletClassifyList() {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletClassifyList();
    }

    public Observable<PlayletRankingResult> getPlayletRankings(String langType, String catalogName) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletRankings(langType, catalogName);
    }

    public Observable<RecommendResult> getPlayletRecommendList(int pageIndex, String rawResId) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletRecommendList(pageIndex, rawResId);
    }

    public Observable<PlayletSearchHotResult> getPlayletSearchHot() {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletSearchHot();
    }

    public Observable<PlayletSearchSuggestResult> getPlayletSearchSuggest(String key) {
        // Surrounding whitespace is trimmed from the key before it is sent; a null key throws
        // before any request is built, as it does in loadAutoMind and loadSearching.
        return getAPI(BASEURL).create(GETMethod.class).getPlayletSearchSuggest(key.trim());
    }

    public Observable<PlayletSearchVideoResult> getPlayletSearchVideo(String key, int pageIndex, int pageSize) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletSearchVideo(key.trim(), pageIndex, pageSize);
    }

    /**
     * did and behaviorType are passed through unchanged; the no-argument overload below fills them
     * with the device ID and "0".
     */
    public Observable<PlayletFavoriteRemoteResult> getPlayletVideoNew(String did, String behaviorType) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletVideoNew(did, behaviorType);
    }

    public Observable<RegistRoot> userRegist() {
        // Registers with the device ID, platform, language, default time zone ID and fixed
        // literals for the token and package name. The country comes from
        // TingShuApp.DEFAULT_LOCALE, not from the current default locale that the country header
        // uses.
        return getAPI(BASEURL).create(GETMethod.class).userRegist(HttpManagetHelper.getDeviceID(), "android", LocaleHelper.language, TimeZone.getDefault().getID(), "TOKEN", "com.listenxs.txsplayer", TingShuApp.DEFAULT_LOCALE.getCountry(), String.valueOf(TingShuApp.playServicesAvailable));
    }

    public Observable<PlayletTagVideoResult> getPlayletTag(int pageIndex, int pageSize, int tagId, String did) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletTag(pageIndex, pageSize, tagId, did);
    }

    public Observable<VideoBatchResult> getPlayletVideoBatch(String videoId, EpisodeBatchRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletVideoBatch(videoId, request);
    }

    public Observable<VideoDetailResult> getPlayletVideoDetail(String videoId) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletVideoDetail(videoId);
    }

    public Observable<PlayletFavoriteRemoteResult> getPlayletVideoNew() {

        return getPlayletVideoNew(HttpManagetHelper.getDeviceID(), "0");
    }

    public Observable<VideoDetailResult> getPlayletVideoOver(String videoId) {
        return getAPI(BASEURL).create(GETMethod.class).getPlayletVideoOver(videoId);
    }

    public Observable<UserCommendParent> getRatings(String bookId) {
        return getAPI(BASEURL).create(GETMethod.class).ratings(bookId, LocaleHelper.language);
    }

    public Observable<DeleteAppList> getRemoveList() {
        return getAPI(BASEURL).create(GETMethod.class).getRemoveList("delxsapp");
    }

    public Observable<SleepRoot> getSleepHelp() {
        return getAPI(BASEURL).create(GETMethod.class).getSleepHelp();
    }

    public Observable<WakeupResult> getWakeupData() {
        return getAPI(BASEURL).create(GETMethod.class).getWakeupData();
    }

    public Observable<HearParent> loadAnother(String userId) {
        // Removes every occurrence of the "dev_copy_qz_" text, not only a leading one, then calls
        // the same collect-first endpoint as loadCollectFisrt with this ID in place of the local
        // device ID.
        String newUserid = userId.replace("dev_copy_qz_", "");
        // Gender is sent as 0 for a male setting and 1 otherwise, unlike the text values in the
        // Gender header.
        int gender = SettingsPrefs.isSexMan() ? 0 : 1;

        return getAPI(BASEURL).create(GETMethod.class).loadCollectFisrt(gender, newUserid, LocaleHelper.language);
    }

    public Observable<AutoMind> loadAutoMind(String key) {
        return getAPI(BASEURL).create(GETMethod.class).loadAutoMind(key.trim(), LocaleHelper.language);
    }

    public Observable<ChapterListParent> loadChapterList(HearBook hearBook) {
        // Sends the book's _id with the fixed second argument "1"; a null hearBook throws.
        return getAPI(BASEURL).create(GETMethod.class).loadChapterList(hearBook._id, "1");
    }

    public Observable<ChapterResponse> loadChapterListV4(HearBook hearBook, String name) {
        return getAPI(BASEURL).create(GETMethod.class).loadChapterListV4(hearBook._id, "1", name);
    }

    public Observable<HearParent> loadCollectFisrt() {
        int gender = SettingsPrefs.isSexMan() ? 0 : 1;

        return getAPI(BASEURL).create(GETMethod.class).loadCollectFisrt(gender, HttpManagetHelper.getDeviceID(), LocaleHelper.language);
    }

    public Observable<LeibieItemList> loadLeibieItem(int gender) {
        return getAPI(BASEURL).create(GETMethod.class).loadLeibieItem(gender, LocaleHelper.language);
    }

    public Observable<MajorParent> loadMajorBooks(int id) {
        return getAPI(BASEURL).create(GETMethod.class).loadMajorBooks(id, LocaleHelper.language);
    }

    public Observable<RankingParent> loadRankingBooks(String type, int catalogId) {
        return getAPI(BASEURL).create(GETMethod.class).loadRankingBooks(type, catalogId, LocaleHelper.language);
    }

    public Observable<ReadCommendlist> loadReadComment(int page) {
        return getAPI(BASEURL).create(GETMethod.class).loadReadComment(page);
    }

    public Observable<ConfigBean> loadRemote() {
        // Config is requested with fixed platform, store and package literals plus the current
        // language.
        return getAPI(BASEURL).create(GETMethod.class).loadRemote("android",   "store-gp", "com.listenxs.txsplayer", LocaleHelper.language);
    }

    public Observable<SearchingParent> loadSearching(String key, int page) {
        // The page size is fixed at 30 results.
        return getAPI(BASEURL).create(GETMethod.class).loadSearching(key.trim(), LocaleHelper.language, page, 30);
    }

    public Observable<LeiBieBookParent> loadTagBooks(int catalogId, String sortBy, String finished, int limit, int page) {
        return getAPI(BASEURL).create(GETMethod.class).loadTagBooks(catalogId, sortBy, finished, limit, page, LocaleHelper.language);
    }

    public Observable<TalkusResult> postPlayletFeedback(PlayletFeedbackRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletFeedback(request);
    }

    public Observable<PlayletHistoryUploadResult> postPlayletHistory(PlayletHistoryUploadRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletHistory(request);
    }

    public Observable<PlayletBehaviorUploadResult> postPlayletListVideoClick(PlayletBehaviorUploadRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletListVideoClick(request);
    }

    public Observable<PlayletFavoriteSyncResult> postPlayletUser(PlayletFavoriteSyncRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletUser(request);
    }

    public Observable<PlayletFavoriteRemoteResult> postPlayletUserCheckout(PlayletFavoriteCheckoutRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletUserCheckout(request);
    }

    public Observable<VideoHitResult> postPlayletVideoHit(String videoId, String episodeId, VideoHitRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).postPlayletVideoHit(videoId, episodeId, request);
    }

    public Observable<SendResponse> sendToRemote(List<SendParent> sendParents) {
        // Wraps the list in a SendData that carries the device ID, with the list converted by
        // GsonCovertor into its data field.
        SendData sendData = new SendData();
        sendData.dev_id = HttpManagetHelper.getDeviceID();
        sendData.data = GsonCovertor.getInstance().transferto(sendParents);

        return getAPI(BASEURL).create(GETMethod.class).sendToRemote(sendData);
    }

    public Observable<UpdateParent> updateCollectList(String parents) {
        // Sends the fixed literal "updated" together with the caller's collect-list string and the
        // language.
        return getAPI(BASEURL).create(GETMethod.class).updateCollectList("updated", parents, LocaleHelper.language);
    }

    public Observable<BookChangeVer2> updateCollectListV4(String s, String s2) {
        // s goes first and s2 last, with the language between them, in the order the GETMethod
        // call takes them.
        return getAPI(BASEURL).create(GETMethod.class).updateCollectListV4(s, LocaleHelper.language, s2);
    }

    public Observable<TalkusResult> uploadContact(SendReport report) {
        // Trims the contact and feedback text in place on the caller's report before upload; if
        // either field is null, this throws.
        report.contact = report.contact.trim();
        report.feedcon = report.feedcon.trim();
        return getAPI(BASEURL).create(GETMethod.class).uploadContact(report);
    }

    public Observable<UploadTokenResponse> uploadFcmToken(UploadTokenRequest request) {
        return getAPI(BASEURL).create(GETMethod.class).uploadFcmToken(request);
    }


}
