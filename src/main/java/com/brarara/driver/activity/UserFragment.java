/*
 * Shows the driver's profile and balance, and sends taps on each menu row to its screen. onCreate
 * binds the rows, shows the phone from Util, then starts two independent requests. getDriverInfo
 * fills the name, the certification status and the warning rows, and stores the certification
 * state in Util.isChecked and the "Login" prefs. getAccountBalance fills the wallet row. The
 * static flag flash is the only link to other screens: onResume clears it and reloads the driver
 * info only.
 */
package com.brarara.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.app.activity.MyWalletActivity;
import com.brarara.driver.app.user.IdentityCardExpiredActivity;
import com.brarara.driver.app.user.UserExpiredActivity;
import com.brarara.driver.car.CarActivity;
import com.brarara.driver.complaints.ComplainsActivity;
import com.brarara.driver.contract.ContractActivity;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.AccountBalanceResponse;
import com.brarara.driver.network.response.DriverInfoResponse;
import com.brarara.driver.score.ScoreActivity;
import com.brarara.driver.team.TruckTeamActivity;
import com.brarara.driver.team.TruckTeamDetailsActivity;
import com.brarara.driver.user.AudoSignManageActivity;
import com.brarara.driver.user.CompanyInfoActivity;
import com.brarara.driver.user.IdentityCardAuthActivity;
import com.brarara.driver.user.PublicityActivity;
import com.brarara.driver.user.SettingActivity;
import com.brarara.driver.widget.UserItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.BaseFragment;

import java.math.BigDecimal;

/**
 * The user tab: the driver's name, phone and certification state, the balance, and the entries to
 * the account screens.
 */
@ID(R.layout.fragment_user)
public class UserFragment extends BaseFragment {
    /**
     * Set by screens that change the driver's data, so the tab reloads it when it shows again.
     */
    public static boolean flash;

    /**
     * Only the views that the network callbacks update are kept as fields; rows that just open a
     * screen are looked up once in open.
     */
    @ID(R.id.userNameTx)
    private TextView userNameTx;
    @ID(R.id.phoneTx)
    private TextView phoneTx;
    @ID(R.id.statusTx)
    private TextView statusTx;
    @ID(R.id.walletItem)
    private UserItem walletItem;
    @ID(R.id.certifyItem)
    private UserItem certifyItem;
    @ID(R.id.idExpiredItem)
    private UserItem idExpiredItem;
    @ID(R.id.userExpiredItem)
    private UserItem userExpiredItem;
    /** The driver's fleet state (1 can apply, 2 joined, 3 applied, 4 refused) and the fleet's id. */
    private int isMotorcade = 1, motorcadeId;

    /**
     * Every row but the fleet row opens a fixed screen through open. The fleet row decides at tap
     * time: state 1 opens the fleet list, and any other state opens the details of motorcadeId
     * with the state passed as TYPE. A tap before the driver info arrives uses the initial state
     * 1.
     */
    @Override
    public void onCreate() {
        open(R.id.companyInfoItem, CompanyInfoActivity.class);
        open(R.id.walletItem, MyWalletActivity.class);
        open(R.id.carItem, CarActivity.class);
        ((UserItem) getRootView().findViewById(R.id.teamItem)).setClick(v -> startActivity(isMotorcade == 1
                ? new Intent(getContext(), TruckTeamActivity.class)
                : new Intent(getContext(), TruckTeamDetailsActivity.class).putExtra("ID", motorcadeId).putExtra("TYPE", isMotorcade)));
        open(R.id.contractItem, ContractActivity.class);
        open(R.id.scoreItem, ScoreActivity.class);
        open(R.id.complainItem, ComplainsActivity.class);
        open(R.id.autoSignItem, AudoSignManageActivity.class);
        open(R.id.publicityItem, PublicityActivity.class);
        open(R.id.settingItem, SettingActivity.class);
        open(R.id.certifyItem, IdentityCardAuthActivity.class);
        open(R.id.idExpiredItem, IdentityCardExpiredActivity.class);
        open(R.id.userExpiredItem, UserExpiredActivity.class);
        // The phone is shown at once from the login statics; the name waits for getDriverInfo,
        // which falls back to this phone when the server sends no name.
        phoneTx.setText(Util.userPhone);
        // The two requests are not chained and may finish in either order; each callback touches
        // only its own views.
        getDriverInfo();
        getAccountBalance();
    }

