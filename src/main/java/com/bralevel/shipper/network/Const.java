/*
 * Holds the network settings as constants: one base address, many endpoint paths to be appended to
 * it, and a few int codes for list row kinds, paging states and a success value. Every String here
 * is a compile-time constant, so Java copies its text into each class that reads it. After editing
 * a value, recompile every class that uses it, or those classes keep the old text. All fields are
 * static and final, so the class holds no changeable state.
 */
package com.bralevel.shipper.network;

/**
 * Declares no constructor, so Java adds a public no-argument one, but an instance has no fields of
 * its own and offers nothing beyond the static members.
 */
public class Const {
    /**
     * Ends with a slash, while the relative paths below start without one, so plain concatenation
     * joins them with a single slash: BASE + UPLOAD gives BASE's text directly followed by
     * oss/file/upload. New relative paths should also leave out a leading slash to keep that join
     * exact.
     */
    public static final String BASE = "https://shipper.example/jeecg-boot/";

    /**
     * These three assessment paths share the ntocc/tmsAssessment controller prefix, and ADDCOMMENT
     * further down posts to the same controller with /add.
     */
    public static final String WOPINGJIA = "ntocc/tmsAssessment/queryMyEvaluation";
    public static final String PINGJIAWO = "ntocc/tmsAssessment/queryEvaluateMe";
    public static final String HAOPINGLV = "ntocc/tmsAssessment/favorableRate";
    public static final String CANCELORDER = "ntocc/tmsTransportNote/cancelOrder";
    /**
     * Holds exactly the same text as TMSOFTENDRIVERQUERYLIST, so two names point to one route.
     * Editing only one of them would quietly send the callers of that name to a different
     * endpoint.
     */
    public static final String DRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    /**
     * Sits under sys/user rather than ntocc/, like QUERYSHIPPERINFO and ACCOUNTBALANCE_LIST. The
     * prefix is part of the route text and must be kept exactly as written.
     */
    public static final String CANCEL_LOGIN = "sys/user/cancellationUser";
    //发起电子协议
    public static final String INITIATEPROTOCOL = "ntocc/tmsTransportNote/initiateProtocol";
    //公众号
    public static final String SHIPPER_AUTH = "ntocc/auth/shipperAuth";  //货主
    public static final String QUERY_AUTHORIZE_INFO = "sys/user/queryAuthorizeInfo ";   //通过货主id查询授权码, 以及这个货主下面所有司机和车的信息

    //车辆类型长度
    public static final String CARTYPELENGTH = "ntocc/tmsOrder/queryCarTypeLength";

    /**
     * Posts to the tmsReceivableEntry controller, which HETONG and RECONCILIATIONLIST also address
     * with different final segments.
     */
    public static final String ADDSHANGYOU = "ntocc/tmsReceivableEntry/add";
    //修改货主APP端基本信息
    public static final String EDITAPP = "ntocc/tmsShipper/editAPP";
    public static final String FEEDBACK = "ntocc/tmsNotice/feedBack";
    /**
     * Registration and the two login paths sit under different prefixes: ntocc/tmsShipper for
     * register, and sys/ for the captcha and mobile logins.
     */
    public static final String REGISTER = "ntocc/tmsShipper/register";
    public static final String CAPTCHALOGIN = "sys/captchaLogin";
    public static final String CHANGEPHONE = "ntocc/tmsShipper/changePhone";
    public static final String MOBLIELOGIN = "sys/moblieLogin";
    /**
     * The three login-password routes live on tmsShipper, the same controller as SETPAYPASSWORD
     * and CHANGEPAYPASSWORD, which handle the payment password instead.
     */
    public static final String SETLOGPASSWORD = "ntocc/tmsShipper/setLogPassword";
    public static final String CHANGELOGPASSWORD = "ntocc/tmsShipper/changeLogPassword";
    public static final String FORGETLOGPASSWORD = "ntocc/tmsShipper/forgetLogPassword";
    //发送验证码
    public static final String VERIFYCODE = "sms/send/verifyCode";
    //查询货主信息
    public static final String QUERYSHIPPERINFO = "sys/user/queryShipperInfo";
    //上传图片接口
    public static final String UPLOAD = "oss/file/upload";
    //添加订单
    public static final String TMSORDERADD = "ntocc/tmsOrder/add";
    /**
     * Ends in queryById under tmsOrder, and SHOPPING_ORDER_DETAIL also ends in queryById but under
     * sysOrderManagement, so the two constants are not interchangeable despite the shared suffix.
     */
    public static final String QUERYBYID = "ntocc/tmsOrder/queryById";
    public static final String ORDERQUERYMYLIST = "ntocc/tmsOrder/queryMyList";
    public static final String QUERYORDERHALLPARAMS = "ntocc/tmsOrder/queryOrderHallParams";
    public static final String TMSWITHDRAWAPPLICATIONADD = "ntocc/tmsWithdrawApplication/add";
    public static final String TMSWITHDRAWAPPLICATIONEDIT = "ntocc/tmsWithdrawApplication/edit";
    /**
     * The withdrawal, bank card, often-used driver, receiving address and common line groups each
     * follow the same add / edit / deleteBatch pattern on their own controller.
     */
    public static final String TMSWITHDRAWAPPLICATIONDELETEBATCH = "ntocc/tmsWithdrawApplication/deleteBatch";

