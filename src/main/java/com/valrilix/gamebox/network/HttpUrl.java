/*
 * Holds the addresses of the app's server endpoints as public static strings. Each address is
 * built once, during class initialization, by joining a base URL taken from a JVM system property,
 * a folder segment and a route path. getMode() chooses between the debug and release bases using
 * isDebug. Because static fields are initialized in source order, the base fields must stay above
 * every field that calls getMode(). A few entries are fixed QQ and WeChat OAuth addresses whose
 * query strings contain uppercase placeholder words; they do not use the base at all.
 */
package com.valrilix.gamebox.network;

/**
 * Every member is static, so callers read fields such as HttpUrl.login_url directly. The first
 * read or write of any member triggers the whole initializer, which builds all the addresses in
 * one pass.
 */
public class HttpUrl {
    /**
     * getMode() and getLog() read this flag at call time, but the endpoint fields read it only
     * once, while the class initializes. At that moment this initializer has just set the flag to
     * false. Writing HttpUrl.isDebug = true from outside first runs class initialization, and only
     * then stores true. So every address built below uses URL_RELEASE, and flipping the flag later
     * only changes later getMode() and getLog() calls.
     */
    public static boolean isDebug = false;

    /**
     * This is placed between the host and each route, so it must keep its trailing slash. The
     * routes below start without a slash, for example "transaction/trades".
     */
    public static String URL_FOLDER = "cdcloud2/";


    public static String URL_WWW = System.getProperty("gamebox.api", "https://api.example/");

    /**
     * The concatenation runs once, so reassigning URL_WWW or URL_FOLDER later does not change this
     * value or any address built from it. This field and URL_RELEASE must stay above the endpoint
     * fields. If a getMode() caller were moved above them, it would see null, and Java string
     * concatenation would produce something like "nulltransaction/trades".
     */
    public static String URL_DEBUG = URL_WWW + URL_FOLDER;

    /**
     * This is the base used whenever isDebug is false, which covers every endpoint built at
     * initialization. It currently holds the same text as URL_DEBUG, so both branches of getMode()
     * give the same address.
     */
    public static String URL_RELEASE = URL_WWW + URL_FOLDER;

    /**
     * Only wxpay_url and alipay_url read this payment base directly. The Vippay, jzpay and Pay
     * routes go through getMode() instead.
     */
    public static String URL_Pay = URL_WWW + URL_FOLDER;

    //交易-交易列表
    public static final String DEAL_LIST = getMode() + "transaction/transactionlists";

    //交易-交易记录
    public static final String DEAL_RECORD = getMode() + "transaction/trades";

    //交易-交易详情
    public static final String DEAL_DETAIL = getMode() + "transaction/details";

    //交易-出售游戏
    public static final String DEALSELL_GAME = getMode() + "transaction/gamelists";

    //交易-出售游戏小号
    public static final String DEALSELL_XIAOHAO = getMode() + "transaction/xiaohaolists";

    //交易-下架
    public static final String DEALSELL_OFF = getMode() + "transaction/off";

    //优惠券-优惠券列表
    public static final String Get_Game_Coupon = getMode() + "coupon/lists";
    //优惠券-我的优惠券
    public static String Counpon_My_Record = getMode() + "coupon/mycoupons";
    /**
     * This field is not final, unlike the neighbouring DEAL_ and coupon-list constants. Other code
     * can reassign it at runtime, and the new value is then seen by every later reader.
     */
    public static String Counpon_Hall_Djq = getMode() + "coupon/center";

    //查询所有游戏分类接口
    public static final String Game_Type_All = getMode() + "game/gamestypesall";

    //查询所有热门搜索词
    public static final String LookUp_Game_All = getMode() + "game/toSearchall";

    //查询所有热游接口
    public static final String LookUP_Hot_Game = getMode() + "game/searchall";

    //验证码接口
    public static final String DEALSELL_YZM = getMode() + "user/yzm3";

    //交易购买接口
    public static final String DEAL_JZPAY = getMode() +"pigpay/buy";

    //获取加载图片接口
    public static final String get_img = getMode() +"user/getloading";

    //获取优惠券接口
    public static String Receive_Coupon = getMode() +"Coupon/getcoupon";

    //获取所有领取适用游戏接口
    public static String GET_ALL_COUPON = getMode() +"Coupon/getallgetcoupon";

