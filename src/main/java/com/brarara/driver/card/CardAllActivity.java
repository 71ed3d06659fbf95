/*
 * Shows a list of nodes from getSelectNode, sorted into groups by the first pinyin initial of each
 * item's name. Each response is grouped and emitted in A–Z order, with any non-letter groups after
 * them, then appended to the adapter. The row where each letter first starts is recorded in
 * heights. After every successful load, heights, the list and the letter views go to a new
 * IndexControl. refresh() cancels the pending call and clears both the adapter and heights, so
 * positions are recomputed from row 0.
 */
package com.brarara.driver.card;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brarara.driver.R;
import com.brarara.driver.Util;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.BaseResponse;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.network.response.SelectNodeResponse;
import com.brarara.driver.widget.RefreshAdapter;
import com.ralsafen.android.ID;
import com.ralsafen.android.Receiver;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.util.console;
import com.ralsafen.android.widget.TouchableOpacity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import retrofit2.Call;

@ID(R.layout.activity_card_all)
public class CardAllActivity extends Activity implements Binder {

    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.listLy)
    private ListView listLy;
    @ID(R.id.refreshLy)
    private PullToRefreshLayout refreshLy;
    @ID(R.id.letter)
    private LetterIndexView letter;
    @ID(R.id.letterNow)
    private TextView letterNow;

    private RefreshAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Maps each letter to the adapter position of the first row with that initial; it spans pages
     * and is cleared only by refresh().
     */
    private Map<String, Integer> heights = new HashMap<>();
    /**
     * The latest node request, kept so refresh() can cancel it.
     */
    private Call<BaseResponse<List<SelectNodeResponse>>> mCallType;
    /**
     * This array fixes the order of the letter groups. Groups keyed by anything outside A–Z are
     * added to the result after the lettered groups.
     */
    String[] chars = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    public void onBindCreate() {
        adapter = new RefreshAdapter(this, R.id.listLy, new ArrayList(), SystemCardItem.class);
        listLy.setAdapter(adapter);
        refreshLy.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                CardAllActivity.this.refresh();
            }

            @Override
            public void loadMore() {
                pageNum++;
                search();
            }
        });
        letter.setVisibility(View.GONE);
    }

    @Override
    public void onBindData() {
        // The first page is requested once when the screen is bound; later loads come only from
        // pull-to-refresh or load-more.
        search();

    }

    @Override
    public void onBindListener() {
        backBn.setOnPress(view -> {
            finish();
        });
    }

    private void search() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size sent is the literal 200, not the pageSize field.
        map.put("pageSize", 200);
        map.put("pid", "ddaa37f1b23f42419b0063b8e2e36df3");
        map.put("delFlag", 0);
        map.put("prohibit", 0);

        mCallType = NetworkUtil.getNetworkAPI().getSelectNode(NetworkHelper.getInstance().getRequestBodyObject(map));
        // A final copy of the call lets onFailed check whether this particular request was
        // cancelled, even after mCallType has been replaced by a newer one.
        final Call<BaseResponse<List<SelectNodeResponse>>> call = mCallType;
        mCallType.enqueue(new BaseBack<List<SelectNodeResponse>>() {
            @Override
            protected void onSuccess(List<SelectNodeResponse> data) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", data);
                List<JSONObject> jsonObjects = Util.formatList(jsonObject);
                List<JSONObject> result = new ArrayList<>();
                Map<String, List<JSONObject>> groups = new HashMap<>();
                for (int i = 0; i < jsonObjects.size(); i++) {
                    JSONObject item = jsonObjects.get(i);
                    // The group key is the uppercased first initial of the name. For example, "安徽"
                    // gives "ah" from getPinYinHeadChar and so key "A", while a name starting with
                    // a digit, such as "1号", gives key "1".
                    String q = getPinYinHeadChar(item.getString("name")).toUpperCase().substring(0, 1);
                    if (!groups.containsKey(q)) {
                        groups.put(q, new ArrayList<>());
                    }
                    groups.get(q).add(item);
                }
                // This loop only logs the size of each lettered group; it does not change the
                // result.
                for (int i = 0; i < chars.length; i++) {
                    if(groups.containsKey(chars[i])) {
                        console.log(chars[i], groups.get(chars[i]).size());
                    }
                }
                // Positions start after the rows already in the adapter, so on a load-more page
                // the recorded offsets continue from the earlier pages.
                int index = adapter.getCount();
                for (int i = 0; i < chars.length; i++) {
                    List<JSONObject> temps = groups.get(chars[i]);
                    if (temps != null && temps.size() > 0) {
                        result.addAll(temps);
                        // Once a letter is recorded, its position stays until refresh() clears
                        // heights.
                        if (!heights.containsKey(chars[i])) {
                            heights.put(chars[i], index);
                        }
                        console.log(chars[i], index);
                        // With an empty adapter, group A of 2 items and group B of 3 give A at 0
                        // and B at 2, and index ends at 5.
                        index += temps.size();
                    }
                }
                // Groups outside A–Z go after every lettered group, in HashMap iteration order,
                // and get no entry in heights.
                for (Map.Entry<String, List<JSONObject>> entry : groups.entrySet()) {
                    if (!Arrays.asList(chars).contains(entry.getKey())) {
                        result.addAll(entry.getValue());
                    }
                }
                adapter.addAll(result);

                // A new IndexControl is built after every successful page so it gets the updated
                // heights and rows.
                new IndexControl(listLy, letter, letterNow, heights);

            }

            @Override
            protected void onNoData(int code, String msg) {
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // A call cancelled by refresh() also reports failure. Returning early keeps that
                // cancellation from switching off load-more for the replacement request.
                if (call.isCanceled()) {
                    return;
                }
                refreshLy.setCanLoadMore(false);
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                refreshLy.finishRefresh();
                refreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Builds a string of initials. Characters above code 128 become the first letter of their
     * first lowercase, toneless pinyin reading; other characters are copied unchanged. If the
     * lookup throws, the stack trace is printed and that character is left out, so the result can
     * be shorter than the input.
     */
    public static String getPinYinHeadChar(String str) {

        StringBuffer convert = new StringBuffer();
        convert.setLength(0);
        char[] charArray = str.toCharArray(); //把字符串转化成字符数组
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        //设置大小写格式：
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        //设置声调格式
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] > 128) {
                try {
                    //取该汉字拼音的第一个字母
                    convert.append(PinyinHelper.toHanyuPinyinStringArray(charArray[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                convert.append(charArray[i]);
            }
        }
        return convert.toString();
    }


    @Receiver
    public void refresh() {
        pageNum = 1;
        if (mCallType != null) {
            mCallType.cancel();
        }
        refreshLy.setCanLoadMore(true);
        adapter.clear();
        // heights has to be cleared along with the adapter; otherwise the keep-first check would
        // hold on to positions from the old list.
        heights.clear();
        search();
    }
}
