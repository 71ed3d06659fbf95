/*
 * Declares the backend endpoints the driver app calls, one POST path per method, which Retrofit
 * turns into requests on the instance that NetworkUtil.getNetworkAPI builds. Every method except
 * addFeedback and the two upload methods takes a RequestBody the caller has already encoded, and
 * Retrofit sends it unchanged, so the JSON field names are decided at each call site.
 * addFeedback's bean is serialized by the Gson converter instead. Results arrive either as a raw
 * JsonObject that the caller must pick apart, or as a BaseResponse wrapping a payload that Gson
 * fills in. Each returned Call runs once, and enqueued calls report back on the main thread.
 */
package com.brarara.driver.network;

import com.google.gson.JsonObject;
import com.brarara.driver.car.CarItemResponseBean;
import com.brarara.driver.cash.BankCardResponseBean;
import com.brarara.driver.complaints.ComplainsResponseBean;
import com.brarara.driver.complaints.FeekBackRequestBean;
import com.brarara.driver.complaints.FeekDetailResponseBean;
import com.brarara.driver.login.LoginResponseBean;
import com.brarara.driver.message.MessageResponseBean;
import com.brarara.driver.network.response.AccountBalanceResponse;
import com.brarara.driver.network.response.BandCardResponse;
import com.brarara.driver.network.response.CarLocationResponse;
import com.brarara.driver.network.response.ContractInfoResponse;
import com.brarara.driver.network.response.DriverInfoResponse;
import com.brarara.driver.network.response.EvaluateAlreResponse;
import com.brarara.driver.network.response.EvaluateResponse;
import com.brarara.driver.network.response.FddAuthResponse;
import com.brarara.driver.network.response.ImgSelectInfoResponse;
import com.brarara.driver.network.response.OcrImgResponse;
import com.brarara.driver.network.response.QrCodeFreightDetailRespon;
import com.brarara.driver.network.response.SDKResponse;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.network.response.TruckTeamResponse;
import com.brarara.driver.score.AppealResponseBean;
import com.brarara.driver.score.HomeInfoRespon;
import com.brarara.driver.score.ScoreItemResponseBean;
import com.brarara.driver.score.ScoreMoreResponseBean;
import com.brarara.driver.score.ScoreResponseBean;
import com.brarara.driver.user.BindInfoResponse;
import com.brarara.driver.user.PleaseResponseBean;
import com.brarara.driver.user.TransactionDetailResponseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit resolves every path here against ApiUtil.APP_DOMAIN. Five paths are each declared by
 * two methods: infoDriverInfo/select, infoBankCard/query/list, infoBankCard/update/card,
 * fdd/viewContract and alioss/action/upload. For the first three, the two methods read the same
 * response into different types, for example DriverInfoResponse versus BindInfoResponse. A change
 * to one of those server responses must therefore be checked against both declarations and every
 * field either class expects. For the last two, the pair differ in what they send, not in what
 * they read.
 */
public interface NetworkService {

    /**
     * 货源列表
     */
    @POST("orderSourceDetail/selectSourceList")
    Call<JsonObject> getFreightList(@Body RequestBody body);

    /**
     * 货源详情
     */
    @POST("orderSourceDetail/select")
    Call<BaseResponse<QrCodeFreightDetailRespon>> qrCodeFreightDetail(@Body RequestBody body);

    /**
     * 货源提交
     */
    @POST("orderExchangeHistory/acceptOrderBySource")
    Call<JsonObject> freightSubmit(@Body RequestBody body);

    /**
     * 我的货单
     */
    @POST("orderTransportDetail/selectLists")
    Call<JsonObject> getMyOrderList(@Body RequestBody body);

    /**
     * 货单详情(运单详情)
     */
    @POST("orderTransportDetail/selectTransportDetail")
    Call<JsonObject> getOrderDetail(@Body RequestBody body);

    /**
     * 待结算订单
     */
    @POST("orderFinancialAuditDetail/selectListPage")
    Call<JsonObject> getMyOrderCloseList(@Body RequestBody body);

    /**
     * 收款协议确认
     */
    @POST("orderFinancialAuditDetail/updateAgreeByTransportId")
    Call<BaseResponse<BaseResponse>> updateCollectionAgreement(@Body RequestBody body);