    //获取首页优惠券接口
    public static String Receive_Main_Coupon = getMode() +"coupon/getcouponindex";

    //查询手机绑定状态接口
    public static final String getcheckBinding = getMode() + "user/phoneBangState";

    //解绑接口
    public static final String getchangeBinding = getMode() + "user/jieBinding";

    //金币-推荐兑换列表
    public static final String get_coin_list_recommend = getMode() + "Treasure/index";

    //金币-热门兑换列表
    public static final String get_coin_list_hot = getMode() + "Treasure/hotindex";

    //金币-快速兑换列表
    public static final String get_coin_list_speed = getMode() + "Treasure/completeindex";

    //金币兑换-兑换轮播图接口
    public static final String get_coin_rotation_image = getMode() + "Treasure/carousel";

    //金币兑换-兑换排行榜
    public static final String get_coin_top = getMode() + "Treasure/getlog";

    //金币兑换-详情接口
    public static final String get_coin_details = getMode() + "Treasure/qinfo";

    //金币兑换-本期记录
    public static final String get_coin_details_now = getMode() + "Treasure/logs";

    //金币兑换-往期回顾
    public static final String get_coin_details_history = getMode() + "Treasure/history";

    //金币兑换-我的记录
    public static final String get_coin_my_record = getMode() + "Treasure/user_logs";

    //金币兑换-中奖弹窗
    public static final String get_coin_start_prize = getMode() + "Treasure/treasure_info";

    //金币兑换-添加我的奖品
    public static final String get_coin_add_prize = getMode() + "Treasure/get_treasure";

    //金币兑换-dialog数据
    public static final String get_coin_buy_dialog = getMode() + "Treasure/qgetinfo";

    //合集页接口
    public static final String Collection_list = getMode() + "newindex/hejiloists";

    //活动列表接口
    public static final String Huodong_list = getMode() + "newindex/huodong";

    //获取今日返利信息
    public static final String getRebateMessage = getMode() + "gm/checkFanli";

    //用户申请返利
    public static final String submitRebateInfo = getMode() + "gm/applyFanli";

    //用户申请记录
    public static final String getRebateRecord = getMode() + "gm/listFanli";

    //支付宝支付次元币
    public static final String DEAL_Alipay = getMode() + "xxpay/alipay";

    //微信支付次元币
    public static final String DEAL_WXPAY = getMode() + "xxpay/wxpay";

    //获取会员简介
    public static final String vip_intro = getMode() + "welcome/vip";

    //获取游戏分类
    public static final String url_game_Type = getMode() + "game/gamestypes";

    /**
     * The route is welcome/about, under the same welcome group as vip_intro. It is distinct from
     * get_customer_url, which points at user/about.
     */
    public static final String getInvateMessage = getMode() + "welcome/about";

    //游戏详情中更多游戏公用的列表参数
    public static final String get_gamedetails_changegame = getMode() + "newindex/gamechange";

    //新游戏公用接口
    public static final String get_synewgame_url = getMode() + "game/homegamelists";

    public static final String GET_NOVICE_TASK = getMode() + "Task/Junior";

    /**
     * The medal task list is in the same Task/ group, built from the same getMode() base.
     */
    public static final String GET_MEDAL_TASK = getMode() + "Task/medal";

    /**
     * This route returns the daily task list. The route names differ only after Task/, so a typo
     * here silently points at a different endpoint.
     */
    public static final String GET_DAILY_TASK = getMode() + "Task/daily";

    /**
     * This is the Task/ route named achieve, alongside Junior, medal and daily. achieveTrial
     * further down is a separate route that appears only under the trial task entries.
     */
    public static final String ACHIEVE_TASK = getMode() + "Task/achieve";

    public static final String URL_USER_TOURIST = URL_WWW + "Sdkapi/visitors/visitors";

    /**
     * Like the visitor route, this skips the cdcloud2/ folder and the debug/release choice, so its
     * host changes only through the gamebox.api property.
     */
    public static final String URL_WEICHAT_LOGIN = URL_WWW + "Sdkapi/Login/bang_handle";


    //获得游戏类型游戏列表数据
    public static String get_type_game = getMode() + "game/allTypeGameAndBook";
    //视频接口
    public static String pt_video = getMode() + "newindex/video";
    //Vip接口