    //银行卡
    public static final String TMSBANKCARDADD = "ntocc/tmsBankCard/add";
    public static final String TMSBANKCARDEDIT = "ntocc/tmsBankCard/edit";
    public static final String TMSBANKCARDDELETEBATCH = "ntocc/tmsBankCard/deleteBatch";
    public static final String TMSBANKCARDQUERYLIST = "ntocc/tmsBankCard/queryList";

    //常用司机
    public static final String TMSOFTENDRIVERADD = "ntocc/tmsOftenDriver/add";
    public static final String TMSOFTENDRIVEREDIT = "ntocc/tmsOftenDriver/edit";
    public static final String TMSOFTENDRIVERDELETEBATCH = "ntocc/tmsOftenDriver/deleteBatch";
    /**
     * Same text as DRIVERQUERYLIST above; both names resolve to one route.
     */
    public static final String TMSOFTENDRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    /**
     * Uses the tmsDriver controller, not tmsOftenDriver, even though it sits among the often-used
     * driver paths.
     */
    public static final String QUERYOFTENLIST = "ntocc/tmsDriver/queryOftenList";

    //添加地址
    public static final String TMSRECEIVINGADDRESSADD = "ntocc/tmsReceivingAddress/add";
    /**
     * Same text as SHOUJIANDIZHIEDIT, and the add and queryList paths of this group likewise
     * repeat SHOUJIANDIZHIADD and SHOUJIANDIZHI.
     */
    public static final String TMSRECEIVINGADDRESSEDIT = "ntocc/tmsReceivingAddress/edit";

    public static final String TMSRECEIVINGADDRESSDELETEBATCH = "ntocc/tmsReceivingAddress/deleteBatch";

    //查询地址
    public static final String TMSRECEIVINGADDRESSQUERYLIST = "ntocc/tmsReceivingAddress/queryList";
    /**
     * Differs from TMSRECEIVINGADDRESSQUERYLIST only in its final segment, queryListByShipperId
     * instead of queryList.
     */
    public static final String SHIIPING_ADDRESS_LIST = "ntocc/tmsReceivingAddress/queryListByShipperId";


    /**
     * ALREADY_READ, ALL_DELETE and ALL_READ share the tmsMessagePush controller with
     * MESSAGEPUSHQUERYLIST further down.
     */
    public static final String ALREADY_READ = "ntocc/tmsMessagePush/alreadyRead";
    public static final String ALL_DELETE = "ntocc/tmsMessagePush/allDelete";
    public static final String ALL_READ = "ntocc/tmsMessagePush/allRead";
    /**
     * UNLOADORDER pairs with CONFIRMUNLOADORDER, and LOADORDER pairs with CONFIRMLOADORDER; all
     * four are on tmsTransportNote.
     */
    public static final String UNLOADORDER = "ntocc/tmsTransportNote/unloadOrder";
    public static final String SUOYAOFAPIAO = "ntocc/tmsTransportNote/invoiceTransportNoteList";
    /**
     * Identical to SHI, and GETCOUNTYLIST below is identical to XIAN, so each of these combo
     * routes has two names.
     */
    public static final String GETCITYLIST = "sys/combo/getCityList";
    public static final String GETCOUNTYLIST = "sys/combo/getCountyList";
    public static final String SELECTCOUNTYBYCOUNTYCODE = "sys/combo/selectCountyByCountyCode";
    public static final String CONFIRMUNLOADORDER = "ntocc/tmsTransportNote/confirmUnloadOrder";
    public static final String LOADORDER = "ntocc/tmsTransportNote/loadOrder";
    public static final String UPLOADRECEIPT = "ntocc/tmsTransportNote/uploadReceipt";
    /**
     * Same text as EDITAPP, so both names reach the tmsShipper editAPP route.
     */
    public static final String HUOZHURENZHENG = "ntocc/tmsShipper/editAPP";