    /**
     * Looks the row up once and attaches a click that starts target with no extras.
     */
    private void open(int itemId, Class<?> target) {
        ((UserItem) getRootView().findViewById(itemId)).setClick(v -> startActivity(new Intent(getContext(), target)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before the request means each set causes one reload. Only the driver
        // info is refreshed here; the balance is loaded once, in onCreate.
        if (flash) {
            flash = false;
            getDriverInfo();
        }
    }

    private void getDriverInfo() {
        JSONObject params = new JSONObject();
        // The request is keyed by Util.platformId, so login must have set that static first.
        params.put("id", Util.platformId);
        NetworkUtil.getNetworkAPI().getDriverInfo(NetworkHelper.getInstance().getRequestBodyJSONObject(params))
                .enqueue(new BaseBack<DriverInfoResponse>() {
                    @Override
                    protected void onSuccess(DriverInfoResponse data) {
                        // The tab may have been left (its view replaced) before the answer came.
                        if (!isAdded()) return;
                        // Maps the server's check state through Util.checkStatusIng(). A null
                        // state, or one missing from that map, becomes Util.UN_CHECK; for example,
                        // checkState null gives checked null, which gives UN_CHECK.
                        Integer checked = data.getCheckState() == null ? null : Util.checkStatusIng().get(data.getCheckState());
                        Util.isChecked = checked == null ? Util.UN_CHECK : checked;
                        isMotorcade = data.getIsMotorcade();
                        motorcadeId = data.getMotorcadeId();
                        // commit writes before returning, unlike apply, so the stored state
                        // matches Util.isChecked once this line ends.
                        getContext().getSharedPreferences("Login", Context.MODE_PRIVATE).edit()
                                .putInt("isChecked", Util.isChecked).commit();
                        userNameTx.setText(TextUtils.isEmpty(data.getDriverName()) ? Util.userPhone : data.getDriverName());
                        // Util.isChecked is used as an index into the check_status array, so
                        // UN_CHECK and every value checkStatusIng can yield must be valid indexes
                        // there.
                        statusTx.setText(getResources().getStringArray(R.array.check_status)[Util.isChecked]);
                        // The certify row shows only when the driver is unchecked or has failed;
                        // every other state hides it.
                        certifyItem.setVisibility(Util.isChecked == Util.UN_CHECK || Util.isChecked == Util.CHECK_FAIL ? View.VISIBLE : View.GONE);
                        idExpiredItem.setVisibility(TextUtils.equals(IdentityCardExpiredActivity.STATUS_EXPIRED, data.getDriverCardCheckState()) ? View.VISIBLE : View.GONE);
                        // The driver-expired row shows when either the validity state or the
                        // qualification state equals the expired status.
                        userExpiredItem.setVisibility(TextUtils.equals(UserExpiredActivity.STATUS_EXPIRED, data.getDriverValidityCheckState())
                                || TextUtils.equals(UserExpiredActivity.STATUS_EXPIRED, data.getDriverQualificationCheckState()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * 查询余额
     */
    public void getAccountBalance() {
        // The balance request is keyed by Util.userId, which login sets.
        JSONObject params = new JSONObject();
        params.put("userId", Util.userId);
        NetworkUtil.getNetworkAPI().getAccountBalance(NetworkHelper.getInstance().getRequestBodyJSONObject(params))
                .enqueue(new BaseBack<AccountBalanceResponse>() {
                    @Override
                    protected void onSuccess(AccountBalanceResponse data) {
                        // Rounds to two places, half up, so the row always shows two decimals:
                        // 12.345 becomes 12.35 and 12.3 becomes 12.30.
                        BigDecimal money = data.getWalletAmt().setScale(2, BigDecimal.ROUND_HALF_UP);
                        walletItem.setValue(money.toString());
                    }

                    // The empty override replaces BaseBack's own onNoData, so on that answer the
                    // wallet row keeps whatever value it already had.
                    @Override
                    protected void onNoData(int code, String message) {
                    }
                });
    }
}