    public static String Vip_Cencer_Data = getMode()+ "vip/index";
    //使用CDK
    public static String Vip_CDK_Record = getMode()+ "vip/useCdk";
    //使用CDK(新)
    public static String Vip_CDK_Record_new = getMode()+ "vip/useCdk2";
    //获得vip领券记录
    public static String Vip_Coupon_Record = getMode()+ "Monthcard/getCoupon";

    //支付宝购买vip接口
    public static String Vip_buy = getMode()+ "Monthcard2/alipay";
    /**
     * This is the WeChat counterpart of Vip_buy. Both sit under Monthcard2/. It is a different
     * route from wxvippay_url (Vippay/wxpay) further down, so callers must pick the one matching
     * the server flow they use.
     */
    public static String Vip_Buy_WX = getMode()+ "Monthcard2/weixin";

    //vip经验记录
    public static String Vip_Exp = getMode()+ "vip/explists";

    //vip购买记录
    public static String Vip_Buy_Record = getMode()+ "vip/buylog";

    //查询所有可使用优惠券的游戏
    public static String LookUp_Coupon_Game = getMode()+ "vip/dkgamelists";

    //查询抽奖次数
    public static String Coin_Draw_Number = getMode()+ "Lottery/goldChance";

    //抽奖
    public static String Coin_Draw = getMode()+ "Lottery/doLottery";

    //10次抽奖
    public static String coin_luck_draw10 = getMode()+ "Lottery/doLottery10";

    //查询我当前抽奖奖品
    public static String coin_draw_my_prize = getMode()+ "Lottery/logs";

    //点击领取奖品的接口
    public static String Coin_Draw_prize = getMode()+ "Lottery/lottery";

    //获取抽奖记录
    public static String Coin_Draw_Record = getMode()+ "Lottery/luckyLogs";

    /**
     * This reads from Vipqiandao/getday, while Sign_In posts to Vipqiandao/qiandao. Both use the
     * same getMode() base, so they always target the same host.
     */
    public static String Sign_time = getMode() + "Vipqiandao/getday";

    //每日签到接口
    public static String Sign_In = getMode() + "Vipqiandao/qiandao";

    //设置QQ接口
    public static String Seting_QQ = getMode() +"Userexpand/setqq";

    //查询游戏下载地址
    public static String get_download_url = getMode() + "one/game";
    //查询轮播和游戏列表接口
    public static String get_slide_url = getMode() + "game/gameSlide";
    //查询新游
    public static String get_newgame_url = getMode() + "game/newgame";
    //查询代金券余额
    public static String get_vouchers_url = getMode() + "Pay/djq_remain";
    //游戏详情福利
    public static String Game_Details_Fuli = getMode() + "newindex/gamedetailsfulinew";
    //查询热玩游戏接口
    public static String get_hotgame_url = getMode() + "game/gamepk";
    //查询首页推荐游戏接口
    public static String get_recommend_url = getMode() + "game/index";
    //查询游戏服务器列表接口
    public static String get_server_url = getMode() + "game/getserver";
    //查询搜索界面数据接口。
    public static String get_search_url = getMode() + "game/toSearch";
    //游戏详情页接口。
    public static String get_gamedetail_url = getMode() + "newindex/gamedetails_alldata";
    //获取游戏详情页面的评论数据
    public static String get_gamedetailcomments_url = getMode() + "Comments/get";
    //获取评论列表接口。
    public static String get_Segamedetailcomments_url = getMode() + "Comments/listscomments";
    //点赞接口
    public static String get_likegamedetailcomments_url = getMode() + "Comments/good";
    //发送游戏详情页面评论。
    public static String send_gamedetailcomments_url = getMode() + "Comments/commit";

    //问题反馈
    public static String My_Complaint = getMode() + "Userexpand/myquestion";

    //普通注册接口
    public static String normal_register_url = getMode() + "user/GeneralReg";

    //发送验证码接口。
    public static String yzm_url = getMode() + "user/yzm";

    //判断评论当前游戏的分数。
    public static String judge_Comment_fraction = getMode() + "newindex/checkgamescore";

    //主页优惠券接口。
    public static String Main_Coupon = getMode() + "coupon/index";