    /**
     * 未发布/待指派
     */
    @POST("orderOrderDetail/selectList")
    Call<JsonObject> getUnReleaseList(@Body RequestBody body);

    /**
     * 司机未发布/待指派
     */
    @POST("orderExchangeHistory/cellphone/order")
    Call<BaseResponse<BaseResponse>> unReleaseSubmit(@Body RequestBody body);

    /**
     * 车队车柜司机运单确认/取消确认
     */
    @POST("/orderExchangeHistory/motorcade/acceptOrder/confirm")
    Call<BaseResponse<BaseResponse>> acceptOrder(@Body RequestBody body);

    /**
     * Pairs with acceptOrder, whose doc comment covers both the confirm and the cancel-confirm
     * step; the request and result shapes match and only the path differs. Both paths start with
     * '/', and Retrofit resolves such a path against the root of the base URL's host, dropping any
     * path segments the base URL carries. With a base path of /api/, this call goes to
     * /orderExchangeHistory/..., while getAssignList, written without the slash, goes to
     * /api/orderExchangeHistory/.... Check this before adding or removing the slash on either
     * side.
     */
    @POST("/orderExchangeHistory/motorcade/cannelOrder/confirm")
    Call<BaseResponse<BaseResponse>> chancelOrder(@Body RequestBody body);

    /**
     * 车队车柜司机待确认运单列表
     */
    @POST("orderExchangeHistory/motorcade/select/unconfirm/list")
    Call<JsonObject> getAssignList(@Body RequestBody body);

    /**
     * 司机拒绝指派
     */
    @POST("orderExchangeHistory/refusalOrder")
    Call<BaseResponse<BaseResponse>> refuseOrder(@Body RequestBody body);

    /**
     * 订单评价：（司机-->客户）
     */
    @POST("orderReceiptDetail/addSelective")
    Call<BaseResponse<BaseResponse>> addSelective(@Body RequestBody body);


    /**
     * 获取评价
     */
    @POST("orderReceiptDetail/selectByOrderId")
    Call<BaseResponse<List<EvaluateResponse>>> evaluateDetail(@Body RequestBody body);

    //================================我的模块==========================================//

    /**
     * 获取司机详情 我的模块
     */
    @POST("infoDriverInfo/select")
    Call<BaseResponse<DriverInfoResponse>> getDriverInfo(@Body RequestBody body);

    /**
     * 修改司机详情 我的模块
     */
    @POST("infoDriverInfo/updateSelective")
    Call<BaseResponse<BindInfoResponse>> updateDriverInfo(@Body RequestBody body);

    /**
     * 获取公司信息
     */
    @POST("infoCompanyInfo/select")
    Call<BaseResponse<BandCardResponse>> getCompanyInfo(@Body RequestBody body);

    /**
     * 获待打款账户余额
     */
    @POST("infoWalletInfo/select")
    Call<BaseResponse<AccountBalanceResponse>> getAccountBalance(@Body RequestBody body);

    /**
     * 获取用户合同信息
     */
    @POST("user/select")
    Call<BaseResponse<ContractInfoResponse>> getContractId(@Body RequestBody body);

    /**
     * Sends the caller-built body to the feedback reply path and yields only a String payload,
     * unlike addFeedback, which returns a ComplainsResponseBean. Nothing about the stored reply
     * comes back, so the latest feedback state has to be fetched again, for example through
     * selectFeedbackDetail.
     */
    @POST("feedback/add/list/replyByApplet")
    Call<BaseResponse<String>> addReplyByApplet(@Body RequestBody body);

    /**
     * 收入明细
     */
    @POST("balanceFlowInfo/select/list/page")
    Call<BaseResponse<List<TransactionDetailResponseBean>>> selectTransactionList(@Body RequestBody body);

    //删除收入明细记录
    @POST("balanceFlowInfo/del")
    Call<BaseResponse<BaseResponse>> deleteMoneyMessItem(@Body RequestBody body);

    //收入明细详情
    @POST("balanceFlowInfo/select")
    Call<BaseResponse<TransactionDetailResponseBean>> selectTransactionDetail(@Body RequestBody body);

    //获取SDK基础信息
    @POST("sdkBasicInfomation/select")
    Call<BaseResponse<SDKResponse>> selectSDKBasic(@Body RequestBody body);