    /**
     * Points at the tmsOrder edit route, the same controller TMSORDERADD and QUERYBYID use.
     */
    public static final String BIANJIHUOYUAN = "ntocc/tmsOrder/edit";
    //消费记录列表
    public static final String XIAOFEIJILU = "ntocc/tmsExpenseRecord/queryList";
    //字典项列表
    public static final String QUERYLIST = "sys/dictItem/queryList";
    //货物类型列表
    public static final String QUERYCARGOTYPELIST = "sys/category/queryCargoTypeList";
    //货源商城的字典
    public static final String FAHUO_DICT = "ntocc/tmsOrder/queryDictItem";
    //优惠券
    public static final String COUPON_COUNT = "ntocc/tmsUserCoupon/selectUserCouS";
    public static final String COUPON_LIST = "ntocc/tmsUserCoupon/queryUsercouList";
    /**
     * COUPON_LIST and USER_COUPON_LIST are separate tmsUserCoupon routes, queryUsercouList and
     * chooseCouList, and COUPON_COUNT uses a third.
     */
    public static final String USER_COUPON_LIST = "ntocc/tmsUserCoupon/chooseCouList";

    //查询列表
    public static final String SHOUJIANDIZHI = "ntocc/tmsReceivingAddress/queryList";
    //添加
    public static final String SHOUJIANDIZHIADD = "ntocc/tmsReceivingAddress/add";
    //删除
    public static final String SHOUJIANDIZHIDELETE = "ntocc/tmsReceivingAddress/delete";
    //编辑
    public static final String SHOUJIANDIZHIEDIT = "ntocc/tmsReceivingAddress/edit";
    //货主端个人资料的修改
    public static final String PRIVATESETTING = "ntocc/tmsShipper/privateSetting";
    //上传头像
    public static final String SHANGCHUANTOUXIANG = "ntocc/tmsShipper/changeAvatar";
    //我的司机搜索
    public static final String SIJISOUSUO = "ntocc/tmsDriver/queryList";
    //新增常用司机
    public static final String XINZENGCHANGYONGSIJI = "ntocc/tmsOftenDriver/queryOftenDriverList";
    /**
     * SHENGSHIXIAN and BYXIAN are sys/combo routes distinct from the city and county lists, while
     * SHI and XIAN repeat GETCITYLIST and GETCOUNTYLIST exactly.
     */
    public static final String SHENGSHIXIAN = "sys/combo/list";
    public static final String BYXIAN = "sys/combo/queryProvinceCityCounty";
    public static final String SHI = "sys/combo/getCityList";
    public static final String XIAN = "sys/combo/getCountyList";

    //企业信息
    public static final String QIYEGONGHUADD = "ntocc/tmsCorporateInformation/add";
    /**
     * Pairs with QIYEGONGHUADD on tmsCorporateInformation; this one reads by creator through
     * queryByCreateBy.
     */
    public static final String QIYEGONGHUINFO = "ntocc/tmsCorporateInformation/queryByCreateBy";

    //公海
    public static final String GOODSSUPPLYLIST = "ntocc/tmsOrder/selectList";

    // 商品商城
    // 店铺列表 筛选条件: 名称、最低价格、最高价格、品牌、规格型号（用/隔开）、产品分类
    public static final String SHOP_LIST = "sysPartsInfo/sysPartsInfo/queryAppList";
    // 店铺详情
    public static final String SHOP_DETAIL = "sysPartsInfo/sysPartsInfo/queryDetailsById1";
    // 我的订单
    public static final String MY_SHOPPING_ORDER = "sysOrderManagement/sysOrderManagement/queryList";