    //忘记密码
    public static String forgetpwd_url = getMode() + "user/forgetPassword";
    //手机号注册接口
    public static String phone_register_url = getMode() + "user/register";
    //登录接口
    public static String login_url = getMode() + "user/login";
    //检查用户是否实名认证接口。
    public static String getAuthentication = getMode() + "user/is_check";
    //设置实名认证接口。
    public static String setAuthentication = getMode() + "user/idcheck";
    //领取礼包接口。
    public static String getCode = getMode() + "gift/getCode";
    //我的礼包列表接口。
    public static String getMygift = getMode() + "user/mygift";
    //我的实名信息。
    public static String getMyverified = getMode() + "user/myverified";
    //绑定手机号。
    public static String getBinding = getMode() + "user/phoneBinding";
    //获取游戏详情礼包数据。
    public static String getGameDetialGiftBag = getMode() + "game/gameGift";

    /**
     * This is the first of five Information/ routes whose names carry only a number suffix. The
     * route path, here Information/box, is the only way to tell them apart.
     */
    public static String getMessage1 = getMode() + "Information/box";

    /**
     * This resolves to the Information/activitysnew route. Like the others, its value is fixed at
     * class initialization unless it is reassigned, since the field is not final.
     */
    public static String getMessage2 = getMode() + "Information/activitysnew";

    /**
     * The route is Information/allnews. It is separate from getMessage4, which uses
     * Information/news.
     */
    public static String getMessage3 = getMode() + "Information/allnews";


    public static String getMessage4 = getMode() + "Information/news";
    //游戏新闻
    public static String getMessage5 = getMode() + "Information/newgame";


    //游戏详情中游戏服务器列表的接口
    public static String get_game_server_url = getMode() + "newindex/detailserver2";

    //获取游戏资讯接口。
    public static String get_gameDetailsInfomation_url = getMode() + "game/getInfomation";
    //修改用户名接口。
    public static String get_changename_url = getMode() + "user/setName";
    //获取是否是vip会员接口。
    public static String get_checkIsVip_url = getMode() + "Supermember/getSupermember";
    //判断当前游戏是否绑定角色接口。
    public static String check_gameuser_url = getMode() + "Supermember/check_game_user";
    //获取次元币余额接口
    public static String get_getptb_url = getMode() + "user/get_money";
    //获取次元币、代金券与金币接口。
    public static String get_ptb_djq_gold = getMode() + "user/get_ptb_djq_gold";
    //变更密码接口。
    public static String set_pass_url = getMode() + "user/setPass";
    //游戏详情社区列表接口。
    public static String get_gamedetails_comment = getMode() + "newindex/gameshequ";
    //客服中心联系客服
    public static String get_customer_url = getMode() + "user/about";
    //服务协议链接
    public static String agreement_url = getMode() + "user/information";
    //隐私协议链接
    public static String privacy_url = getMode() + "user/yinsi";

    public static String wxpay_url = URL_Pay + "Wxpay/wxpay";
    //购买会员微信接口
    public static String wxvippay_url = getMode() + "Vippay/wxpay";
    /**
     * Like wxpay_url, this takes URL_Pay and skips getMode(). The VIP Alipay route on the next
     * entry goes through getMode() instead.
     */
    public static String alipay_url = URL_Pay + "Alipay/alipay";

    /**
     * This is the VIP payment route for Alipay, paired with wxvippay_url under Vippay/. It is
     * separate from Vip_buy, which uses Monthcard2/alipay.
     */
    public static String aliViPpay_url = getMode() + "Vippay/alipay";

    /**
     * This route is jzpay/pay. It differs from DEAL_JZPAY, which points at pigpay/buy, even though
     * the field names look alike.
     */
    public static String JZpay_url = getMode() + "jzpay/pay";

    //购买次元币下单
    public static String search_ptb_url = getMode() + "Pay/index";

    //次元币购买明细接口
    public static String ptb_record_url = getMode() + "Pay/ptbRecord";

    //游戏充值明细接口
    public static String ptb_gameRecord_url = getMode() + "Pay/gameRecord";

    //邀请列表接口
    public static String get_invate_url = getMode() + "Invited/getlist";

    //获取金币 增加
    public static String get_gold_add_record = getMode() + "Userexpand/getgoldlog";

    //获取金币 运用减少
    public static String get_gold_jian_record = getMode() + "Userexpand/paygoldlog";

    //获取现金券 增加
    public static String get_voucher_add_record = getMode() + "Userexpand/getdjqlog";

    //获取现金券 运用减少
    public static String get_voucher_jian_record = getMode() + "Userexpand/paydjqlog";