    //司机车队绑定保存
    @POST("bindMotorcadeDriver/add/selective")
    Call<BaseResponse<TruckTeamResponse>> bindTruckTeam(@Body RequestBody body);

    //车队详情
    @POST("infoMotorcade/select")
    Call<BaseResponse<TruckTeamResponse>> selectTruckTeamDetails(@Body RequestBody body);

    //车队修改，保存
    @POST("bindMotorcadeDriver/updateBindMotorcadeDriver")
    Call<BaseResponse<TruckTeamResponse>> updateTruckTeam(@Body RequestBody body);

    //解绑车队
    @POST("bindMotorcadeDriver/unbind")
    Call<BaseResponse<TruckTeamResponse>> unbindTruckTeam(@Body RequestBody body);

    //车队列表
    @POST("infoMotorcade/select/list/page")
    Call<JsonObject> selectTruckTeam(@Body RequestBody body);

    //删除车辆绑定
    @POST("bindCarDriver/delForApp")
    Call<BaseResponse<CarItemResponseBean>> deleteCar(@Body RequestBody body);

    //认证说明，信息录入保存
    @POST("infoDriverInfo/addSelective")
    Call<BaseResponse<LoginResponseBean>> addDriverInfo(@Body RequestBody body);

    /**
     * 车坐标
     */
    @POST("zjxl/action/getLastLocation")
    Call<BaseResponse<CarLocationResponse>> getCarLocation(@Body RequestBody body);

    //司机信息查询
    @POST("infoDriverInfo/select")
    Call<BaseResponse<BindInfoResponse>> selectDriverInfo(@Body RequestBody body);

    //用户支付密码修改
    @POST("user/updatePayPassWord")
    Call<BaseResponse<BaseResponse>> updatePayPassWord(@Body RequestBody body);

    //验证原密码正确性
    @POST("user/checkPayPassWord")
    Call<BaseResponse<BaseResponse>> checkOldPassWord(@Body RequestBody body);

    //添加车
    @POST("infoCarInfo/addSelectiveForApp")
    Call<BaseResponse<CarItemResponseBean>> addCarInfo(@Body RequestBody body);

    //车信息查询
    @POST("infoCarInfo/select")
    Call<BaseResponse<CarItemResponseBean>> selectCarInfo(@Body RequestBody body);

    //车信息修改
    @POST("infoCarInfo/updateSelective")
    Call<BaseResponse<CarItemResponseBean>> updateCarInfo(@Body RequestBody body);

    //车信息转让
    @POST("infoCarInfo/transferCarForApp")
    Call<BaseResponse<CarItemResponseBean>> transferCarInfo(@Body RequestBody body);

    //已绑定车辆列表
    @POST("bindCarDriver/bindHistory")
    Call<BaseResponse<List<CarItemResponseBean>>> selectBindCar(@Body RequestBody body);

    //银行卡列表
    @POST("infoBankCard/query/list")
    Call<BaseResponse<List<BankCardResponseBean>>> selectBankCardList(@Body RequestBody body);

    //银行卡修改详情列表
    @POST("infoBankCard/query/list")
    Call<BaseResponse<List<BandCardResponse>>> getMyCardList(@Body RequestBody body);

    /**
     * This method and deleteFeedbackFromApp are two feedback removals with identical signatures
     * but different paths: feedback/dellogic here and feedback/appRemove there. Because the body
     * is an opaque RequestBody, the compiler cannot tell them apart, so picking the wrong method
     * sends a valid-looking request to the other endpoint.
     */
    @POST("feedback/dellogic")
    Call<BaseResponse<String>> deleteFeedbackFromPlat(@Body RequestBody body);

    /**
     * Returns only a String payload, so after a removal the list from selectFeedbackList must be
     * requested again before it stops showing the item.
     */
    @POST("feedback/appRemove")
    Call<BaseResponse<String>> deleteFeedbackFromApp(@Body RequestBody body);

    /**
     * Posts to user/updatePhoneByPlformId. The payload is declared as a raw BaseResponse, so no
     * typed user data comes back, and a caller that keeps the phone number locally must update
     * that copy itself.
     */
    @POST("user/updatePhoneByPlformId")
    Call<BaseResponse<BaseResponse>> updatePhoneNum(@Body RequestBody body);

