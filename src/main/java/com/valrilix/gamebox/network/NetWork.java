/*
 * Each method builds a form with params and hands it to postAsyn. postAsyn runs the call off the
 * main thread and delivers either the parsed answer or the error to the callback on the main
 * thread. The answer type is read from the callback's type argument, so each callback must be an
 * anonymous subclass such as new ResultCallback<MainDataResult>() {...}. Calls that involve the
 * user read MyApplication.username or MyApplication.id at call time, so they must come after
 * login.
 */
package com.valrilix.gamebox.network;

import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.ABResult;
import com.valrilix.gamebox.domain.AllGameResult;
import com.valrilix.gamebox.domain.CollectionListResult;
import com.valrilix.gamebox.domain.GameCouponResult;
import com.valrilix.gamebox.domain.GameDetail;
import com.valrilix.gamebox.domain.GameTypeResult;
import com.valrilix.gamebox.domain.GoldRecordResult;
import com.valrilix.gamebox.domain.ImgResult;
import com.valrilix.gamebox.domain.LookUpCdkGameResult;
import com.valrilix.gamebox.domain.MainCouponResult;
import com.valrilix.gamebox.domain.MainDataResult;
import com.valrilix.gamebox.domain.MarqueeResult;
import com.valrilix.gamebox.domain.MessageReadBean;
import com.valrilix.gamebox.domain.MyComPlaintGameResult;
import com.valrilix.gamebox.domain.MyComplaintPeopleResult;
import com.valrilix.gamebox.domain.MyGift;
import com.valrilix.gamebox.domain.NewDownloadBean;
import com.valrilix.gamebox.domain.SignTimeResult;
import com.valrilix.gamebox.domain.SlideResult;
import com.valrilix.gamebox.network.OkHttpClientManager.ResultCallback;
import com.valrilix.gamebox.util.MyApplication;

import java.util.List;

import static com.valrilix.gamebox.network.OkHttpClientManager.params;
import static com.valrilix.gamebox.network.OkHttpClientManager.postAsyn;

/**
 * The asynchronous server calls: each posts its arguments (and the logged-in user where the
 * endpoint needs one) and answers on the main thread.
 */
public class NetWork {
    /**
     * This is created on the first getInstance call and shared from then on. The class keeps no
     * other state.
     */
    private static NetWork mInstance;

    public static NetWork getInstance() {
        if (mInstance == null) {
            mInstance = new NetWork();
        }
        return mInstance;
    }

    public void getMainData(String edition, ResultCallback<MainDataResult> callback) {
        // edition is sent exactly as given, and a null edition goes out as an empty value.
        postAsyn(HttpUrl.get_Main_Data, params("edition", edition), callback);
    }

    public void requestSlideUrl(String edition, ResultCallback<List<SlideResult>> callback) {
        // The List<SlideResult> type argument makes Gson read the answer as a JSON array rather
        // than an object.
        postAsyn(HttpUrl.get_slide_url, params("edition", edition), callback);
    }

    public void requestFanli(ResultCallback<MarqueeResult> callback) {
        // Calling params() with no arguments posts an empty form.
        postAsyn(HttpUrl.getRebateMessage, params(), callback);
    }

    public void getMainCoupon(ResultCallback<MainCouponResult> callback) {
        // The username is read now, and a null username posts an empty value rather than throwing.
        postAsyn(HttpUrl.Main_Coupon, params("username", MyApplication.username), callback);
    }

    public void getGameType(ResultCallback<GameTypeResult> callback) {
        postAsyn(HttpUrl.url_game_Type, params(), callback);
    }

    public void getGameDetailsUrl(String gid, String imei, String phoneType, ResultCallback<GameDetail> callback) {
        // The gid, imei and phoneType are all posted as given, and the answer is the GameDetail
        // that is later posted to detail pages.
        postAsyn(HttpUrl.get_gamedetail_url, params("gid", gid, "imei", imei, "phoneType", phoneType), callback);
    }

    public void getGameCoupon(String gid, int page, ResultCallback<GameCouponResult> callback) {
        // String concatenation turns page into text, so for example 2 is sent as "2".
        postAsyn(HttpUrl.Get_Game_Coupon, params("gid", gid, "page", "" + page), callback);
    }

    public void bookingGame(String gid, ResultCallback<ABResult> callback) {
        postAsyn(HttpUrl.booking_game, params("gid", gid, "username", MyApplication.username), callback);
    }

    public void requestDownLoadUriNew(String gid, String agent, ResultCallback<NewDownloadBean> callback) {
        // Callers must check the answer's a before using c as the URL, since a below 0 means the
        // server refused.
        postAsyn(HttpUrl.get_download_url, params("gid", gid, "agent", agent), callback);
    }