    // 平台信息
    public static final String PLATFORM_INFO = "ntocc/tmsInformationPlatform/Information";
    // 设置或取消常发
    public static final String SETORCANCALCHANGFA = "ntocc/tmsOrder/setOrCancelCommon";
    public static final String SELECTRECEIPTADDRESS = "ntocc/tmsTransportNote/selectReceiptAddress";//根据货源订单id查询对应订单的收件地址(返程商品直接获取该地址使用)
    //推送信息给司机
    public static final String TUISONGDIZHIGEISIJI = "ntocc/tmsTransportNote/pushAddressDriver";


    /**
     * The common-line group has both a single delete and a deleteBatch route, plus add, edit and
     * queryList, all on tmsCommonLine.
     */
    public static final String TMSCOMMONLINEEDIT = "ntocc/tmsCommonLine/edit";

    public static final String TMSCOMMONLINEDELETE = "ntocc/tmsCommonLine/delete";

    public static final String TMSCOMMONLINEDELETEBATCH = "ntocc/tmsCommonLine/deleteBatch";

    public static final String TMSCOMMONLINEADD = "ntocc/tmsCommonLine/add";
    public static final String COMMONLINEQUERYLIST = "ntocc/tmsCommonLine/queryList";
    // 个人中心
    public static final String COMPANY_AUTH = "ntocc/auth/companyAuth";
    public static final String ORDER_AGENT_USER_LIST = "sys/user/queryAllUserList";  //代理用户列表查询
    public static final String COMPANY_LIST = "ntocc/sysTaxcompanyInterest/queryByShipperId";    //公司列表查询
    public static final String CONFIRMLOADORDER = "ntocc/tmsTransportNote/confirmLoadOrder";
    /**
     * Another tmsReceivableEntry route, alongside ADDSHANGYOU and RECONCILIATIONLIST.
     */
    public static final String HETONG = "ntocc/tmsReceivableEntry/getContractQuotation";
    public static final String RECONCILIATIONLIST = "ntocc/tmsReceivableEntry/reconciliationList";
    public static final String CHANGFALIEBIAO = "ntocc/tmsOrder/queryCommonList";
    /**
     * Ends in confirmReceipt on tmsTransportNote, and SHOPPING_ORDER_CONFIRM uses the same final
     * segment on sysOrderManagement; they are different routes.
     */
    public static final String CONFIRMRECEIPT = "ntocc/tmsTransportNote/confirmReceipt";
    /**
     * Lives on tmsTransportNote, unlike SETPAYPASSWORD and CHANGEPAYPASSWORD, which are on
     * tmsShipper.
     */
    public static final String PAYMENTPASSWORD = "ntocc/tmsTransportNote/paymentPassword";
    public static final String SETPAYPASSWORD = "ntocc/tmsShipper/setPayPassword";//设置支付密码
    public static final String CHANGEPAYPASSWORD = "ntocc/tmsShipper/changePayPassword";//货主修改支付密码

    //提现申请
    public static final String TIXIAN = "ntocc/home/cashWithdrawal";
    //获取签约列表
    public static final String ELECTRONICAGREEMENTQUERYLIST = "ntocc/tmsElectronicAgreement/queryList";
    //申请付款
    public static final String APPLYPAYMENT = "ntocc/tmsTransportNote/applyPayment";
    public static final String GET_LAST_ORDER_INFO = "ntocc/tmsOrder/echoTransportNote"; //获取最近的一条货主寄单信息
    public static final String GOODS_SUPPLY_CLOSE = "ntocc/tmsOrder/closeOrder";   //下架订单操作
    /**
     * Invoice constants split over two controllers: tmsInvoiceInfo for invoicing details, covering
     * queryList, add, queryInvoiceInfo and edit, and tmsInvoiceList for invoice requests, covering
     * queryList, add, details and reject.
     */
    public static final String INVOICEINFOQUERYLIST = "ntocc/tmsInvoiceInfo/queryList";
    public static final String INVOICELISTQUERYLIST = "ntocc/tmsInvoiceList/queryList";
    public static final String INVOICE_ADD = "ntocc/tmsInvoiceList/add";
    public static final String INVOICE_DETAIL = "ntocc/tmsInvoiceList/details";
    /**
     * The route's final segment is reject, not cancel.
     */
    public static final String INVOICE_CANCEL = "ntocc/tmsInvoiceList/reject";
    public static final String INVOICEINFOADD = "ntocc/tmsInvoiceInfo/add";
    // 查询开票信息
    public static final String INVOICE_INFO = "ntocc/tmsInvoiceInfo/queryInvoiceInfo";
    // 编辑开票信息
    public static final String INVOICE_INFO_EDIT = "ntocc/tmsInvoiceInfo/edit";
    //运单数
    public static final String YUNDANSHU = "ntocc/tmsTransportNote/queryTotal";
    //下单时时计算费用
    public static final String TRANSPORTCALCULATE = "ntocc/tmsTransportNote/transportCalculate";
    //补充协议
    public static final String SUPPLEMENTALAGREEMENT = "ntocc/tmsTransportNote/supplementalAgreement";
    /**
     * These e-sign routes, with the OCR and ID-card paths further down, sit under esign/ rather
     * than ntocc/.
     */
    public static final String FACESWIPING = "esign/faceSwiping";
    public static final String JINEYANZHENG = "esign/verifyRandomAmount";
    public static final String ESIGNDETAIL = "esign/queryFaceSwiping";
    public static final String BAOZHUANG = "ntocc/tmsFreightRate/queryList";
    public static final String FAQIXIAOEDAKUAN = "esign/transferRandomAmount";
    //投保
    public static final String TOUBAO = "ntocc/tmsInsurancePolicyRecords/add";
    //保单
    public static final String BAODAN = "ntocc/tmsInsurancePolicyRecords/queryList";
    //投保地址
    public static final String GETTOUBAOURL = "ntocc/tmsInsurancePolicyRecords/selectById";
    //身份证识别
    public static final String IDOCR = "esign/idOCR";
    //验证实人身份证
    public static final String IDOCR2 = "esign/idOCR2";
    //身份证认证
    public static final String IDCARD_AUTHENTICATION = "esign/idCardAuthentication";


