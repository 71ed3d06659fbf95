/*
 * Drives the message, feedback, rating, appeal, contract and publicity screens end to end under
 * Robolectric, against the server that AppRun.post also writes to. Each test logs in, seeds
 * records with post, and opens a screen. It then waits with AppRun.until for the rows or text the
 * screen loads, taps views, and follows each new Activity with AppRun.next. The static helpers
 * locate list rows, the last shown Modal and nested EditTexts, and build JSON bodies from
 * Util.userId or Util.platformId; every test calls AppRun.login before using them. After the
 * screens act, server state is read back with post to confirm what they sent.
 */
package com.brarara.driver;

import static com.brarara.driver.AppRun.fromUserTab;
import static com.brarara.driver.AppRun.idle;
import static com.brarara.driver.AppRun.post;
import static com.brarara.driver.AppRun.press;
import static com.brarara.driver.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.activity.MainActivity;
import com.brarara.driver.complaints.ComplainsActivity;
import com.brarara.driver.complaints.FeekBackActivity;
import com.brarara.driver.complaints.FeekDetailActivity;
import com.brarara.driver.contract.ContractActivity;
import com.brarara.driver.login.AgreementsActivity;
import com.brarara.driver.message.MessageActivity;
import com.brarara.driver.message.MsgDetailActivity;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.brarara.driver.score.AppealActivity;
import com.brarara.driver.score.AppealCommentsActivity;
import com.brarara.driver.score.AppealListActivity;
import com.brarara.driver.score.ScoreActivity;
import com.brarara.driver.score.ScoreListActivity;
import com.brarara.driver.score.ScoreMoreActivity;
import com.brarara.driver.user.PleasedActivity;
import com.brarara.driver.user.ProcessActivity;
import com.brarara.driver.user.PublicityActivity;
import com.brarara.driver.user.WebViewActivity;
import com.brarara.driver.util.ImagePickUtil;
import com.brarara.driver.widget.ImageButton;
import com.brarara.driver.widget.Star;
import com.brarara.driver.widget.Tab;
import com.brarara.driver.widget.TextItem;
import com.ralsafen.android.widget.TextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Tests poll getCount on this adapter through AppRun.until rather than asserting it at once,
     * because rows appear only once the screen has loaded them.
     */
    static ListAdapter list(Activity a) {
        return ((ListView) a.findViewById(R.id.listLy)).getAdapter();
    }

    /** The view of list row i, as the list builds it. */
    static View row(Activity a, int i) {
        ListView l = a.findViewById(R.id.listLy);
        // A null convertView makes the adapter build a new row view instead of reusing one; the
        // ListView is passed as parent so the row's layout params resolve.
        return l.getAdapter().getView(i, null, l);
    }

    /** The root of the Modal shown last: Modal.show adds it to the Activity's content. */
    static ViewGroup modal(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The last child of android.R.id.content is the newest Modal only right after one was
        // shown; with no modal open, this is the Activity's own layout root.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    static void waitFinish(Activity a) {
        AppRun.until(() -> {
            // Each poll lets 500 ms of scheduled work run before checking isFinishing, so a screen
            // that finishes from a delayed callback is still caught.
            idle(500);
            return a.isFinishing();
        });
    }

    static JSONObject feedback(String type, String text) {
        // Creates a feedback entry for the logged-in user on the server, with one picture URL
        // under BuildConfig.HEAD, and returns its data object, whose id later calls reuse. In
        // these tests type "1" is shown as 货源问题, and "5" is what choosing 软件使用 in the form saves.
        return post("feedback/add/selective", "{\"feedbackPeolpeId\":\"" + Util.userId + "\",\"feedbackType\":\"" + type
                + "\",\"feedbackContent\":\"" + text + "\",\"urls\":[\"" + BuildConfig.HEAD + "files/none.jpg\"]}").getJSONObject("data");
    }

    static JSONObject score(int transportId, double total, int stars) {
        // Rates waybill transportId with code "YD" plus the id, putting the same stars value into
        // all five sub-scores. Example: score(9002, 1.5, 2) sends YD9002, totalScore 1.5 and every
        // sub-score 2. total is a double, so score(9201, 3, 3) sends 3.0.
        return post("score/add", "{\"driverId\":\"" + Util.platformId + "\",\"type\":0,\"transportId\":" + transportId
                + ",\"transportCode\":\"YD" + transportId + "\",\"totalScore\":" + total + ",\"speed\":" + stars + ",\"dischange\":" + stars
                + ",\"load\":" + stars + ",\"coincidence\":" + stars + ",\"service\":" + stars + ",\"scoreContent\":\"卸货慢\"}").getJSONObject("data");
    }

    static void contract(String code, String goods) {
        // Creates a contract for the driver's platformId with a fixed route and transportId 1;
        // only code and goods vary, which is what the search test filters on.
        post("infoContractInfo/add", "{\"createId\":\"" + Util.platformId + "\",\"contractCode\":\"" + code + "\",\"contractType\":1,"
                + "\"goodsName\":\"" + goods + "\",\"startAddress\":\"太原\",\"endAddress\":\"天津港\",\"transportId\":1}");
    }

    static EditText editor(ViewGroup g) {
        // Depth-first search in child order: a child that is an EditText is returned at once, a
        // ViewGroup is searched before its next sibling, and null means none was found anywhere
        // below g.
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            EditText e = v instanceof EditText ? (EditText) v : v instanceof ViewGroup ? editor((ViewGroup) v) : null;
            if (e != null) return e;
        }
        return null;
    }

    static int messages(String isRead) {
        JSONObject a = post("infoMessageNotify/selectList", "{\"userId\":\"" + Util.userId + "\",\"isRead\":\"" + isRead + "\"}");
        // A non-200 answer counts as 0, so the checks after deleting every notice hold whether the
        // server sends an empty list or an error code.
        return a.getIntValue("code") == 200 ? a.getJSONArray("data").size() : 0;
    }

    /**
     * Three notices are added, so the unread tab starts with 3 rows, newest title first. Opening
     * one drops it from that tab (3 to 2), and bulk read empties the tab. On the Read tab, one
     * swipe delete plus a bulk delete leave no notice at all.
     */
    @Test
    public void messagesByTabMarkReadAndDelete() {
        MainActivity main = AppRun.login();
        for (int i = 1; i <= 3; i++) {
            post("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"运单通知" + i + "\",\"notifyContext\":\"内容" + i + "\"}");
        }
        main.findViewById(R.id.messageLy).performClick();
        MessageActivity msg = AppRun.next(main, MessageActivity.class);
        AppRun.until(() -> list(msg).getCount() == 3);
        View first = row(msg, 0);
        assertEquals("运单通知3", text(first, R.id.xt_title));
        // iv_read is visible on a notice that has not been opened yet.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_read).getVisibility());

        press(first.findViewById(R.id.btn_item));
        MsgDetailActivity detail = AppRun.next(msg, MsgDetailActivity.class);
        AppRun.until(() -> "运单通知3".equals(text(detail, R.id.xt_title)));
        assertEquals("内容3", text(detail, R.id.xt_content));
        // Opening the detail is what moves the notice out of the unread tab, so the count falls
        // from 3 to 2.
        AppRun.until(() -> list(msg).getCount() == 2);

        press(msg, R.id.rightBtn);
        // rightBtn puts the list in selection mode, revealing the ll_bottom bar that holds
        // select-all, xt_read and xt_delete.
        assertEquals(View.VISIBLE, msg.findViewById(R.id.ll_bottom).getVisibility());
        press(msg, R.id.btn_allselect);
        msg.findViewById(R.id.xt_read).performClick();
        AppRun.until(() -> list(msg).getCount() == 0);
        // Read count 3 is the one opened in detail plus the two marked in bulk.
        assertEquals(3, messages("1"));

        ((Tab) msg.findViewById(R.id.msgTab)).getTabItem("Read").performClick();
        AppRun.until(() -> list(msg).getCount() == 3);
        press(row(msg, 0).findViewById(R.id.btnDelete));
        // The wait checks the server count, not the list, because the delete is confirmed by the
        // stored notices dropping from 3 to 2.
        AppRun.until(() -> messages("1") == 2);
        press(msg, R.id.rightBtn);
        press(msg, R.id.btn_allselect);
        msg.findViewById(R.id.xt_delete).performClick();
        AppRun.until(() -> list(msg).getCount() == 0);
        // isRead "" queries every notice, so 0 means the bulk delete removed the last two as well.
        assertEquals(0, messages(""));
    }

    /**
     * The form's checks fire in order: no type, then empty text, each refused with a toast. A
     * camera shot then adds a picture, and a submit creates an entry that the list shows as 待解决,
     * with type "5" and one URL saved.
     */
    @Test
    public void newFeedbackWithPictureIsListedAndHotlineDials() throws Exception {
        MainActivity main = AppRun.login();
        ComplainsActivity list = fromUserTab(main, R.id.complainItem, ComplainsActivity.class);
        press(list, R.id.rightBtn);
        // On the list screen, rightBtn's modal uses the takePhoto id for its dial entry, so the
        // started intent carries a tel: URI, not a camera request.
        modal(list).findViewById(R.id.takePhoto).performClick();
        assertEquals("tel:00055501234", shadowOf(list).getNextStartedActivity().getDataString());

        press(list, R.id.btn_feekback);
        FeekBackActivity form = AppRun.next(list, FeekBackActivity.class);
        press(form, R.id.btn_commit);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.rl_type).performClick();
        ViewGroup types = modal(form).findViewById(R.id.layout);
        // The type modal holds one TextItem per type; only the one labelled 软件使用 is clicked, and
        // confireBn applies it to xt_type.
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("软件使用".equals(((TextItem) types.getChildAt(i)).getText())) types.getChildAt(i).performClick();
        }
        press(modal(form).findViewById(R.id.confireBn));
        assertEquals("软件使用", text(form, R.id.xt_type));
        press(form, R.id.btn_commit);
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_input)).setText("APP闪退");
        // The counter shows length over limit: "APP闪退" is 5 characters, so 5/200.
        assertEquals("5/200", text(form, R.id.xt_count));

        ViewGroup pics = form.findViewById(R.id.layout);
        ((ImageButton) pics.getChildAt(0)).image.performClick();
        modal(form).findViewById(R.id.takePhoto).performClick();
        Intent shot = shadowOf(form).getNextStartedActivity();
        // No camera app runs here, so the test writes an 8x8 JPEG to ImagePickUtil.image itself
        // and then delivers RESULT_OK with null data. The form takes the picture from that file,
        // and the strip grows to 2 children.
        try (OutputStream o = new FileOutputStream(ImagePickUtil.image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        assertEquals(2, pics.getChildCount());

        press(form, R.id.btn_commit);
        AppRun.until(() -> "感谢反馈".equals(ShadowToast.getTextOfLatestToast()));
        waitFinish(form);
        // The form finishes with result code 2000. Robolectric does not deliver that result to the
        // list on its own, so the test hands the same code to the list's receiveResult, which
        // makes the list reload.
        assertEquals(2000, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(form.getIntent(), 2000, null);
        AppRun.until(() -> list(list).getCount() == 1);
        View row = row(list, 0);
        assertEquals("待解决", text(row, R.id.xt_title));
        assertEquals("APP闪退", text(row, R.id.xt_content));
        JSONObject saved = post("feedback/select/applet/list", "{\"id\":\"" + Util.userId + "\"}").getJSONArray("data").getJSONObject(0);
        assertEquals("5", saved.getString("feedbackType"));
        assertEquals(1, saved.getJSONArray("urls").size());

        // Deleting hides the row's swLayout in place. After that, the list query answers code 400,
        // which these tests take to mean no feedback is left.
        press(row.findViewById(R.id.btn_delete));
        AppRun.until(() -> row.findViewById(R.id.swLayout).getVisibility() == View.GONE);
        assertEquals(400, post("feedback/select/applet/list", "{\"id\":\"" + Util.userId + "\"}").getIntValue("code"));
    }

    /**
     * Feedback with one staff reply is seeded, so the detail shows order number FK plus the id,
     * type 货源问题 and one reply in baseLV. The driver's reply becomes entry 1 of feedbackReplies.
     * After feedbackState 3, the detail shows rating buttons instead of the reply box, and
     * pleasedBn labels the row 满意.
     */
    @Test
    public void feedbackDetailRepliesAndRatesASolvedOne() {
        MainActivity main = AppRun.login();
        JSONObject f = feedback("1", "货源信息不实");
        post("feedbackReply/add", "{\"feedbackId\":" + f.get("id") + ",\"replyPeopleType\":1,\"replyPeolpeName\":\"客服\",\"feedbackContent\":\"已核实\"}");
        ComplainsActivity list = fromUserTab(main, R.id.complainItem, ComplainsActivity.class);
        AppRun.until(() -> list(list).getCount() == 1);
        press(row(list, 0).findViewById(R.id.itemBtn));
        FeekDetailActivity detail = AppRun.next(list, FeekDetailActivity.class);
        // The order number is "FK" followed by the feedback id; for example, id 7 shows as FK7.
        AppRun.until(() -> ("FK" + f.get("id")).equals(text(detail, R.id.xt_orderNum)));
        assertEquals("货源问题", text(detail, R.id.xt_problemType));
        assertEquals("货源信息不实", text(detail, R.id.ed_describe));
        assertEquals(1, ((ListView) detail.findViewById(R.id.baseLV)).getAdapter().getCount());
        detail.findViewById(R.id.img0).performClick();
        AppRun.next(detail, PicsDetailActivity.class);

        ((TextInput) detail.findViewById(R.id.editText)).setText("谢谢");
        press(detail, R.id.btn_commptApply);
        AppRun.until(() -> "感谢回复".equals(ShadowToast.getTextOfLatestToast()));
        waitFinish(detail);
        JSONObject info = post("feedback/select/currentFeedback/info", "{\"id\":" + f.get("id") + "}").getJSONObject("data");
        // Index 1 because the staff reply seeded above is entry 0.
        assertEquals("谢谢", info.getJSONArray("feedbackReplies").getJSONObject(1).getString("feedbackContent"));

        post("feedback/update", "{\"id\":" + f.get("id") + ",\"feedbackState\":3}");
        // The state change is made directly on the server, so the list has to be refreshed to pick
        // it up.
        list.refresh();
        AppRun.until(() -> list(list).getCount() == 1);
        press(row(list, 0).findViewById(R.id.itemBtn));
        FeekDetailActivity solved = AppRun.next(list, FeekDetailActivity.class);
        // With feedbackState 3, buttonLy with the rating buttons shows and the reply box is
        // hidden.
        assertEquals(View.VISIBLE, solved.findViewById(R.id.buttonLy).getVisibility());
        assertEquals(View.GONE, solved.findViewById(R.id.reply).getVisibility());
        press(solved, R.id.pleasedBn);
        AppRun.until(solved::isFinishing);
        // The row count is 1 both before and after the reload, so the wait also checks the 满意
        // label to know the reload is done.
        AppRun.until(() -> list(list).getCount() == 1 && "满意".equals(text(row(list, 0), R.id.xt_pleased)));

        View row = row(list, 0);
        press(row.findViewById(R.id.btn_delete));
        AppRun.until(() -> row.findViewById(R.id.swLayout).getVisibility() == View.GONE);
        assertEquals(400, post("feedback/select/applet/list", "{\"id\":\"" + Util.userId + "\"}").getIntValue("code"));
    }

    /**
     * Ratings of 4.5 and 1.5 give the 综合评分3.0分 shown, since (4.5 + 1.5) / 2 = 3.0, while points
     * stay at the initial 850. The rated list, detail, appeal form and appeal list are then
     * walked, ending with an appeal tied to the 1.5 rating.
     */
    @Test
    public void ratingRatedWaybillsAndAppeal() {
        MainActivity main = AppRun.login();
        score(9001, 4.5, 5);
        JSONObject bad = score(9002, 1.5, 2);
        ScoreActivity score = fromUserTab(main, R.id.scoreItem, ScoreActivity.class);
        AppRun.until(() -> "综合评分3.0分".equals(text(score, R.id.scoreTv)));
        assertEquals("850", text(score, R.id.pointTv));
        score.findViewById(R.id.moreIv).performClick();
        // The rules text is found from the window's decor view, which also covers views added
        // above the content layout.
        TextView rules = score.getWindow().getDecorView().findViewById(R.id.tv_title);
        assertTrue(rules.getText().toString().startsWith("积分说明：初始积分为850分"));

        press(score, R.id.scoreBn);
        ScoreListActivity rated = AppRun.next(score, ScoreListActivity.class);
        AppRun.until(() -> list(rated).getCount() == 2);
        // Row 0 is YD9002, added second; its total 1.5 is labelled 差评 and 4.5 is labelled 好评.
        assertEquals("运单编号：YD9002", text(row(rated, 0), R.id.numberTx));
        assertEquals("差评", text(row(rated, 0), R.id.scoreTx));
        assertEquals("好评", text(row(rated, 1), R.id.scoreTx));
        press(row(rated, 0));
        ScoreMoreActivity more = AppRun.next(rated, ScoreMoreActivity.class);
        AppRun.until(() -> "差评".equals(text(more, R.id.scoreTx)));
        // All sub-scores of this rating were 2, and the Star widget reports that value.
        assertEquals(2, ((Star) more.findViewById(R.id.speedGoodsTr)).getScore());
        assertEquals("卸货慢", text(more, R.id.scoreContentTx));

        press(more, R.id.publishBn);
        AppealCommentsActivity form = AppRun.next(more, AppealCommentsActivity.class);
        press(form, R.id.publishBn);
        assertEquals("请填写申诉原因", ShadowToast.getTextOfLatestToast());
        EditText reason = form.findViewById(R.id.scoreContentTx);
        // The text is 9 characters repeated 30 times, 270 in all; the field keeps 200, and the
        // counter reads 200/200.
        reason.setText("卸货是货主安排延误".repeat(30));
        assertEquals(200, reason.length());
        assertEquals("200/200", text(form, R.id.numberTx));
        reason.setText("卸货是货主安排延误");
        press(form, R.id.publishBn);
        AppRun.until(form::isFinishing);
        // A successful appeal closes both the form and the rating detail it came from.
        assertTrue(more.isFinishing());
        // The server's rating record for waybill 9002 now has isReject 1.
        assertEquals(1, post("score/selectByTransportId", "{\"transportId\":9002}").getJSONObject("data").getIntValue("isReject"));

        press(score, R.id.processBn);
        AppealListActivity appeals = AppRun.next(score, AppealListActivity.class);
        AppRun.until(() -> list(appeals).getCount() == 1);
        assertEquals("处理中", text(row(appeals, 0), R.id.stateTx));
        press(row(appeals, 0));
        AppealActivity appeal = AppRun.next(appeals, AppealActivity.class);
        AppRun.until(() -> "差评".equals(text(appeal, R.id.scoreTx)));
        assertEquals("卸货是货主安排延误", text(appeal, R.id.reasonTx));
        assertEquals("运单编号：YD9002", text(appeal, R.id.numberTx));
        // The appeal's scoreId equals the id score() returned for YD9002, so the appeal belongs to
        // the 1.5 rating.
        assertEquals(bad.getIntValue("id"), post("scoreAppeal/selectAppeal", "{\"driverId\":\"" + Util.platformId + "\"}")
                .getJSONArray("data").getJSONObject(0).getIntValue("scoreId"));
    }

    /**
     * Two contracts differ only in code and goods. Searching 煤炭 leaves HT9101, and tapping it
     * opens WebViewActivity titled 合同详情 with an authUrl ending in that code.
     */
    @Test
    public void contractsSearchAndOpen() {
        MainActivity main = AppRun.login();
        contract("HT9101", "煤炭");
        contract("HT9102", "钢材");
        ContractActivity contracts = fromUserTab(main, R.id.contractItem, ContractActivity.class);
        AppRun.until(() -> list(contracts).getCount() == 2);
        // The editText id names a container; the actual input is an EditText somewhere inside it,
        // hence the recursive lookup.
        EditText search = editor(contracts.findViewById(R.id.editText));
        search.setText("煤炭");
        // IME_ACTION_SEARCH sends the same action the keyboard's search key would, and the list
        // reloads filtered to one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.until(() -> list(contracts).getCount() == 1);
        View row = row(contracts, 0);
        assertEquals("HT9101", text(row, R.id.contractCodeTx));
        press(row);
        // The tap does not start the next Activity immediately, so the test waits for a started
        // intent before calling AppRun.next.
        AppRun.until(() -> shadowOf(contracts).peekNextStartedActivity() != null);
        WebViewActivity web = AppRun.next(contracts, WebViewActivity.class);
        assertEquals("合同详情", text(web, R.id.titleXt));
        assertTrue(web.getIntent().getStringExtra("authUrl").endsWith("fdd/contract?contractCode=HT9101"));
    }

    /**
     * One type "5" feedback is seeded so that the satisfaction page has at least one entry to
     * count.
     */
    @Test
    public void publicityPagesAndSatisfactionFigures() {
        MainActivity main = AppRun.login();
        feedback("5", "定位不准");
        PublicityActivity pub = fromUserTab(main, R.id.publicityItem, PublicityActivity.class);
        AppRun.until(() -> "司机积分管理办法".equals(text(pub, R.id.tv_persion_point)));
        press(pub, R.id.platfromBtn);
        // The platform agreement opens AgreementsActivity with TYPE 0; the default -1 makes a
        // missing extra fail the check.
        assertEquals(0, AppRun.next(pub, AgreementsActivity.class).getIntent().getIntExtra("TYPE", -1));
        press(pub, R.id.privateBtn);
        assertEquals("隐私协议", text(AppRun.next(pub, AgreementsActivity.class), R.id.titleXt));
        press(pub, R.id.to_persion_ponit);
        AgreementsActivity img = AppRun.next(pub, AgreementsActivity.class);
        assertEquals("司机积分管理办法", text(img, R.id.titleXt));
        // The points rules page loads BuildConfig.HEAD plus policy/publicity.html, which the
        // WebView shadow records as its last loaded URL.
        assertEquals(BuildConfig.HEAD + "policy/publicity.html", shadowOf((WebView) img.findViewById(R.id.webView)).getLastLoadedUrl());
        press(pub, R.id.methodBn);
        AppRun.next(pub, ProcessActivity.class);
        press(pub, R.id.feedbackBn);
        PleasedActivity pleased = AppRun.next(pub, PleasedActivity.class);
        AppRun.until(() -> text(pleased, R.id.dateTx).startsWith("统计周期："));
        // Integer.parseInt fails the test if feedCount is not a plain number.
        assertTrue(Integer.parseInt(text(pleased, R.id.feedCount)) >= 1);
        assertTrue(text(pleased, R.id.feedPercentageFun).endsWith("%"));
    }

    // ---- rules and error paths

    @Test
    public void unreadTabListsOnlyUnreadAndReadTabOnlyRead() {
        // One notice is marked read by its id through batchRead and the other is left unread. The
        // screen opens on unread and shows only 未读的, Read shows only 已读的, and All shows both.
        MainActivity main = AppRun.login();
        int read = post("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"已读的\"}").getJSONObject("data").getIntValue("id");
        post("infoMessageNotify/add", "{\"userId\":\"" + Util.userId + "\",\"title\":\"未读的\"}");
        post("infoMessageNotify/batchRead", "{\"batch\":\"" + read + "\"}");
        main.findViewById(R.id.messageLy).performClick();
        MessageActivity msg = AppRun.next(main, MessageActivity.class);
        AppRun.until(() -> list(msg).getCount() == 1);
        assertEquals("未读的", text(row(msg, 0), R.id.xt_title));
        Tab tab = msg.findViewById(R.id.msgTab);
        tab.getTabItem("Read").performClick();
        AppRun.until(() -> list(msg).getCount() == 1 && "已读的".equals(text(row(msg, 0), R.id.xt_title)));
        // btnTag is hidden on a read row.
        assertEquals(View.GONE, row(msg, 0).findViewById(R.id.btnTag).getVisibility());
        tab.getTabItem("All").performClick();
        AppRun.until(() -> list(msg).getCount() == 2);
    }

    @Test
    public void appealedRatingIsNotAppealedAgainAndARejectionShowsItsReason() {
        // The rating gets an appeal in state 1, which is then moved to state 2 with a reason. The
        // detail shows 已申诉, publishBn starts no Activity, and the appeal list shows 申诉驳回： followed
        // by that reason.
        MainActivity main = AppRun.login();
        JSONObject s = score(9201, 3, 3);
        post("scoreAppeal/add/selective", "{\"scoreId\":" + s.get("id") + ",\"appealContent\":\"有误\",\"appealState\":1}");
        // The first entry is this driver's only appeal; its appealId is the id to update.
        JSONObject a = post("scoreAppeal/selectAppeal", "{\"driverId\":\"" + Util.platformId + "\"}").getJSONArray("data").getJSONObject(0);
        post("scoreAppeal/update", "{\"id\":" + a.get("appealId") + ",\"appealState\":2,\"rejectContent\":\"证据不足\"}");
        ScoreActivity score = fromUserTab(main, R.id.scoreItem, ScoreActivity.class);
        press(score, R.id.scoreBn);
        ScoreListActivity rated = AppRun.next(score, ScoreListActivity.class);
        AppRun.until(() -> list(rated).getCount() == 1);
        press(row(rated, 0));
        ScoreMoreActivity more = AppRun.next(rated, ScoreMoreActivity.class);
        AppRun.until(() -> "已申诉".equals(text(more, R.id.publishTx)));
        press(more, R.id.publishBn);
        // A null intent shows that pressing publishBn on an appealed rating opened no appeal form.
        assertEquals(null, shadowOf(more).getNextStartedActivity());

        press(score, R.id.processBn);
        AppealListActivity appeals = AppRun.next(score, AppealListActivity.class);
        AppRun.until(() -> list(appeals).getCount() == 1);
        assertEquals("申诉驳回：证据不足", text(row(appeals, 0), R.id.stateTx));
    }

    @Test
    public void blankReplyIsRefusedFailedReplyIsSentAgainAndRatedFeedbackTakesNoMore() {
        // A whitespace-only reply is refused with a toast, and the screen stays open.
        // feedbackState 3 with isSatisfied 1 shows 不满意 in the list, and a fresh detail shows 已关闭
        // with neither the reply box nor the rating buttons. The entry is then removed on the
        // server, and the first detail, still open, submits twice.
        MainActivity main = AppRun.login();
        JSONObject f = feedback("2", "运费未到账");
        ComplainsActivity list = fromUserTab(main, R.id.complainItem, ComplainsActivity.class);
        AppRun.until(() -> list(list).getCount() == 1);
        press(row(list, 0).findViewById(R.id.itemBtn));
        FeekDetailActivity detail = AppRun.next(list, FeekDetailActivity.class);
        ((TextInput) detail.findViewById(R.id.editText)).setText("   ");
        press(detail, R.id.btn_commptApply);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        post("feedback/update", "{\"id\":" + f.get("id") + ",\"feedbackState\":3,\"isSatisfied\":1}");
        list.refresh();
        AppRun.until(() -> list(list).getCount() == 1 && "不满意".equals(text(row(list, 0), R.id.xt_pleased)));
        press(row(list, 0).findViewById(R.id.itemBtn));
        FeekDetailActivity closed = AppRun.next(list, FeekDetailActivity.class);
        assertEquals("已关闭", text(closed, R.id.replyTx));
        assertEquals(View.GONE, closed.findViewById(R.id.reply).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.buttonLy).getVisibility());

        post("feedback/appRemove", "{\"id\":" + f.get("id") + "}");
        ((TextInput) detail.findViewById(R.id.editText)).setText("谢谢");
        // The toast is reset before each try so the wait sees this attempt's toast and not one
        // left over; both attempts must report 反馈不存在.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            press(detail, R.id.btn_commptApply);
            AppRun.until(() -> "反馈不存在".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