    public void getLookUpCouponGame(String keyword, ResultCallback<LookUpCdkGameResult> callback) {
        postAsyn(HttpUrl.LookUp_Coupon_Game, params("keyword", keyword), callback);
    }

    public void getGoldRecord(int page, ResultCallback<GoldRecordResult> callback) {
        postAsyn(HttpUrl.URL_GOLD_RECORD, params("page", "" + page, "username", MyApplication.username), callback);
    }

    public void getPlayedGame(int page, ResultCallback<AllGameResult> callback) {
        postAsyn(HttpUrl.get_game_played, params("page", "" + page, "username", MyApplication.username), callback);
    }

    public void getHuoDong(String page, String id, String edition, ResultCallback<CollectionListResult> callback) {
        // Here page is already a String, unlike the int page of the other paged calls, so it is
        // sent without conversion.
        postAsyn(HttpUrl.Huodong_list, params("page", page, "id", id, "edition", edition), callback);
    }

    /**
     * Complaints about games (type 1).
     */
    public void MyComplaintGame(String page, int type, ResultCallback<MyComPlaintGameResult> callback) {
        // Both complaint calls post to My_Complaint and differ only in type and answer class. The
        // type must match the class: passing 2 here would leave gamename null, because complaints
        // about people carry complaintobject instead.
        postAsyn(HttpUrl.My_Complaint, params("page", page, "type", "" + type, "username", MyApplication.username), callback);
    }

    /**
     * Complaints about people (type 2).
     */
    public void MyComplaintPeople(String page, int type, ResultCallback<MyComplaintPeopleResult> callback) {
        // The type passed must be 2 so that each entry carries complaintobject, the field this
        // answer class reads.
        postAsyn(HttpUrl.My_Complaint, params("page", page, "type", "" + type, "username", MyApplication.username), callback);
    }

    public void getMygiftUrl(int type, String uid, int page, ResultCallback<MyGift> callback) {
        // The caller supplies uid instead of the logged-in username, and type and page are sent as
        // text.
        postAsyn(HttpUrl.getMygift, params("type", "" + type, "uid", uid, "page", "" + page), callback);
    }

    public void getSignTime(ResultCallback<SignTimeResult> callback) {
        // This sends only the username, and the answer's day list starts unchanged until a caller
        // sets a day by hand.
        postAsyn(HttpUrl.Sign_time, params("username", MyApplication.username), callback);
    }

    /**
     * Signs the day time (yyyy-MM-dd, as the calendar gives it).
     */
    public void SumbitSignIn(String time, ResultCallback<ABCResult> callback) {
        postAsyn(HttpUrl.Sign_In, params("time", time, "username", MyApplication.username), callback);
    }

    public void requestImg(String phoneType, ResultCallback<ImgResult> callback) {
        postAsyn(HttpUrl.get_img, params("phoneType", phoneType), callback);
    }

    public void getMyBook(int page, ResultCallback<AllGameResult> callback) {
        // This uses the same paging and username fields as getPlayedGame and reads the answer into
        // AllGameResult as well.
        postAsyn(HttpUrl.URL_MY_BOOK, params("page", "" + page, "username", MyApplication.username), callback);
    }

    /**
     * The home page's floating picture: on a "1", b is its URL.
     */
    public void getHomeWindow(ResultCallback<ImgResult> callback) {
        postAsyn(HttpUrl.URL_HOME_WINDOW, params(), callback);
    }

    public void getUnreadNews(ResultCallback<MessageReadBean> callback) {
        // The answer is parsed straight into MessageReadBean, the same type that carries unread
        // state on EventBus.
        postAsyn(HttpUrl.get_news_unread, params("username", MyApplication.username), callback);
    }

    public void setAuthentication(String realname, String idCard, ResultCallback<ABResult> callback) {
        // This is the only call that sends MyApplication.id, as uid. realname and id_card go out
        // as typed.
        postAsyn(HttpUrl.setAuthentication, params("uid", MyApplication.id, "realname", realname, "id_card", idCard), callback);
    }

    public void changeName(String nickname, ResultCallback<ABResult> callback) {
        postAsyn(HttpUrl.get_changename_url, params("username", MyApplication.username, "nickname", nickname), callback);
    }

    public void changePassword(String oldPassword, String newPassword, ResultCallback<ABResult> callback) {
        // The form keys are oldpass and newpass, and params sends a null password as an empty
        // value.
        postAsyn(HttpUrl.set_pass_url, params("username", MyApplication.username, "oldpass", oldPassword, "newpass", newPassword), callback);
    }
}
