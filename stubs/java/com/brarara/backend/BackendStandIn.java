// Stand-in for the freight platform's backend and the services behind it (see the class comment).
package com.brarara.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the freight platform's backend (and the outside services behind it: SMS gateway,
 * OCR, bank-card check, e-sign, vehicle positions). It answers network/NetworkService's POST routes
 * and Fetch's single "mo/action/api/" URL as {code, msg, msgText, data} from records held in memory
 * and the reference data in backend-data.json, and serves uploaded files and fixed pages by GET.
 */
public class BackendStandIn {
    static final String UN_CHECK = "ea131ff4637e4e9db4a8572ed0b412a6", CHECKING = "ea131ff4637e4e9db4a8572ed0b412a7",
            PASSED = "ab9d7a24c6794424865901b983ac280a", REJECTED = "e817ad35f5ac424fa2089b5f3115e639",
            EXPIRED = "8ec9ecf5efc247b5a32f9c2079e8002a";
    static final String UN_RECEIVE = "b3b3fdffd45c4320972e8b7a2b3b98fa", UN_SHIP = "0b202141810e4a4d93a96cb1e7e8d98b",
            SHIPPING = "99d1ec78045548348781712e3f901c44", UN_COMMENT = "394a452d51d647f98f504095b8fa194b",
            CANCELLED = "8a8ba69d842144e0b0406422c88e2a85";
    static final Map<String, String> NAMES = Map.of(UN_CHECK, "未认证", CHECKING, "审核中", PASSED, "审核通过",
            REJECTED, "已驳回", EXPIRED, "已过期", UN_RECEIVE, "待接单", UN_SHIP, "待装货", SHIPPING, "运输中",
            UN_COMMENT, "待评价", CANCELLED, "已取消");
    static final List<String> CHECKED = List.of(UN_CHECK, PASSED, CHECKING, REJECTED);
    static final Set<String> ACTIVE = Set.of(UN_RECEIVE, UN_SHIP, SHIPPING);
    /** Paper (date or picture key) and the state the renewal check keeps for it. */
    static final String[][] DOCS = {{"driverCardValidityPeriod", "driverCardCheckState"},
            {"driverValidityPeriod", "driverValidityCheckState"}, {"driverQualificationAddress", "driverQualificationCheckState"},
            {"transportPermitAddress", "transportValidityCheckState"}, {"driverBusinessAddress", "driverBusinessCheckState"}};
    static final Set<String> META = Set.of("api", "token", "userType", "UserType", "pageNum", "pageSize");
    static final Set<String> NO_FILTER = Set.of("createName", "updateName", "updateTime", "isAgreeSign");
    static final Set<String> OPEN = Set.of("sys/login", "sys/checkPhoneExist", "sys/checkPhoneCode", "sys/checkToken",
            "mo/action/smsSend", "user/add", "user/addUserMerge", "user/updatePassWordByPhone");
    static final String DATE = "\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?";
    static final String MARKER = "/sinacn21/600/w600h800/20180611/6490-hcufqih2239836.jpg", BANK_LOGO = "/bank-logo.jpg";
    static final Pattern KV = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*)=(.*)");
    static final long DAY = 86400000L;

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Object> signing = new HashMap<>();
    private final Random random = new Random();
    private JSONObject ref;
    private HttpServer server;
    private String headerToken;
    private int seq = 100;

    public static BackendStandIn start(int port) {
        try {
            BackendStandIn b = new BackendStandIn();
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            b.server.createContext("/", b::handle);
            b.load();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
        System.out.println("Backend stand-in on " + b.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Stores a record into a table (merged into the one with the same id, if any) and returns it. */
    public synchronized JSONObject put(String table, JSONObject record) {
        JSONObject r = record.containsKey("id") ? find(table, "id", record.get("id")) : null;
        return copy(r == null ? insert(table, record, record.get("id")) : merge(r, record));
    }

    /** The last SMS code sent to a phone for a template (type), or null. */
    public synchronized String smsCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    private void load() throws IOException {
        String text = new String(BackendStandIn.class.getResourceAsStream("/backend-data.json").readAllBytes(),
                StandardCharsets.UTF_8);
        ref = JSON.parseObject(text.replace("{url}", url()));
        JSONObject t = ref.getJSONObject("tables");
        for (String name : t.keySet()) {
            for (Object o : t.getJSONArray(name)) put(name, (JSONObject) o);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        JSONObject answer;
        String route = "";
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serve(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.contains("alioss/action/upload")) {
                answer = upload(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), body);
            } else {
                JSONObject q = body.length == 0 ? new JSONObject() : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                route = route(q.getString("api"), path);
                headerToken = ex.getRequestHeaders().getFirst("token");
                JSONObject user = null;
                if (!OPEN.contains(route)) {
                    String uid = headerToken == null ? null : tokens.get(headerToken);
                    if (uid == null) throw new Answer(reply(666, "登录已失效，请重新登录", null));
                    user = find("user", "id", uid);
                    // An operator stops an account with user/updateSelective {"id", "isStop": 1}.
                    if (user != null && user.getIntValue("isStop") == 1) throw new Answer(reply(667, "账号已停用", null));
                }
                answer = call(route, q, user);
            }
        } catch (Answer a) {
            answer = a.body;
        } catch (Exception e) {
            e.printStackTrace();
            answer = reply(500, route + " 处理失败：" + e, null);
        }
        send(ex, 200, "application/json;charset=utf-8",
                JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** The route: the body's "api" (a caller's own or the one CommonInterceptor derives) or else the URL path. */
    private static String route(String api, String path) {
        String r = api == null || api.trim().isEmpty() ? path : api.trim();
        int i = r.indexOf("://");
        if (i >= 0) r = r.indexOf('/', i + 3) < 0 ? "" : r.substring(r.indexOf('/', i + 3));
        r = r.replaceAll("^/+|/+$", "");
        return r.startsWith("mo/action/api") ? r.substring(13).replaceAll("^/+", "") : r;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private void serve(HttpExchange ex, String path) throws IOException {
        Map<String, String> p = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] a = kv.split("=", 2);
                p.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
            }
        }
        String name = path.startsWith("/files/") ? path.substring(7) : "";
        if (files.containsKey(name)) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, files.get(name));
        } else if (path.equals(MARKER)) {
            send(ex, 200, "image/jpeg", picture(new Color(0x1E88E5), true));
        } else if (path.equals(BANK_LOGO)) {
            send(ex, 200, "image/jpeg", picture(new Color(0xC62828), false));
        } else if (path.startsWith("/fdd/")) {
            send(ex, 200, "text/html;charset=utf-8", signPage(path, p).getBytes(StandardCharsets.UTF_8));
        } else {
            String page = ref.getJSONObject("pages").getString(path.substring(1));
            if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routes

    private JSONObject call(String route, JSONObject q, JSONObject user) {
        switch (route) {
            // account
            case "sys/checkPhoneExist":
                if (userByPhone(s(q, "phone")) != null) throw no("该手机号已注册");
                return ok(null);
            case "mo/action/smsSend": {
                String phone = s(q, "PhoneNumbers"), code = String.format("%06d", random.nextInt(1000000));
                if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
                codes.put(phone + "|" + s(q, "TemplateCode"), code);
                codes.put(phone + "|", code);
                // The code only goes to standard output and into the codes map, which smsCode
                // reads back; an SMS gateway would deliver it to the phone as a text message
                // instead. It is stored under the template's key and under the empty template key,
                // so the code-login path in sys/login, which checks the empty type, accepts the
                // last code sent for any template.
                System.out.println("[backend stand-in] SMS " + s(q, "TemplateCode") + " to " + phone + ": " + code);
                return ok(null);
            }
            case "sys/checkPhoneCode":
                checkCode(s(q, "phone"), s(q, "code"), s(q, "operationType"));
                return ok(null);
            case "user/add":
            case "user/addUserMerge": {
                String phone = s(q, "phone");
                if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
                if (userByPhone(phone) != null) throw no("该手机号已注册");
                if (s(q, "passWord").isEmpty()) throw no("密码不能为空");
                JSONObject u = insert("user", obj("phone", phone, "passWord", s(q, "passWord"), "sourceFlag", q.get("sourceFlag")), null);
                JSONObject d = insert("infoDriverInfo", obj("userId", u.get("id"), "driverPhone", phone), null);
                u.put("plformId", d.get("id"));
                insert("infoWalletInfo", obj("userId", u.get("id")), null);
                return ok(loginBean(u));
            }
            case "sys/login": {
                JSONObject u = userByPhone(s(q, "phone"));
                if (u == null) throw no("该手机号未注册");
                if ("1".equals(s(q, "loginType"))) checkCode(s(q, "phone"), s(q, "code"), "");
                else if (!u.getString("passWord").equals(s(q, "passWord"))) throw no("密码错误");
                return ok(loginBean(u));
            }
            case "sys/checkToken": {
                String uid = tokens.get(s(q, "token").isEmpty() ? String.valueOf(headerToken) : s(q, "token"));
                if (uid == null) throw new Answer(reply(666, "登录已失效，请重新登录", null));
                return ok(loginBean(find("user", "id", uid)));
            }
            case "user/updatePassWordByPhone": {
                JSONObject u = userByPhone(s(q, "phone"));
                if (u == null) throw no("该手机号未注册");
                if (s(q, "passWord").isEmpty()) throw no("密码不能为空");
                u.put("passWord", s(q, "passWord"));
                return ok(null);
            }
            case "user/updatePhoneByPlformId": {
                JSONObject d = need("infoDriverInfo", q.get("plformId"), "用户不存在");
                String phone = s(q, "phone");
                checkCode(phone, s(q, "code"), s(q, "operationType"));
                if (userByPhone(phone) != null) throw no("该手机号已被使用");
                need("user", d.get("userId"), "用户不存在").put("phone", phone);
                d.put("driverPhone", phone);
                return ok(null);
            }
            case "user/checkPayPassWord": {
                JSONObject u = need("user", q.get("id"), "用户不存在");
                if (!u.containsKey("payPassWord")) throw no("尚未设置支付密码");
                if (!u.getString("payPassWord").equals(s(q, "payPassWord"))) throw no("支付密码错误");
                return ok(null);
            }
            case "user/updatePayPassWord":
                if (!s(q, "payPassWord").matches("\\d{6}")) throw no("支付密码须为6位数字");
                need("user", q.get("id"), "用户不存在").put("payPassWord", s(q, "payPassWord"));
                return ok(null);
            case "user/select": {
                JSONObject u = view("user", need("user", q.get("id"), "用户不存在"));
                u.putIfAbsent("contractId", "");
                return ok(u);
            }

            // freight sources and orders
            case "orderExchangeHistory/acceptOrderBySource":
                return ok(view("orderTransportDetail", take(need("orderSourceDetail", q.get("goodsSourceId"), "货源不存在"),
                        need("infoDriverInfo", q.get("driverId"), "司机不存在"))));
            case "orderSourceDetail/selectSourceList":
                q.remove("createId");
                return generic(route, q);
            case "orderTransportDetail/selectLists": {
                List<JSONObject> l = select("orderTransportDetail", q);
                if (q.containsKey("isAgreeSign")) l.removeIf(r -> !"1".equals(r.getString("isDriverAgree")));
                return page("orderTransportDetail", l, q);
            }
            case "orderFinancialAuditDetail/selectListPage":
                q.remove("orderState");
                return generic(route, q);
            case "orderFinancialAuditDetail/updateAgreeByTransportId": {
                List<JSONObject> l = new ArrayList<>(select("orderTransportDetail", obj("id", q.get("transportId"))));
                for (JSONObject a : rows("orderFinancialAuditDetail")) {
                    if (same(a.get("transportId"), q.get("transportId")) || same(a.get("id"), q.get("transportId"))) l.add(a);
                }
                if (l.stream().noneMatch(r -> "1".equals(r.getString("isDriverAgree")))) throw no("代收款协议已签订或无需签订");
                for (JSONObject r : l) merge(r, obj("isDriverAgree", "2", "agreeTime", now()));
                return ok(null);
            }
            case "orderExchangeHistory/motorcade/select/unconfirm/list": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : select("bindSourceDriver", obj("driverId", q.get("driverId"), "isTransport", q.get("isTransport")))) {
                    JSONObject src = find("orderSourceDetail", "id", b.get("sourceId"));
                    if (src == null) continue;
                    JSONObject row = view("orderSourceDetail", src);
                    row.putAll(obj("bindSourceDriverId", String.valueOf(b.get("id")), "assignPeople", b.get("assignPeople"),
                            "driverBindTime", b.get("driverBindTime"), "confirmTime", b.get("confirmTime"), "isTransport", b.get("isTransport")));
                    out.add(row);
                }
                return page(null, out, q);
            }
            case "orderExchangeHistory/motorcade/acceptOrder/confirm":
            case "orderExchangeHistory/motorcade/cannelOrder/confirm": {
                JSONObject b = need("bindSourceDriver", q.get("id"), "派单不存在");
                if (!same(b.get("driverId"), q.get("driverId")) || !"1".equals(b.getString("isTransport"))) throw no("该派单已处理");
                if (route.contains("accept")) {
                    b.put("transportId", take(need("orderSourceDetail", b.get("sourceId"), "货源不存在"),
                            need("infoDriverInfo", q.get("driverId"), "司机不存在")).get("id"));
                } else {
                    b.put("cancel", 1);
                }
                merge(b, obj("isTransport", "2", "confirmTime", now()));
                return ok(null);
            }
            case "orderExchangeHistory/cellphone/order":
            case "orderExchangeHistory/refusalOrder": {
                JSONObject t = need("orderTransportDetail", q.get("transportId"), "运单不存在");
                if (!UN_RECEIVE.equals(t.getString("orderState"))) throw no("运单状态已变更");
                t.put("orderState", route.contains("refusal") ? CANCELLED : UN_SHIP);
                return ok(null);
            }
            case "orderExchangeHistory/queryDriverIsOrder":
                for (JSONObject t : select("orderTransportDetail", obj("driverId", q.get("driverId")))) {
                    if (ACTIVE.contains(t.getString("orderState"))) throw no("您有未完成的运单，暂不能换车");
                }
                return ok(true);
            case "orderReceiptDetail/selectByOrderId":
                return page("orderReceiptDetail", select("orderReceiptDetail", q), q);
            case "orderReceiptDetail/checkCoordinate": {
                JSONObject t = find("orderTransportDetail", "orderId", q.get("orderId"));
                if (t == null) throw no("运单不存在");
                boolean load = q.getIntValue("receiptType") == 0;
                double[] d = pt(s(q, "driverCoordinate")), c = pt(s(q, "carCoordinate")),
                        o = pt(t.getString(load ? "loadingCoordinateGoods" : "unloadCoordinateGoods"));
                String err = d == null ? "司机位置缺失" : c == null ? "车辆位置缺失" : km(d, c) > 5 ? "司机与车辆相距过远"
                        : o != null && km(d, o) > 5 ? "司机不在" + (load ? "装货地" : "卸货地") + "附近" : null;
                if (err != null) {
                    t.put("isAbnormal", 1);
                    throw no("三点校验失败：" + err);
                }
                return ok(null);
            }
            case "orderReceiptDetail/addSelective": {
                JSONObject t = need("orderTransportDetail", q.get("transportId"), "运单不存在");
                boolean load = q.getIntValue("receiptType") == 0;
                if (!(load ? UN_SHIP : SHIPPING).equals(t.getString("orderState"))) throw no("运单当前状态不能上传该回执");
                String w = s(q, load ? "loadingWeight" : "unloadWeight");
                if (dec(w).signum() <= 0) throw no("请填写" + (load ? "装车" : "卸车") + "重量");
                if (s(q, "corporatePositiveAddressOne").isEmpty() || s(q, "driverCarAddress").isEmpty()) throw no("请上传回执单据和人车合影");
                JSONObject r = insert("orderReceiptDetail", q, null);
                merge(t, load ? obj("orderState", SHIPPING, "loadingWeight", w, "startTime", now(), "loadingCoordinate",
                        q.get("loadingCoordinate"), "loadingAddress", q.get("loadingAddress"))
                        : obj("orderState", UN_COMMENT, "unloadWeight", w, "receiptTime", now(), "signTime", now(),
                        "unloadCoordinate", q.get("unloadCoordinate"), "unloadAddress", q.get("unloadAddress")));
                return ok(view("orderReceiptDetail", r));
            }
            case "zjxl/action/getLastLocation": {
                List<JSONObject> l = select("carLocation", obj("vclN", q.get("vclN")));
                if (l.isEmpty()) throw none();
                // The last location is the first row of the carLocation table matching the plate,
                // in newest-id order. It is not a live position from a vehicle-tracking service,
                // so it changes only when that table is written.
                return ok(obj("lon", l.get(0).getString("lon"), "lat", l.get(0).getString("lat")));
            }

            // ratings and appeals
            case "score/add/selective": {
                JSONObject t = need("orderTransportDetail", q.get("transportId"), "运单不存在");
                if (!UN_COMMENT.equals(t.getString("orderState"))) throw no("运单未完成，不能评价");
                if (t.getIntValue("isScoreForDriver") == 2) throw no("该运单已评价");
                for (String k : List.of("coincidenceGoods", "serviceGoods", "loadGoods", "dischangeGoods", "speedGoods")) {
                    if (q.getIntValue(k) < 1 || q.getIntValue(k) > 5) throw no("缺少打分");
                }
                if (s(q, "scoreContent").length() > 200) throw no("评分内容不能超过200字");
                insert("score", q, null);
                t.put("isScoreForDriver", 2);
                return ok(null);
            }
            case "score/selectByTransportId":
            case "score/selectByTransportIdForGoods":
                return one("score", obj("transportId", q.get("transportId"), "type", route.endsWith("Goods") ? 1 : 0));
            case "score/getAllScore": {
                JSONObject d = driverOf(need("user", q.get("userId"), "用户不存在"));
                List<JSONObject> sc = select("score", obj("driverId", d.get("id"), "type", 0));
                List<JSONObject> ts = select("orderTransportDetail", obj("driverId", d.get("id")));
                long done = ts.stream().filter(t -> UN_COMMENT.equals(t.getString("orderState"))).count();
                long bad = ts.stream().filter(t -> t.getIntValue("isAbnormal") == 1).count();
                double avg = sc.stream().mapToDouble(x -> x.getDoubleValue("totalScore")).average().orElse(0);
                return ok(obj("scpre", sc.isEmpty() ? "0" : String.format("%.1f", avg), "point", 850 + 2 * done - 5 * bad));
            }
            case "scoreAppeal/add/selective": {
                JSONObject sc = need("score", q.get("scoreId"), "评分不存在");
                if (sc.getIntValue("isReject") != 0) throw no("该评分已申诉");
                if (s(q, "appealContent").isEmpty() || s(q, "appealContent").length() > 200) throw no("申诉内容不能为空且不超过200字");
                JSONObject a = merge(insert("scoreAppeal", q, null), obj("driverId", sc.get("driverId"),
                        "transportId", sc.get("transportId"), "transportCode", sc.get("transportCode")));
                merge(sc, obj("isReject", 1, "appealId", a.get("id")));
                return ok(null);
            }
            case "scoreAppeal/selectAppeal": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject a : select("scoreAppeal", obj("driverId", q.get("driverId")))) out.add(appeal(a));
                return page(null, out, q);
            }
            case "scoreAppeal/selectAppealDetail":
                return ok(appeal(need("scoreAppeal", q.get("appealId"), "申诉不存在")));

            // home and messages
            case "infoMessageNotify/homeCount": {
                JSONObject u = need("user", q.get("userId"), "用户不存在"), d = driverOf(u);
                List<JSONObject> unread = select("infoMessageNotify", obj("userId", u.get("id"), "isRead", 0));
                List<JSONObject> ts = select("orderTransportDetail", obj("driverId", d.get("id")));
                JSONObject h = obj("userId", String.valueOf(u.get("id")), "appType", q.get("appType"), "unreadCount", unread.size(),
                        "noLoadCount", ts.stream().filter(t -> UN_SHIP.equals(t.getString("orderState"))).count(),
                        "noReceiptCount", ts.stream().filter(t -> SHIPPING.equals(t.getString("orderState"))).count(),
                        "isNoOrderCount", select("bindSourceDriver", obj("driverId", d.get("id"), "isTransport", "1")).size());
                if (!unread.isEmpty()) h.putAll(obj("lastUnreadTitle", unread.get(0).get("title"), "lastUnreadId", unread.get(0).get("id")));
                return ok(h);
            }
            case "infoMessageNotify/batchRead":
            case "infoMessageNotify/batchDelete":
                for (String id : s(q, route.endsWith("Read") ? "batch" : "batchDelete").split(",")) {
                    JSONObject m = find("infoMessageNotify", "id", id.trim());
                    if (m != null && route.endsWith("Read")) m.put("isRead", 1);
                    else if (m != null) rows("infoMessageNotify").remove(m);
                }
                return ok(null);

            // feedback
            case "feedback/add/selective": {
                String text = s(q, "feedbackContent");
                if (s(q, "feedbackType").isEmpty() || text.isEmpty()) throw no("请选择问题类型并填写反馈内容");
                if (text.length() > 200) throw no("反馈内容不能超过200字");
                JSONObject f = insert("feedback", q, null);
                f.put("feedbackCode", "FK" + f.get("id"));
                return ok(view("feedback", f));
            }
            case "feedback/select/applet/list":
                return page("feedback", select("feedback", obj("feedbackPeolpeId", q.get("id"))), q);
            case "feedback/select/currentFeedback/info": {
                JSONObject f = need("feedback", q.get("id"), "反馈不存在");
                JSONArray pics = new JSONArray();
                JSONArray urls = f.getJSONArray("urls");
                for (int i = 0; urls != null && i < urls.size(); i++) {
                    pics.add(obj("id", i + 1, "feedbackId", f.get("id"), "pictureAddress", urls.get(i)));
                }
                List<JSONObject> replies = select("feedbackReply", obj("feedbackId", f.get("id")));
                Collections.reverse(replies);
                return ok(obj("currentFeedback", view("feedback", f), "feedbackpicture", pics,
                        "feedbackReplies", replies.stream().map(this::copy).collect(Collectors.toList())));
            }
            case "feedback/add/list/replyByApplet": {
                JSONObject f = need("feedback", q.get("feedbackId"), "反馈不存在");
                if (s(q, "feedbackContent").isEmpty()) throw no("回复内容不能为空");
                insert("feedbackReply", q, null);
                f.put("replyCount", f.getIntValue("replyCount") + 1);
                return ok("回复成功");
            }
            case "feedback/evalStatisfaction":
                need("feedback", q.get("id"), "反馈不存在").put("isSatisfied", q.getIntValue("isSatisfied"));
                return ok("评价成功");
            case "feedback/dellogic":
            case "feedback/appRemove":
                rows("feedback").remove(need("feedback", q.get("id"), "反馈不存在"));
                return ok("删除成功");
            case "feedback/selectFeedStatistics":
                return ok(statistics());

            // fleets
            case "infoMotorcade/select": {
                JSONObject m = view("infoMotorcade", need("infoMotorcade", q.get("id"), "车队不存在"));
                JSONObject b = find("bindMotorcadeDriver", "driverId", q.get("driverId"));
                if (b != null && same(b.get("motorcadeId"), m.get("id"))) m.put("rejectReason", b.get("rejectReason"));
                return ok(m);
            }
            case "bindMotorcadeDriver/add/selective":
                need("infoMotorcade", q.get("motorcadeId"), "车队不存在");
                need("infoDriverInfo", q.get("driverId"), "司机不存在");
                if (find("bindMotorcadeDriver", "driverId", q.get("driverId")) != null) throw no("您已申请或已加入车队");
                insert("bindMotorcadeDriver", q, null);
                return ok(null);
            case "bindMotorcadeDriver/updateBindMotorcadeDriver":
            case "bindMotorcadeDriver/unbind": {
                JSONObject b = find("bindMotorcadeDriver", "driverId", q.get("driverId"));
                if (b == null || !same(b.get("motorcadeId"), q.get("motorcadeId"))) throw no("没有该车队的申请");
                if (route.endsWith("unbind")) {
                    rows("bindMotorcadeDriver").remove(b);
                } else {
                    if (b.getIntValue("state") != 4) throw no("申请未被驳回，不能重新申请");
                    b.put("state", 3);
                    b.remove("rejectReason");
                }
                return ok(null);
            }

            // driver and vehicles
            case "infoDriverInfo/updateSelective":
            case "fdd/getPersonAuthUrl": {
                JSONObject d = need("infoDriverInfo", q.get("id"), "司机id不存在");
                String card = s(q, "driverCard");
                if (route.startsWith("fdd") && (s(q, "driverName").isEmpty() || !card.matches("\\d{17}[\\dXx]"))) throw no("姓名或身份证号不正确");
                for (JSONObject o : select("infoDriverInfo", obj("driverCard", card))) {
                    if (same(o.get("driverCard"), card) && !same(o.get("id"), d.get("id"))) throw no("该身份证号已被其他账号使用");
                }
                merge(d, q);
                if (q.containsKey("driverLicensePositiveAddress") && !PASSED.equals(d.getString("checkState"))) d.put("checkState", CHECKING);
                if (route.startsWith("infoDriverInfo")) return ok(view("infoDriverInfo", d));
                if (!d.containsKey("driverCardPositiveAddress") || !d.containsKey("driverCardNegativeAddress")) throw no("请上传身份证正反面图片");
                d.put("authStatus", "2");
                String tn = sign(d, q);
                return ok(obj("transactionNo", tn, "userCode", d.get("driverCard"), "url", url() + "fdd/auth?transactionNo=" + tn));
            }
            case "infoCarInfo/addSelectiveForApp":
            case "infoCarInfo/transferCarForApp": {
                JSONObject d = driverOf(user);
                String code = s(q, "carCode");
                if (code.isEmpty()) throw no("车牌号不能为空");
                for (JSONObject c : select("infoCarInfo", obj("carCode", code))) {
                    if (find("bindCarDriver", "carId", c.get("id")) != null) throw no("该车辆已被绑定");
                }
                if (route.contains("transfer")) rows("bindCarDriver").removeIf(b -> same(b.get("driverId"), d.get("id")));
                JSONObject car = insert("infoCarInfo", q, null);
                car.put("checkState", CHECKING);
                insert("bindCarDriver", obj("carId", car.get("id"), "driverId", d.get("id"), "bindState", 1), null);
                return ok(view("infoCarInfo", car));
            }
            case "infoCarInfo/updateSelective": {
                JSONObject car = merge(need("infoCarInfo", q.get("id"), "车辆不存在"), q);
                if (q.containsKey("carCode")) car.put("checkState", CHECKING);
                return ok(view("infoCarInfo", car));
            }
            case "bindCarDriver/bindHistory": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : select("bindCarDriver", obj("driverId", q.get("driverId")))) {
                    JSONObject car = find("infoCarInfo", "id", b.get("carId"));
                    if (car != null) out.add(merge(view("infoCarInfo", car), obj("driverId", b.get("driverId"), "bindId", b.get("id"))));
                }
                return out.isEmpty() ? ok(out) : page(null, out, q);
            }
            case "bindCarDriver/delForApp": {
                JSONObject d = driverOf(user);
                if (!rows("bindCarDriver").removeIf(b -> same(b.get("carId"), q.get("carId")) && same(b.get("driverId"), d.get("id")))) {
                    throw no("车辆未绑定");
                }
                return ok(null);
            }
            case "auth/action/ocrObj": {
                String u = s(q, "url");
                byte[] f = u.contains("/files/") ? files.get(u.substring(u.lastIndexOf("/files/") + 7)) : null;
                if (f == null) throw no("图片不存在");
                JSONObject r = new JSONObject();
                // The OCR step is imitated: the uploaded bytes are read as UTF-8 text, and each
                // line of the form key=value becomes a field. An OCR service would recognize the
                // text in the picture. An actual image upload usually yields no such lines and
                // ends in the "未能识别图片内容" answer.
                for (String line : new String(f, StandardCharsets.UTF_8).split("[\r\n]+")) {
                    Matcher m = KV.matcher(line.trim());
                    if (m.matches()) r.put(m.group(1), m.group(2).trim());
                }
                if (r.isEmpty()) throw no("未能识别图片内容");
                r.put("items", copy(r));
                return ok(r);
            }

            // e-sign
            case "fdd/invokeBeforeAuthsign":
            case "fdd/cancelInvokeBeforeAuthsign": {
                JSONObject u = need("user", q.get("userId"), "用户不存在"), d = driverOf(u);
                boolean on = route.startsWith("fdd/invoke");
                d.put("isAutoSign", on ? "1" : "0");
                if (on) u.putIfAbsent("contractId", "ZDQS" + u.get("id"));
                return ok(url() + "fdd/auth?transactionNo=" + sign(d, q));
            }
            case "fdd/viewContract": {
                String code = s(q, "contractCode");
                if (find("infoContractInfo", "contractCode", code) == null && find("user", "contractId", code) == null) throw no("合同不存在");
                return ok(url() + "fdd/contract?contractCode=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
            }

            // bank cards, wallet
            case "auth/action/bankCardLocation": {
                JSONObject bank = bank(s(q, "kahao"));
                return ok(obj("cardType", "借记卡", "formatBankName", bank.get("name"), "openBankName", bank.get("name"), "cardNumber", s(q, "kahao")));
            }
            case "auth/action/bankCardVerify":
                // The card is checked only by finding the bank whose listed number prefix is the
                // longest match and comparing that bank's name with the posted one. No bank is
                // asked whether the card exists or is active.
                if (!bank(s(q, "kahao")).getString("name").equals(s(q, "bankName"))) throw no("银行卡号与所选银行不一致");
                return ok(true);
            case "auth/action/authentication": {
                JSONObject d = driverOf(user);
                // The cardholder check compares name and ID number only with the driver's own
                // stored record, and checks the reserved phone only by its format. The card number
                // goes through the same prefix lookup. A bank-card verification service would
                // confirm these against the card issuer.
                if (!s(q, "name").equals(d.getString("driverName")) || !s(q, "idcard").equalsIgnoreCase(String.valueOf(d.get("driverCard")))) {
                    throw no("持卡人姓名或身份证号与实名信息不一致");
                }
                bank(s(q, "bankcard"));
                if (!s(q, "mobile").matches("1\\d{10}")) throw no("预留手机号格式不正确");
                return ok(null);
            }
            case "infoBankCard/add/selective": {
                String no = s(q, "cardNumber").replace(" ", "");
                JSONObject bank = bank(no);
                if (!select("infoBankCard", obj("userCode", q.get("userCode"), "cardNumber", no)).isEmpty()) throw no("该银行卡已绑定");
                boolean first = select("infoBankCard", obj("userCode", q.get("userCode"))).isEmpty();
                merge(insert("infoBankCard", q, null), obj("cardNumber", no, "isDefault", first ? 1 : 0, "logo", bank.get("desc")));
                JSONObject d = find("infoDriverInfo", "id", q.get("driverId"));
                if (d != null) d.put("isBindCard", 1);
                return ok(null);
            }
            case "infoBankCard/query/list": {
                List<JSONObject> l = select("infoBankCard", q);
                l.sort((a, b) -> b.getIntValue("isDefault") - a.getIntValue("isDefault"));
                return page("infoBankCard", l, q);
            }
            case "infoBankCard/update/card":
            case "infoBankCard/del": {
                List<JSONObject> mine = select("infoBankCard", obj("userCode", q.get("userCode")));
                JSONObject c = mine.stream().filter(r -> same(r.get("id"), q.get("id"))).findFirst().orElseThrow(() -> no("银行卡不存在"));
                if (route.endsWith("del")) {
                    if (mine.size() == 1) throw no("只有一张银行卡时不允许解绑");
                    rows("infoBankCard").remove(c);
                    mine.remove(c);
                    if (c.getIntValue("isDefault") == 1) mine.get(0).put("isDefault", 1);
                    return ok(null);
                }
                for (JSONObject r : mine) r.put("isDefault", r == c ? 1 : 0);
                return ok(view("infoBankCard", c));
            }
            case "reconciliationWithdrawalInfo/saveRecord":
                withdraw(q);
                return ok("提现申请已提交");

            // reference data
            case "sysCode/selectNode": {
                List<String> pids = Arrays.asList(s(q, "pid").split(","));
                List<JSONObject> l = rows("sysCode").stream().filter(n -> pids.contains(n.getString("pid"))).map(this::copy).collect(Collectors.toList());
                if (l.isEmpty()) throw none();
                return ok(l);
            }
            case "image/select":
                return page(null, new ArrayList<>(rows("image")), q);
            case "infoCompanyInfo/select":
                if (rows("infoCompanyInfo").isEmpty()) throw none();
                return ok(copy(rows("infoCompanyInfo").get(0)));
            default:
                return generic(route, q);
        }
    }

    /** One record engine for every other table/op route: select (one or a page), add, update and delete. */
    private JSONObject generic(String route, JSONObject q) {
        int i = route.indexOf('/');
        String table = i < 0 ? route : route.substring(0, i), op = i < 0 ? "" : route.substring(i + 1).toLowerCase();
        if (op.startsWith("select") || op.startsWith("query") || op.startsWith("get")) {
            return op.contains("list") || op.contains("page") ? page(table, select(table, q), q) : one(table, q);
        }
        if (op.startsWith("add") || op.startsWith("save")) return ok(view(table, insert(table, q, null)));
        if (op.startsWith("update")) return ok(view(table, merge(need(table, q.get("id"), "记录不存在"), q)));
        if (op.startsWith("del") || op.contains("remove")) {
            JSONObject r = need(table, q.get("id"), "记录不存在");
            rows(table).remove(r);
            return ok(view(table, r));
        }
        throw no("未知接口：" + route);
    }

    // ---------------------------------------------------------------- special work

    /** A source taken by a certified driver with an approved vehicle becomes his transport order, waiting to load. */
    private JSONObject take(JSONObject src, JSONObject d) {
        if (!PASSED.equals(d.getString("checkState"))) throw no("司机认证通过后才能接单");
        JSONObject bind = find("bindCarDriver", "driverId", d.get("id"));
        JSONObject car = bind == null ? null : find("infoCarInfo", "id", bind.get("carId"));
        if (car == null || !PASSED.equals(car.getString("checkState"))) throw no("请先绑定审核通过的车辆");
        if (src.getIntValue("shelfState") != 1 || src.getIntValue("surplusCarCount") <= 0) throw no("货源已下架或已被抢完");
        for (JSONObject t : select("orderTransportDetail", obj("driverId", d.get("id"), "goodsSourceId", src.get("id")))) {
            if (ACTIVE.contains(t.getString("orderState"))) throw no("您已接过该货源");
        }
        src.put("surplusCarCount", src.getIntValue("surplusCarCount") - 1);
        src.put("surplusCountWeight", Math.max(0, src.getIntValue("surplusCountWeight") - src.getIntValue("goodsCarWeight")));
        if (src.getIntValue("surplusCarCount") == 0) src.put("shelfState", 0);
        JSONObject order = insert("orderOrderDetail", obj("goodsSourceId", src.get("id"), "driverId", d.get("id")), null);
        order.put("orderCode", "DD" + order.get("id"));
        JSONObject t = copy(src);
        for (String k : List.of("id", "createTime", "shelfState", "checkState", "surplusCarCount", "surplusCountWeight", "loadingCoordinate", "unloadCoordinate")) {
            t.remove(k);
        }
        t.putAll(obj("goodsSourceId", src.get("id"), "goodsPlformId", src.get("id"), "goodsName", src.get("goodsInfo"),
                "orderId", order.get("id"), "orderCode", order.get("orderCode"), "driverId", d.get("id"), "driverName", d.get("driverName"),
                "driverPhone", d.get("driverPhone"), "carId", car.get("id"), "carName", car.get("carCode"), "plateColor", car.get("plateColor"),
                "createId", d.get("userId"), "orderState", UN_SHIP, "loadingCoordinateGoods", src.get("loadingCoordinate"),
                "unloadCoordinateGoods", src.get("unloadCoordinate"), "loadingCharge", src.get("loadCarCost"),
                "unloadCharge", src.get("dischangeCarCost"), "isDriverAgree", src.containsKey("payeeName") ? "1" : null));
        t = insert("orderTransportDetail", t, null);
        t.put("transportCode", "YD" + t.get("id"));
        order.put("transportOrderId", t.get("id"));
        insert("infoContractInfo", obj("contractCode", "HT" + t.get("id"), "createId", d.get("id"), "transportId", t.get("id"),
                "transportCode", t.get("transportCode"), "startAddress", src.get("deliveryAddress"),
                "endAddress", src.get("receivingAddress"), "goodsName", src.get("goodsInfo")), null);
        return t;
    }

    private void withdraw(JSONObject q) {
        JSONObject w = find("infoWalletInfo", "userId", q.get("userId"));
        if (w == null) throw no("钱包不存在");
        BigDecimal amt = dec(q.get("withdrawalTransAmt")), bal = dec(w.get("walletAmt"));
        if (amt.signum() <= 0) throw no("提现金额不正确");
        if (amt.compareTo(bal) > 0) throw no("提现金额不能大于余额");
        List<JSONObject> cards = select("infoBankCard", obj("userCode", q.get("userId"), "cardNumber", q.get("cardNumber")));
        if (cards.isEmpty()) throw no("提现银行卡未绑定");
        JSONObject card = cards.get(0);
        w.put("walletAmt", bal.subtract(amt));
        insert("reconciliationWithdrawalInfo", q, null);
        insert("balanceFlowInfo", obj("userId", q.get("userId"), "changeAmt", amt.toPlainString(), "bankName", card.get("openBankName"),
                "bankAccount", card.get("cardNumber"), "bankNumber", card.get("openBankName"), "handlePersonName", card.get("accountName"),
                "driverName", card.get("accountName"), "platformBalance", bal.subtract(amt).toPlainString()), null);
    }

    /** An appeal row: the rating under appeal with the appeal's id, state and texts. */
    private JSONObject appeal(JSONObject a) {
        JSONObject sc = find("score", "id", a.get("scoreId"));
        JSONObject row = sc == null ? new JSONObject() : view("score", sc);
        row.putAll(obj("appealId", a.get("id"), "scoreId", a.get("scoreId"), "appealState", a.get("appealState"),
                "appealContent", a.get("appealContent"), "rejectContent", a.get("rejectContent"), "loads", row.get("load")));
        return row;
    }

    private JSONObject statistics() {
        List<JSONObject> all = rows("feedback");
        int n = all.size();
        long done = all.stream().filter(f -> f.getIntValue("feedbackState") >= 3).count();
        long rated = all.stream().filter(f -> f.getIntValue("isSatisfied") < 2).count();
        long good = all.stream().filter(f -> f.getIntValue("isSatisfied") == 0).count();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject r = obj("id", 1, "feedCount", n, "useFeed", n, "feedComplete", done, "completePercentage", pct(done, n),
                "feedPercentage", pct(done, n), "goodPercentage", pct(good, rated), "feedCountPhone", 0, "feedCountEmail", 0,
                "feedCountDriver", all.stream().filter(f -> f.getIntValue("feedbackPeolpeType") == 3).count(),
                "feedCountGoods", all.stream().filter(f -> f.getIntValue("feedbackPeolpeType") == 2).count(),
                "startDate", day.format(new java.util.Date()).substring(0, 8) + "01", "endDate", day.format(new java.util.Date()));
        String[][] kinds = {{"Fun", "5"}, {"Service", "1,2"}, {"Fau", "3,4"}, {"Other", "6"}};
        for (String[] k : kinds) {
            List<String> types = Arrays.asList(k[1].split(","));
            long c = all.stream().filter(f -> types.contains(f.getString("feedbackType"))).count();
            r.put("feedCount" + k[0], c);
            r.put("feedPercentage" + k[0], pct(c, n));
        }
        return r;
    }

    private static long pct(long part, long whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    /** Starts an e-sign transaction for a driver; its page on the stand-in offers the service's callbacks. */
    private String sign(JSONObject d, JSONObject q) {
        String tn = "T" + (++seq);
        signing.put(tn, obj("driverId", d.get("id"), "returnUrl", s(q, "returnUrl"), "name", d.get("driverName")));
        return tn;
    }

    /** GET fdd/auth (the service's page), fdd/return/RETURN_URL (its callback, recorded) and fdd/contract. */
    private String signPage(String path, Map<String, String> p) {
        JSONObject t = (JSONObject) signing.get(p.getOrDefault("transactionNo", ""));
        if (path.equals("/fdd/contract")) {
            JSONObject c = find("infoContractInfo", "contractCode", p.get("contractCode"));
            return html("合同 " + p.get("contractCode"), c == null ? "自动签约授权协议：司机授权平台在运输合同上代为签署。"
                    : c.getString("goodsName") + "：" + c.getString("startAddress") + " 至 " + c.getString("endAddress"));
        }
        if (t == null) return html("电子签章", "交易不存在");
        String ret = t.getString("returnUrl"), back = url() + "fdd/return/" + ret + "?";
        if (path.equals("/fdd/auth")) {
            boolean auth = ret.equals("DRIVER_IDENTITYCARD_AUTH");
            String yes = back + (auth ? "status=2&personName=" + URLEncoder.encode(String.valueOf(t.get("name")), StandardCharsets.UTF_8) : "result_code=3000");
            String not = back + (auth ? "status=3" : "result_code=3001");
            String tn = "&transactionNo=" + p.get("transactionNo");
            // The e-sign page here only offers two links, agree and cancel, which lead to this
            // server's own fdd/return callback. No identity verification or signature takes place,
            // as it would on the signing service's own page.
            return html("电子签章", "<a href=\"" + yes + tn + "\">同意</a> <a href=\"" + not + tn + "\">取消</a>");
        }
        JSONObject d = find("infoDriverInfo", "id", t.get("driverId"));
        if (d != null && ret.equals("DRIVER_IDENTITYCARD_AUTH")) d.put("authStatus", "2".equals(p.get("status")) ? "2" : "4");
        else if (d != null) d.put("isAutoSign", ret.startsWith("OPEN") && "3000".equals(p.get("result_code")) ? "1" : "0");
        return html("电子签章", "已完成");
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }

    /** The bank of a card number: 16 to 19 digits starting with one of a bank's numbers in the reference data. */
    private JSONObject bank(String no) {
        if (!no.matches("\\d{16,19}")) throw no("银行卡号格式不正确");
        JSONObject best = null;
        int len = 0;
        for (JSONObject n : rows("sysCode")) {
            JSONArray bins = n.getJSONArray("bins");
            for (int i = 0; bins != null && i < bins.size(); i++) {
                if (no.startsWith(bins.getString(i)) && bins.getString(i).length() > len) {
                    best = n;
                    len = bins.getString(i).length();
                }
            }
        }
        if (best == null) throw no("无法识别该卡所属银行");
        return best;
    }

    /** LoginResponseBean with a new token, which replaces the user's earlier one. */
    private JSONObject loginBean(JSONObject u) {
        String uid = String.valueOf(u.get("id")), token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().removeIf(uid::equals);
        tokens.put(token, uid);
        JSONObject d = view("infoDriverInfo", driverOf(u));
        return obj("token", token, "id", uid, "plformId", String.valueOf(d.get("id")), "name", d.getString("driverName") == null ? "" : d.getString("driverName"),
                "phone", u.get("phone"), "isChecked", Math.max(0, CHECKED.indexOf(d.getString("checkState"))), "authStatus", d.get("authStatus"),
                "isAutoSign", d.get("isAutoSign"), "isMotorcade", d.get("isMotorcade"), "userCode", d.getString("driverCard") == null ? "" : d.getString("driverCard"),
                "isSetPayPassWord", u.containsKey("payPassWord") ? "2" : "1");
    }

    private void checkCode(String phone, String code, String type) {
        String expected = codes.get(phone + "|" + type);
        if (expected == null || !expected.equals(code)) throw no("验证码错误");
    }

    private JSONObject userByPhone(String phone) {
        return find("user", "phone", phone);
    }

    private JSONObject driverOf(JSONObject u) {
        JSONObject d = u == null ? null : find("infoDriverInfo", "userId", u.get("id"));
        if (d == null) throw no("司机信息不存在");
        return d;
    }

    private JSONObject upload(String type, byte[] body) {
        byte[] delim = ("--" + type.replaceAll(".*boundary=\"?([^;\"]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length, next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0) break;
            if (head > 0 && head < next) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, start, head - start, StandardCharsets.UTF_8));
                if (m.find()) {
                    String name = (++seq) + "-" + m.group(1).replaceAll("[^\\w.-]", "_");
                    files.put(name, Arrays.copyOfRange(body, head + 4, next - 2));
                    urls.add(url() + "files/" + name);
                }
            }
            pos = next;
        }
        if (urls.isEmpty()) throw no("未收到文件");
        return ok(urls.get(0));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A placeholder picture: a solid circle, with a point below it for the map marker. */
    private static byte[] picture(Color color, boolean pin) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 48, 48);
        g.setColor(color);
        g.fillOval(8, 2, 32, 32);
        if (pin) g.fillPolygon(new int[]{12, 36, 24}, new int[]{26, 26, 46}, 3);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", o);
        return o.toByteArray();
    }

    /** "lon,lat" in degrees, or in 1/600000 degrees as the vehicle-position service gives them. */
    private static double[] pt(String s) {
        try {
            String[] a = s.split(",");
            double lon = Double.parseDouble(a[0].trim()), lat = Double.parseDouble(a[1].trim());
            return Math.abs(lon) > 1000 ? new double[]{lon / 600000, lat / 600000} : new double[]{lon, lat};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- record engine

    private List<JSONObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private JSONObject find(String table, String key, Object value) {
        return rows(table).stream().filter(r -> same(r.get(key), value)).findFirst().orElse(null);
    }

    private JSONObject need(String table, Object id, String text) {
        JSONObject r = id == null ? null : find(table, "id", id);
        if (r == null) throw no(text);
        return r;
    }

    /** The records matching the posted keys that they hold, newest first. */
    private List<JSONObject> select(String table, Map<String, Object> q) {
        List<JSONObject> l = rows(table).stream().filter(r -> match(r, q)).collect(Collectors.toList());
        l.sort((a, b) -> Long.compare(num(b.get("id")), num(a.get("id"))));
        return l;
    }

    private static boolean match(JSONObject r, Map<String, Object> q) {
        for (Map.Entry<String, Object> e : q.entrySet()) {
            String k = e.getKey(), v = e.getValue() == null ? "" : String.valueOf(e.getValue()).trim();
            if (v.isEmpty() || META.contains(k) || NO_FILTER.contains(k)) continue;
            if (k.equals("three")) {
                if (r.values().stream().noneMatch(x -> x != null && String.valueOf(x).contains(v))) return false;
            } else if (k.endsWith("StartTime") || k.endsWith("startTime") && k.startsWith("take")) {
                if (r.getLongValue("loadPlanDate") < time(v)) return false;
            } else if (k.endsWith("EndTime") || k.endsWith("endTime") && k.startsWith("take")) {
                if (r.getLongValue("loadPlanDate") >= time(v) + DAY) return false;
            } else if (r.containsKey(k)) {
                String have = String.valueOf(r.get(k));
                if (k.equals("createTime") && v.matches(DATE)) {
                    if (!new SimpleDateFormat("yyyy-MM").format(new java.util.Date(num(r.get(k)))).equals(v.substring(0, 7))) return false;
                } else if (k.endsWith("Name") || k.endsWith("Info") || k.endsWith("Address") ? !have.contains(v) : !have.equals(v)) {
                    return false;
                }
            }
        }
        return true;
    }

    private JSONObject page(String table, List<JSONObject> l, JSONObject q) {
        int size = (int) num(q.get("pageSize")), n = Math.max(1, (int) num(q.get("pageNum")));
        if (size <= 0) size = Math.max(1, l.size());
        List<JSONObject> p = l.stream().skip((long) (n - 1) * size).limit(size)
                .map(r -> table == null ? r : view(table, r)).collect(Collectors.toList());
        if (p.isEmpty()) throw none();
        JSONObject a = ok(p);
        a.put("total", l.size());
        return a;
    }

    private JSONObject one(String table, Map<String, Object> q) {
        List<JSONObject> l = select(table, q);
        if (l.isEmpty()) throw none();
        return ok(view(table, l.get(0)));
    }

    private JSONObject insert(String table, JSONObject fields, Object id) {
        JSONObject r = new JSONObject();
        JSONObject d = ref == null ? null : ref.getJSONObject("defaults").getJSONObject(table);
        if (d != null) d.forEach((k, v) -> r.put(k, "now".equals(v) ? now() : v));
        r.put("createTime", now());
        merge(r, fields);
        if (id == null) id = ++seq;
        else seq = Math.max(seq, (int) num(id));
        r.put("id", id);
        rows(table).add(r);
        return r;
    }

    /** Puts the given fields in: empty texts are left out, "yyyy-MM-dd" dates become milliseconds. */
    private JSONObject merge(JSONObject r, Map<String, Object> fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (META.contains(k) || k.equals("id") || v == null || v instanceof String && ((String) v).trim().isEmpty()) continue;
            if (v instanceof String && ((String) v).trim().matches(DATE)) v = time(((String) v).trim());
            r.put(k, v);
            for (String[] doc : DOCS) {
                if (doc[0].equals(k)) r.put(doc[1], v instanceof Number && ((Number) v).longValue() < now() ? EXPIRED : CHECKING);
            }
        }
        return r;
    }

    /** A copy to answer with: no passwords, state names, papers past their date marked expired. */
    private JSONObject view(String table, JSONObject r) {
        JSONObject v = copy(r);
        v.remove("passWord");
        v.remove("payPassWord");
        if (table.equals("infoDriverInfo") || table.equals("infoCarInfo")) {
            for (String[] doc : DOCS) {
                if (v.get(doc[0]) instanceof Number && v.getLongValue(doc[0]) < now()) v.put(doc[1], EXPIRED);
            }
            v.put("isExpire", Arrays.stream(DOCS).anyMatch(doc -> EXPIRED.equals(v.get(doc[1]))) ? 2 : 1);
        }
        if (table.equals("infoBankCard")) v.put("openBank", v.get("openBankName"));
        if (table.equals("infoDriverInfo")) {
            JSONObject b = find("bindMotorcadeDriver", "driverId", r.get("id"));
            v.put("isMotorcade", b == null ? 1 : b.getIntValue("state"));
            v.put("motorcadeId", b == null ? 0 : b.get("motorcadeId"));
            String card = v.getString("driverCard");
            if (card != null && card.length() > 10) v.put("idNumberDesensitization", card.substring(0, 6) + "********" + card.substring(card.length() - 4));
        }
        for (String k : new ArrayList<>(v.keySet())) {
            if (k.endsWith("State") && NAMES.containsKey(v.getString(k))) v.put(k + "Name", NAMES.get(v.getString(k)));
        }
        return v;
    }

    private JSONObject copy(JSONObject r) {
        return JSON.parseObject(JSON.toJSONString(r, SerializerFeature.DisableCircularReferenceDetect));
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String s(JSONObject q, String k) {
        Object v = q.get(k);
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static long num(Object v) {
        try {
            return new BigDecimal(String.valueOf(v).trim()).longValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal dec(Object v) {
        try {
            return new BigDecimal(String.valueOf(v).trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** Milliseconds of a "yyyy-MM-dd[ HH:mm[:ss]]" date, or of a number given as text. */
    private static long time(String s) {
        if (!s.matches(DATE)) return num(s);
        try {
            return new SimpleDateFormat(s.length() == 10 ? "yyyy-MM-dd" : s.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- answers

    private static JSONObject reply(int code, String text, Object data) {
        JSONObject a = obj("code", code, "msg", text, "msgText", code == 200 ? "" : text);
        if (data != null) a.put("data", data);
        return a;
    }

    private static JSONObject ok(Object data) {
        return reply(200, "操作成功", data);
    }

    private static Answer no(String text) {
        return new Answer(reply(500, text, null));
    }

    private static Answer none() {
        return new Answer(reply(400, "无可查询数据", null));
    }

    /** An answer other than success, thrown from deep in a route. */
    static class Answer extends RuntimeException {
        final JSONObject body;

        Answer(JSONObject body) {
            super(body.getString("msg"), null, false, false);
            this.body = body;
        }
    }
}