    //现金记录
    public static String get_rmb_record = getMode() + "Userexpand/getxianjin";

    //现金券余额
    public static String get_voucherbalance = getMode() + "Userexpand/getvoucherbalance";

    //星币余额
    public static String get_starbalance = getMode() + "Userexpand/getstarcoin";

    //检查更新接口
    public static String get_update_url = getMode() + "Update/versionCode";


    //***********************积分商城接口

    //积分商城首页接口
    public static String get_mall_index_url = getMode() + "Shop/index";

    //积分商城礼品详情接口
    public static String get_mall_detail_url = getMode() + "Shop/gift";

    //礼品列表接口
    public static String get_mall_list_url = getMode() + "Shop/listgift";

    //查询兑换记录
    public static String get_exchage_record_url = getMode() + "Shop/score";

    //去兑换
    public static String get_mall_dogift_url = getMode() + "Shop/dogift";

    //查询当前积分
    public static String get_mall_score_url = getMode() + "Shop/checkjf";

    //获得星币信息
    public static String get_mall_coin_url = getMode() + "GoldCoin/getcoin";

    //兑换现金券
    public static String get_exchange_coin_url = getMode() + "GoldCoin/exchangedjq";

    //兑换现金券接口
    public static String get_exchange_coin_url2 = getMode() + "GoldCoin/exchangedjq3";

    //兑换星币接口
    public static String get_exchange_coin_url3 = getMode() + "GoldCoin/exchangestarcoin";

    //添加地址接口
    public static String put_address__url = getMode() + "Shop/addaddress";

    //做任务接口
    public static String get_make_score__url = getMode() + "Shop/task";

    //签到
    public static String get_mall_sign__url = getMode() + "Shop/signin";

    //领取任务
    public static String mall_gettask_url = getMode() + "Shop/gettask";

    //获取游戏列表
    public static String exchange_game_url = getMode() + "GoldCoin/gamelist";

    //获取游戏列表2
    public static String exchange_game_url2 = getMode() + "GoldCoin/gamelist2";


    //QQ获取unionid
    public static String GET_QQ_UNIONID = "https://graph.qq.com/oauth2.0/me?access_token=ACCESSTOKEN&unionid=1";

    // 微信获取access_token
    public static String GET_CODE_REQUEST = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    // 获取微信用户信息
    public static String GET_USER_INFO =
            "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";


    //********************************回收接口

    //获取可回收游戏
    public static final String get_recycle_game = getMode() + "OfficialTrans/gamelists";

    //获取回收账号的详情
    public static final String get_detail_account = getMode() + "OfficialTrans/xiaohaoInfo";

    //获取回收记录
    public static final String get_recycle_record = getMode() + "OfficialTrans/trades";

    //回收账号
    public static final String redeem_accoutn = getMode() + "OfficialTrans/redemption";




    //********************************问答、试玩、话题、视频接口

    //获取我的问答列表
    public static final String get_my_promble = getMode() + "Userexpand/gamemyquestion";

    //获取我的回答列表
    public static final String get_my_can_answer = getMode() + "Userexpand/gamemyanswer";

    //获得服务器列表
    public static final String get_Server_list = getMode() + "game/getserverauto";

    //试玩列表
    public static final String get_try_task = getMode() + "Task/Trial";

    //试玩详情
    public static final String get_try_task_detail = getMode() + "Task/trialInfo";

    //我的试玩记录接口
    public static final String get_try_task_record = getMode() + "Task/logInfo";

    //接受试玩任务
    public static final String accept_try_task = getMode() + "Task/getTrial";

    //试玩交接任务
    public static final String get_task_reward = getMode() + "Task/achieveTrial";

    //获取话题详情
    public static final String get_topic_detail = getMode() + "Topic/indexInfo";

    //话题发表评论接口
    public static final String send_topic_comment = getMode() + "Topic/addcooonets";

    //获取话题详情下的评论
    public static final String get_topic_comment_detail = getMode() + "topic/listscomments";

    //话题详情评论点赞接口
    public static final String set_topic_comment_good = getMode() + "topic/good";

    //精彩话题 往期话题
    public static final String get_past_topic = getMode() + "topic/indexList";

    //视频列表接口
    public static final String get_video_list = getMode() + "video/index";

    //视频我的喜欢列表
    public static final String get_video_like_list = getMode() + "video/my_foot";