    //根据配置名称快速查询信息,当code解释时，会自动传递name，然后去获取name对应的信息
    @POST("sysCode/selectNode")
    Call<BaseResponse<List<SelectNodeResponse>>> getSelectNode(@Body RequestBody body);

    //获取图片信息，根据图片的id获取图片的详细信息
    @POST("image/select")
    Call<BaseResponse<List<ImgSelectInfoResponse>>> getImgSelect(@Body RequestBody body);

    //OCR 认证通道
    @POST("auth/action/ocrObj")
    Call<BaseResponse<OcrImgResponse>> ocrImg(@Body RequestBody body);

    //银行卡认证
    @POST("auth/action/bankCardVerify")
    Call<BaseResponse<Boolean>> bankCardVerify(@Body RequestBody body);

    //根据卡号获取银行卡名字
    @POST("auth/action/bankCardLocation")
    Call<BaseResponse<BankCardResponseBean>> checkBankName(@Body RequestBody body);

    //保存认证信息
    @POST("auth/action/authentication")
    Call<BaseResponse<BaseResponse>> authenTication(@Body RequestBody body);

    //添加银行卡
    @POST("infoBankCard/add/selective")
    Call<BaseResponse<BaseResponse>> addUserBank(@Body RequestBody body);

    //删除银行卡，解绑
    @POST("infoBankCard/del")
    Call<BaseResponse<BaseResponse>> unBindBank(@Body RequestBody body);

    //修改银行卡
    @POST("infoBankCard/update/card")
    Call<BaseResponse<BankCardResponseBean>> updateBankCard(@Body RequestBody body);

    //获取司机协议编号
    @POST("infoContractInfo/selectContractInfoList")
    Call<JsonObject> selectContractInfoList(@Body RequestBody body);

    //合同预览
    @POST("fdd/viewContract")
    Call<BaseResponse<String>> selectContractInfoView(@Body RequestBody body);

    //获取合同预览地址
    @POST("fdd/viewContract")
    Call<BaseResponse<String>> getContractUrl(@Body RequestBody body);

    //开通自动签署文件，自动签约
    @POST("fdd/invokeBeforeAuthsign")
    Call<BaseResponse<String>> openAutoSignAuth(@Body RequestBody body);

    //关闭自动签署文件，开通自动签约后二次操作
    @POST("fdd/cancelInvokeBeforeAuthsign")
    Call<BaseResponse<String>> closeAutoSignAuth(@Body RequestBody body);


    //添加反馈
    @POST("feedback/add/selective")
    Call<BaseResponse<ComplainsResponseBean>> addFeedback(@Body FeekBackRequestBean requestBean);

    //查看反馈详情
    @POST("feedback/select/currentFeedback/info")
    Call<BaseResponse<FeekDetailResponseBean>> selectFeedbackDetail(@Body RequestBody body);

    //查看反馈列表
    @POST("feedback/select/applet/list")
    Call<BaseResponse<List<ComplainsResponseBean>>> selectFeedbackList(@Body RequestBody body);

    //获取统计到的数字
    @POST("feedback/selectFeedStatistics")
    Call<BaseResponse<PleaseResponseBean>> selectFeedStatistics(@Body RequestBody body);

    //获取消息详情
    @POST("infoMessageNotify/select")
    Call<BaseResponse<MessageResponseBean>> selectMessageItem(@Body RequestBody body);

    //获取消息列表
    @POST("infoMessageNotify/selectList")
    Call<BaseResponse<List<MessageResponseBean>>> selectMessageList(@Body RequestBody body);

    @Multipart
    @POST("alioss/action/upload")
    Call<BaseResponse<String>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Uses the same upload path as uploadImage, but one request can carry several files plus extra
     * form fields. Each map entry becomes a part whose form-data name is the key and whose content
     * is the RequestBody, and each list element is appended as a ready-built part. With a map of
     * two fields and a list of three files, the request has five parts: the map entries first, in
     * the map's iteration order, then the files in list order.
     */
    @Multipart
    @POST("alioss/action/upload")
    Call<BaseResponse<String>> uploadImageBody(@PartMap Map<String, RequestBody> params,@Part List<MultipartBody.Part> file);


    //发送验证码
    @POST("mo/action/smsSend")
    Call<BaseResponse<LoginResponseBean>> sendCode(@Body RequestBody body);

    //验证该手机号是否已经存在，用于 注册
    @POST("sys/checkPhoneExist")
    Call<BaseResponse<LoginResponseBean>> checkPhoneExist(@Body RequestBody body);