    //运单详情
    public static final String QUERYDETAILSBYID = "ntocc/tmsTransportNote/queryTransportNoteDetailMapById";

    /**
     * Another tmsTransportNote route, alongside the detail, list and receipt paths in this block.
     */
    public static final String WAYBILLOPERATION = "ntocc/tmsTransportNote/waybillOperation";
    //运单列表
    public static final String TMSTRANSPORTNOTEQUERYLIST = "ntocc/tmsTransportNote/queryList";
    //货主APP端扫描司机规化码完成收件接口
    public static final String TMSSIGNFORRECEIPTDTO = "ntocc/tmsTransportNote/tmsSignForReceiptDTO";
    /**
     * Also on tmsTransportNote.
     */
    public static final String MANAGEDEPOSIT = "ntocc/tmsTransportNote/manageDeposit";

    //查询评价字典项含子项接口
    public static final String QUERYCOMMENTITEM = "sys/dictItem/queryCommentItemShipper";
    //添加评价
    public static final String ADDCOMMENT = "ntocc/tmsAssessment/add";


    /**
     * A static final String like the rest despite its mixed-case name, and it sits under
     * sysAppVersion rather than ntocc/ or sys/.
     */
    public static final String BanBenHao = "sysAppVersion/queryAppVersion";

    // 支付宝支付
    public static final String CHONGZHI = "/jeecg-boot/ntocc/alipay/goAlipay";

    //评价字典项
    public static final String QUERYCOMMENTITEM1 = "sys/dictItem/queryCommentItem";
    // 删除常用司机
    public static final String DRIVERDELETE = "ntocc/tmsOftenDriver/delete";

    //满意度评价
    public static final String FEEDBACK_EVALUATE = "ntocc/tmsNotice/satisfactionGrade";
    //回访信息列表
    public static final String FEEDBACK_RECORD_LIST = "ntocc/tmsNotice/queryFeedackList";
    //未读消息数
    public static final String UNREADNUM = "ntocc/tmsNotice/numberOfMessages";
    //消息推送查询列表
    public static final String MESSAGEPUSHQUERYLIST = "ntocc/tmsMessagePush/queryList";