    //视频点赞接口
    public static final String set_video_good = getMode() + "video/good";

    //首页接口
    public static final String get_Main_Data = getMode() + "newindex/index2";



    //*************************************社区接口

    //社区发表评论
    public static String comment_commit = getMode() + "shequ/commit";

    //列表数据
    public static String get_post_list = getMode() + "shequ/lists";

    //我的关注列表
    public static String get_care_post_list = getMode() + "shequ/mylists";

    //帖子收藏接口
    public static String collect_post = getMode() + "shequ/collect";

    //帖子详情
    public static String get_post_detail = getMode() + "shequ/commentsinfo";

    //删除帖子
    public static String delete_post = getMode() + "shequ/del";

    //获取社区评论列表
    public static String get_post_comments = getMode() + "shequ/listscomments";

    //获取话题列表接口
    public static String get_topic_list = getMode() + "shequ/topiclists";

    //我的收藏列表
    public static String get_collect_post = getMode() + "Userexpand/collectioncomments";

    //我的帖子列表
    public static String get_my_post = getMode() + "Userexpand/mycomments";

    //我的个人信息与关注粉丝
    public static String get_information_my = getMode() + "Userexpand/my";

    //我关注TA
    public static String set_care = getMode() + "Userexpand/attention";

    //举报帖子
    public static String report_post = getMode() + "Userexpand/report";

    //分享帖子
    public static String share_post = getMode() + "Userexpand/makeshareurlcomments";

    //粉丝列表
    public static String get_fans_list = getMode() + "Userexpand/fans";

    //关注列表
    public static String get_care_list = getMode() + "Userexpand/collect";

    //我的评论列表
    public static String get_my_comment = getMode() + "Userexpand/reviews";

    //预约游戏列表
    public static String get_book_game_list = getMode() + "booking/yuyuelist";

    //预约游戏
    public static String booking_game = getMode() + "booking/booking";

    //获得消息列表
    public static String get_list_news = getMode() + "update/listnews";

    //消息已读
    public static String set_news_read = getMode() + "update/news";

    //未读消息总数
    public static String get_news_unread = getMode() + "update/weidu";

    //获得一周游戏列表
    public static String get_game_week = getMode() + "game/week";

    //我玩过的游戏
    public static String get_game_played = getMode() + "game/mygame";

    //返利页面链接
    public static String get_fanli_url = getMode() + "Update/fanliCollection";

    //获取次元币 增加
    public static String get_my_bill_add_ptb = getMode() + "Userexpand/getptblog";

    //获取次元币 运用减少
    public static String get_my_bill_jian_ptb = getMode() + "Userexpand/payptblog";

    //首页HomeActivity浮窗
    public static String URL_HOME_WINDOW = getMode() + "newindex/app_ad";

    //生成随机用户名
    public static String URL_RANDOM_USERNAME = getMode() + "user/random";

    //我的预约游戏
    public static String URL_MY_BOOK = getMode() + "game/mybookgame";

    //检查用户渠道
    public static final String URL_CHECK_CHANNEL = getMode() + "transaction/checkuserchannel";

    //检查用户
    public static final String URL_CHECK_USER = getMode() + "user/checkuser";

    //金币兑换次元币
    public static final String URL_GOLD_TO_PTB = getMode() + "GoldCoin/exchangeptb4";

    //兑换次元币记录
    public static final String URL_GOLD_RECORD = getMode() + "pay/exchange_ptb";

    //领取vip次元币
    public static final String GET_VIP_PTB = getMode() + "Monthcard/getptb";

    //上传头像
    public static final String URL_UPLOAD_PORTRAIT = getMode() + "user/setPortrait";


    /**
     * This returns the live value of isDebug on every call. A change to the flag after
     * initialization shows up here, even though the endpoint strings built earlier keep their
     * release base.
     */
    public static boolean getLog() {
        return isDebug;
    }

    //集成debug和release分配不同的域名
    public static String getMode() {
        if (isDebug) {
            // This is returned only while isDebug is true. That cannot be the case during this
            // class's own initialization, so only later callers of getMode() reach this branch.
            return URL_DEBUG;
        } else {
            // This is the branch taken for every endpoint field, because isDebug is false while
            // they are initialized. A null return is possible only if URL_RELEASE is reassigned to
            // null, in which case concatenation would embed the text "null".
            return URL_RELEASE;
        }
    }
}
