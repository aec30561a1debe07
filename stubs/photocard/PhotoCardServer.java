/*
 * Stand-in for the app's PhotoCard server (the real one can't be had here): serves the endpoints
 * of com/fg/zjz/network/Api.kt on 127.0.0.1 and does their work in memory.
 */
package photocard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs one JDK HttpServer on the loopback address at a port the system picks; start() makes it
 * once and baseUrl() gives its address to the app. Each request under /PhotoCard/ goes through
 * handle, which holds the instance lock, maps the path to an in-memory answer and wraps it in an
 * Envelope with code 200, or answers 404 with no body for an unknown path and 400 for a bad number
 * parameter or product type. Orders, invite codes and users live only in this process's maps:
 * createOrder adds an unpaid order, markPaid sets its pay time, and queryOrder reports it.
 */
public final class PhotoCardServer {
    /** WeChat merchant ids put into each WxOrder and its sign. */
    public static String appId = "";
    public static String partnerId = "";
    /** What appinfo/getAppinfo reports; a test sets a newer version to drive the update prompt. */
    public static String versionName = "1.0";
    public static int versionCode = 1;
    public static String versionFunc = "";
    public static int redeem = 0;

    // The JSON shapes the app reads; field names are those of the classes in com.fg.zjz.entity.
    record Product(int type, int money, String name, String describe, boolean isChoose) {}
    record WxOrder(String appId, String nonceStr, String packageValue, String partnerId, String prepayId,
                   String sign, String timeStamp, String orderId, int money) {}
    record PayResult(String pichTitle, int reslut, String msg, String payTime, Integer money,
                     String orderId, User user) {}
    record InviteBean(String inviteCode, String phoneCode) {}
    record User(String phoneCode, long expireTimestamp, boolean isActivity) {}
    record AppinfoBean(String versionName, int versionCode, String versionFunc, int redeem, User user) {}
    record Envelope(int code, String msg, Object data) {}

    private static final class Order {
        final WxOrder wx;
        String payTime; // null until paid
        Order(WxOrder wx) { this.wx = wx; }
    }

    /**
     * Products by the type the app lists (1 ID photo, 2 cutout, 3 custom size). Each product has a
     * type of its own, which the app sends back to createOrder; the first one's equals the list's.
     */
    private static final Map<Integer, List<Product>> PRODUCTS = Map.of(
            1, List.of(new Product(1, 1500, "标准证件照", "电子照+排版照，多种底色", true),
                    new Product(11, 2500, "证件照+冲印", "电子照+冲印8张包邮", false),
                    new Product(12, 990, "仅电子照", "单张电子照", false)),
            2, List.of(new Product(2, 500, "智能抠图", "一张高清透明底图片", true),
                    new Product(21, 1200, "抠图月卡", "30天内不限次数", false)),
            3, List.of(new Product(3, 1000, "自定义尺寸", "任意像素尺寸的电子照", true),
                    new Product(31, 1800, "自定义尺寸+排版", "电子照+排版照", false)));

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static PhotoCardServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> inviteCodes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final HttpServer server;
    private int orderSeq;

    /** Starts the server on a free port the first time; later calls return the running one. */
    public static synchronized PhotoCardServer start() {
        if (instance == null) {
            try {
                instance = new PhotoCardServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    private PhotoCardServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/PhotoCard/", this::handle);
        server.start();
    }

    /** "http://127.0.0.1:<port>/PhotoCard/", for the app's Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/PhotoCard/";
    }

    /** Marks an order paid, as WeChat's payment notification would. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.payTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** Ids of the orders created so far, oldest first. */
    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/PhotoCard/".length());
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        Object body;
        try {
            Object data = switch (path) {
                case "book/sayHello" -> "hello";
                case "product/getProductList" -> PRODUCTS.getOrDefault(intParam(q, "type", 1), List.of());
                case "product/getProduct" -> product(intParam(q, "type", 1));
                case "wxpay/createOrder" -> createOrder(intParam(q, "type", 1), q.getOrDefault("inviteCode", ""));
                case "wxpay/queryOrder" -> queryOrder(q.getOrDefault("orderId", ""));
                case "invite/getInviteCode" -> new InviteBean(inviteCode(q.getOrDefault("phoneCode", "")),
                        q.getOrDefault("phoneCode", ""));
                case "user/getUser" -> user(q.getOrDefault("phoneCode", ""));
                case "appinfo/getAppinfo" -> new AppinfoBean(versionName, versionCode, versionFunc, redeem,
                        user(q.getOrDefault("phoneCode", "")));
                default -> null;
            };
            if (data == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            body = new Envelope(200, "ok", data);
        } catch (IllegalArgumentException e) {
            status = 400; // a non-2xx status reaches the app as an error toast rather than a null data
            body = new Envelope(400, e.getMessage(), null);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Product product(int type) {
        for (List<Product> list : PRODUCTS.values())
            for (Product p : list)
                if (p.type() == type) return p;
        throw new IllegalArgumentException("商品不存在: " + type);
    }

    private WxOrder createOrder(int type, String inviteCode) {
        // Any non-empty invite code takes 20 off the price, so 1500 becomes 1480; the code is not
        // checked against those issued.
        int money = product(type).money() - (inviteCode.isEmpty() ? 0 : 20);
        String orderId = String.format("PC%d%04d", System.currentTimeMillis(), ++orderSeq);
        String nonceStr = UUID.randomUUID().toString().replace("-", "");
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat's APP-pay sign: the sorted key=value pairs of the PayReq fields, MD5, upper-case hex.
        String sign = md5("appid=" + appId + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid="
                + partnerId + "&prepayid=" + prepayId + "&timestamp=" + timeStamp);
        WxOrder wx = new WxOrder(appId, nonceStr, "Sign=WXPay", partnerId, prepayId, sign, timeStamp, orderId, money);
        orders.put(orderId, new Order(wx));
        return wx;
    }

    private PayResult queryOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) return new PayResult(null, -1, "订单不存在", null, null, null, null);
        boolean paid = order.payTime != null;
        return new PayResult(null, paid ? 1 : 0, paid ? "已支付" : "未支付", order.payTime,
                order.wx.money(), orderId, null);
    }

    private String inviteCode(String phoneCode) {
        return inviteCodes.computeIfAbsent(phoneCode, k -> {
            String code;
            do {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
                code = sb.toString();
            } while (inviteCodes.containsValue(code));
            return code;
        });
    }

    private User user(String phoneCode) {
        return users.computeIfAbsent(phoneCode, k -> new User(k, 0L, false));
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return dflt;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number: " + v);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