    //财务对账列表中的查询余额
    public static final String ACCOUNTBALANCE_LIST = "sys/user/findUserAccountAll";

//=========分页加载==========
    public static final String MERCHANT_DETAIL_LIST = "sysPartsInfo/sysPartsInfo/queryAppListById";
    public static final String MAP_MERCHANT_QUERY_LIST = "sysMerchant/mapQueryList";   //地图界面的获取筛选的商品列表(条件同queryList接口)
    /**
     * The three row-kind codes hold different values (0, 1 and -1), so a comparison with == tells
     * them apart; a new kind needs a value not already used.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_FOOTER = -1;
    /**
     * The three paging states hold 0, 1 and 2; each differs from the others, so any one can be
     * matched by == alone.
     */
    public static final int STATUS_HASMORE = 0; //可以再加载数据
    public static final int STATUS_NOMORE = 1;
    public static final int STATUS_LOADING = 2;
    /**
     * Equals the HTTP success status code 200.
     */
    public static final int OK = 200;
    //=========商家余额信息相关==========
    public static final String MERCHANTS_ACCOUNT_INFO = "ntocc/sysZhaoshangAccount/queryAccountInfo";  //商家余额信息(用户现金余额、红包信息)
    public static final String MERCHANTS_ACCOUNT_BALANCE_INFO = "ntocc/sysZhaoshangAccount/queryAccountBalanceInfo";  //商家现金余额信息

    /////====购物车=======
    // 加入购物车
    public static final String SHOP_SHOPPINGCART_ADD = "sysShoppingCart/sysShoppingCart/add";
    // 修改购物车商品数量
    public static final String SHOP_SHOPPINGCART_UPDATENUM = "sysShoppingCart/sysShoppingCart/updateNumById";
    // 删除购物车
    public static final String SHOP_SHOPPINGCART_DEL = "sysShoppingCart/sysShoppingCart/deleteById";
    // 购物车列表
    public static final String SHOPPING_CART = "sysShoppingCart/sysShoppingCart/queryListByUser";
    // 确认订单
    public static final String SHOP_CONFIRM_ORDER = "sysShoppingCart/sysShoppingCart/settlement";

    // 提交订单
    public static final String SHOPPING_ORDER_SUBMIT = "sysOrderManagement/sysOrderManagement/add";
    // 订单支付
    public static final String SHOPPING_ORDER_PAY = "sysOrderManagement/sysOrderManagement/payOrder";
    // 订单详情
    public static final String SHOPPING_ORDER_DETAIL = "sysOrderManagement/sysOrderManagement/queryById";
    // 取消订单
    public static final String SHOPPING_ORDER_CANCEL = "sysOrderManagement/sysOrderManagement/cancelOrder";
    // 确认收货
    public static final String SHOPPING_ORDER_CONFIRM = "sysOrderManagement/sysOrderManagement/confirmReceipt";
    // 我的订单列表数量（各种状态的）
    public static final String SHOPPING_ORDER_COUNT = "sysOrderManagement/sysOrderManagement/queryMyListCount";

    //特殊费用审批
    // 获取特殊费用字典项
    public static final String SPECIAL_FEE_DICT = "ntocc/tmsOrder/queryExpensesDictItem";
    /**
     * Updates through tmsTransportNote/editSpecial, while the matching dictionary SPECIAL_FEE_DICT
     * is read from tmsOrder.
     */
    public static final String SPECIAL_FEE_UPDATE = "ntocc/tmsTransportNote/editSpecial";

    /////====线下支付===
    // 查询线下银行账号信息
    public static final String OFFLINE_BANK_INFO = "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser";
    // 提交线下支付凭证
    public static final String OFFLINE_PAY_NEW = "tmsMyBankUser/tmsMyBankUser/offLineTransfer?";
    /**
     * OFFLINE_PAY_NEW differs from this only by a trailing '?', which starts a URL query string,
     * so name=value pairs can be appended straight after it.
     */
    public static final String OFFLINE_PAY = "tmsMyBankUser/tmsMyBankUser/offLineTransfer";
    // 代理用户
    public static final String QUERY_APPOINT_DRIVER_LIST = "ntocc/tmsOftenDriver/queryAppointsDriverOrTeamList";     //查询司机接口
    public static final String APPOINT_DRIVER = "ntocc/tmsOrder/shipperAppointDriver";       //货主指派司机接口

    /////====授权代付===
    // 货主去授权用户自己的账户
    public static final String AUTHORIZE_APPLY = "ntocc/mybank/merchPreapply";

    /////====证照OCR识别===
    //银行卡识别
    public static final String BANK_CARD_OCR = "esign/BankCard";
    /**
     * Sits with BANK_CARD_OCR under esign/, using the license segment.
     */
    public static final String ZHIZHAOOCR = "esign/license";

    //查询开户行列表
    public static final String SELECT_BANK_CODE_LIST = "pubPayBanka/queryList";
}