    //验证手机验证码，用于 注册
    @POST("sys/checkPhoneCode")
    Call<BaseResponse<LoginResponseBean>> verifySmsCode(@Body RequestBody body);

    //重置密码
    @POST("user/updatePassWordByPhone")
    Call<BaseResponse<LoginResponseBean>> resetPassWords(@Body RequestBody body);

    //提交注册信息
    @POST("user/add")
    Call<BaseResponse<LoginResponseBean>> registerDriver(@Body RequestBody body);

    //登录
    @POST("sys/login")
    Call<BaseResponse<LoginResponseBean>> login(@Body RequestBody body);

    //检测tonken是否过期
    @POST("sys/checkToken")
    Call<BaseResponse<LoginResponseBean>> checkUpdateToken(@Body RequestBody body);

    //合并账号
    @POST("user/addUserMerge")
    Call<BaseResponse<LoginResponseBean>> addUserMerge(@Body RequestBody body);

    //首页消息统计
    @POST("infoMessageNotify/homeCount")
    Call<BaseResponse<HomeInfoRespon>> getHomeInfoDetail(@Body RequestBody body);

    //个人实名认证地址
    @POST("fdd/getPersonAuthUrl")
    Call<BaseResponse<FddAuthResponse>> persionIdentityCardAuth(@Body RequestBody body);

    //批量删除消息
    @POST("infoMessageNotify/batchDelete")
    Call<BaseResponse<BaseResponse>> deleteMessageItem(@Body RequestBody body);

    /**
     * Counterpart of deleteMessageItem for the read flag: the caller's body names the messages,
     * and only the wrapper result returns. The unread counts from getHomeInfoDetail change only
     * after that call is made again.
     */
    @POST("infoMessageNotify/batchRead")
    Call<BaseResponse<BaseResponse>> updateMessageRead(@Body RequestBody body);

    //用户的评分管理
    @POST("score/getAllScore")
    Call<BaseResponse<ScoreResponseBean>> selectAllScore(@Body RequestBody body);

    //公司用户的评分管理，展示的内容
    @POST("score/select/list/page")
    Call<BaseResponse<List<ScoreItemResponseBean>>> selectScoreList(@Body RequestBody body);

    //评价司机满意度结果查询
    @POST("mo/action/api")
    Call<BaseResponse<String>> evalStatisfaction(@Body RequestBody body);

    //是否能接货源单
    @POST("orderExchangeHistory/queryDriverIsOrder")
    Call<BaseResponse<Boolean>> selectDriverIsOrder(@Body RequestBody body);
    //订单评分
    @POST("score/selectByTransportId")
    Call<BaseResponse<ScoreMoreResponseBean>> selectByTransportId(@Body RequestBody body);

    //订单已评分
    @POST("score/selectByTransportIdForGoods")
    Call<BaseResponse<EvaluateAlreResponse>> selectByTransportIdForGoodsApi(@Body RequestBody body);

    //新添加评价接口
    @POST("score/add/selective")
    Call<BaseResponse<BaseResponse>> addEvaluateApi(@Body RequestBody body);

    //提交申诉
    @POST("scoreAppeal/add/selective")
    Call<BaseResponse<BaseResponse>> addScoreAppeal(@Body RequestBody body);
    //司机申诉列表
    @POST("scoreAppeal/selectAppeal")
    Call<BaseResponse<List<ScoreItemResponseBean>>> selectAppealList(@Body RequestBody body);
    //司机申诉的详情待回复
    @POST("scoreAppeal/selectAppealDetail")
    Call<BaseResponse<AppealResponseBean>> selectAppealDetail(@Body RequestBody body);

    //司机添加提现记录
    @POST("reconciliationWithdrawalInfo/saveRecord")
    Call<BaseResponse<String>> addWithdrawRecord(@Body RequestBody body);

    //根据id设置银行卡为默认银行卡
    @POST("infoBankCard/update/card")
    Call<BaseResponse<BaseResponse>> setDefaultBankCrad(@Body RequestBody body);

    //提交的时候判断三个地址位置是否正确
    @POST("orderReceiptDetail/checkCoordinate")
    Call<BaseResponse<BaseResponse>> checkThreeLocation(@Body RequestBody body);

}
