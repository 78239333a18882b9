// A stand-in for the game's API server: answers the app's endpoints on 127.0.0.1 with JSON built from data.json, keeping claims, sign-ins, bookings, CDK redemptions, uploads, real names, nicknames and passwords in memory for the run.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes by the path after /cdcloud2/ (the paths of network.HttpUrl). A refusal carries an a other
 * than "1" and its message in b. Lists are paged five to a page (now_page, total_page). Requests
 * are handled one at a time on the server's thread.
 */
public class ApiServer implements HttpHandler {
    private static final String FOLDER = "/cdcloud2/";
    private static final int PAGE_SIZE = 5;
    /**
     * The generated file served under files/ (game packages and videos).
     */
    private static final byte[] FILE = new byte[4096];

    static {
        for (int i = 0; i < FILE.length; i++) {
            FILE[i] = (byte) i;
        }
    }

    /**
     * The generated picture served under img/ (splash, banners, icons, headers): a solid square.
     */
    private static final byte[] PICTURE = picture();

    private final Gson gson = new Gson();
    private final String base;
    /**
     * The data file, changed in place as the run goes (coupons left, gold, avatars, comments).
     */
    private final JsonObject data;
    /**
     * Claimed coupons, bookings and redeemed CDKs.
     */
    private final Set<String> done = new HashSet<>();
    private final Map<String, Set<LocalDate>> signed = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private ApiServer(String base) throws IOException {
        this.base = base;
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
        }
    }

    /**
     * Starts the server on 127.0.0.1 (port 0: any free one) once per JVM, points the app at it
     * (System property gamebox.api) and returns its port.
     */
    public static synchronized int start(int port) throws IOException {
        String running = System.getProperty("apistub.port");
        if (running != null) {
            return Integer.parseInt(running);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        server.createContext("/", new ApiServer("http://127.0.0.1:" + bound + "/"));
        server.start();
        System.setProperty("apistub.port", "" + bound);
        System.setProperty("gamebox.api", "http://127.0.0.1:" + bound + "/");
        return bound;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in at http://127.0.0.1:" + port + "/ (run the app with -Dgamebox.api=http://127.0.0.1:" + port + "/)");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] answer = null;
        String type = "application/octet-stream";
        if (path.startsWith("/files/")) {
            answer = FILE;
        } else if (path.startsWith("/img/")) {
            answer = PICTURE;
            type = "image/png";
        } else if (path.startsWith("/uploads/")) {
            answer = uploads.get(path.substring("/uploads/".length()));
            type = "image/jpeg";
        } else if (path.startsWith(FOLDER)) {
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (contentType != null && contentType.startsWith("multipart/")) {
                file = readMultipart(body, contentType, params);
            } else {
                readForm(new String(body, UTF_8), params);
            }
            JsonElement json = answer(path.substring(FOLDER.length()), params, file);
            answer = json == null ? null : gson.toJson(json).getBytes(UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JsonElement answer(String route, Map<String, String> p, byte[] file) {
        JsonObject user = user(p);
        JsonObject game = find("games", "id", p.get("gid"));
        switch (route) {
            case "newindex/index2":
                return mainData();
            case "game/gameSlide":
                return data.get("slides");
            case "gm/checkFanli":
                return obj("a", "1", "c", data.get("rebates"));
            case "game/gamestypes":
                return obj("a", "1", "c", types());
            case "user/getloading": {
                JsonObject splash = data.getAsJsonObject("splash");
                return obj("a", "1", "b", splash.get("pic"), "c", splash.get("gid"));
            }
            case "newindex/gamedetails_alldata": {
                if (game == null) {
                    return no("游戏不存在");
                }
                List<JsonObject> coupons = filter("coupons", "gid", str(game, "id"));
                int money = coupons.stream().mapToInt(c -> c.get("coupon_money").getAsInt()).sum();
                JsonObject c = game.deepCopy();
                c.add("coupons", obj("number", coupons.size(), "money", "" + money));
                return obj("a", "1", "c", c);
            }
            case "coupon/index": {
                JsonArray lists = new JsonArray();
                for (JsonObject c : filter("coupons", "index", "1")) {
                    if (user == null || !done.contains(claimKey(user, c))) {
                        lists.add(pick(c, "id", "coupon_money"));
                    }
                }
                return obj("a", "1", "lists", lists);
            }
            case "coupon/lists":
                return page(p, "lists", filter("coupons", "gid", p.get("gid")).stream()
                        .map(c -> obj("id", c.get("id"), "coupon_money", c.get("coupon_money"), "pay_money", c.get("pay_money"), "remain_number", c.get("number")))
                        .collect(Collectors.toList()));
            case "Coupon/getcoupon": {
                JsonObject coupon = find("coupons", "id", p.get("cid"));
                if (user == null || coupon == null) {
                    return no(user == null ? "请先登录" : "优惠券不存在");
                }
                return claim(user, Collections.singletonList(coupon)) > 0 ? ok("领取成功") : no("您已领取过该券或券已领完");
            }
            case "Coupon/getallgetcoupon":
                if (user == null || game == null) {
                    return no(user == null ? "请先登录" : "游戏不存在");
                }
                return claim(user, filter("coupons", "gid", str(game, "id"))) > 0 ? ok("全部领取成功") : no("暂无可领取的优惠券");
            case "coupon/getcouponindex":
                if (user == null) {
                    return no("请先登录");
                }
                return claim(user, filter("coupons", "index", "1")) > 0 ? ok("全部领取成功") : no("优惠券已全部领取");
            case "booking/booking":
                if (user == null || game == null) {
                    return no(user == null ? "请先登录" : "游戏不存在");
                }
                return done.add(bookKey(user, game)) ? ok("预约成功") : no("您已预约过该游戏");
            case "one/game":
                if (game == null) {
                    return obj("a", "-1", "b", "游戏不存在");
                }
                return obj("a", "1", "b", "", "c", base + "files/" + str(game, "apkname") + ".apk");
            case "vip/dkgamelists": {
                JsonArray c = new JsonArray();
                for (JsonObject g : all("games")) {
                    if (str(g, "gamename").contains(p.getOrDefault("keyword", ""))) {
                        c.add(pick(g, "id", "gamename", "pic1", "isusedk"));
                    }
                }
                return obj("a", "1", "c", c);
            }
            case "pay/exchange_ptb":
                return obj("a", "1", "c", page(p, "lists", filter("gold_records", "username", p.get("username")).stream()
                        .map(r -> pick(r, "gold", "ptb", "create_time")).collect(Collectors.toList())));
            case "game/mygame": {
                List<JsonObject> games = new ArrayList<>();
                if (user != null) {
                    for (JsonElement id : user.getAsJsonArray("played")) {
                        games.add(pick(find("games", "id", id.getAsString()), "id", "gamename", "pic1", "typeword"));
                    }
                }
                return page(p, "lists", games);
            }
            case "newindex/huodong": {
                JsonObject compilation = find("compilations", "id", p.get("id"));
                if (compilation == null) {
                    return no("活动不存在");
                }
                List<JsonObject> games = new ArrayList<>();
                for (JsonElement id : compilation.getAsJsonArray("games")) {
                    JsonObject g = find("games", "id", id.getAsString());
                    games.add(obj("gid", g.get("id"), "gamename", g.get("gamename"), "pic1", g.get("pic1"), "box_content", g.get("box_content"),
                            "box_discount", g.get("box_discount"), "typeword", g.get("typeword"), "firstpay", g.get("firstpay"), "fuli", g.get("fuli")));
                }
                JsonObject result = page(p, "compilation_game", games);
                result.add("compilation", pick(compilation, "id", "post_title", "post_excerpt", "pic1"));
                return result;
            }
            case "Userexpand/myquestion": {
                String type = p.getOrDefault("type", "1");
                return page(p, "lists", filter("complaints", "username", p.get("username")).stream()
                        .filter(c -> str(c, "type").equals(type))
                        .map(c -> obj(type.equals("1") ? "gamename" : "complaintobject", c.get("object"), "description", c.get("description"),
                                "status", c.get("status"), "addtime", c.get("addtime"), "remarks", c.get("remarks")))
                        .collect(Collectors.toList()));
            }
            case "user/mygift":
                if (user == null) {
                    return no("请先登录");
                }
                return obj("a", "1", "c", page(p, "lists", filter("gifts", "username", str(user, "username")).stream()
                        .filter(g -> str(g, "tab").equals(p.get("type")))
                        .map(g -> pick(g, "gamename", "pic1", "name", "code")).collect(Collectors.toList())));
            case "Vipqiandao/getday":
                return user == null ? no("请先登录") : calendar(user);
            case "Vipqiandao/qiandao":
                return user == null ? no("请先登录") : sign(user, p.get("time"));
            case "user/is_check":
                if (user == null || str(user, "realname").isEmpty()) {
                    return no(user == null ? "请先登录" : "未实名认证");
                }
                return obj("a", "1", "c", obj("realname", user.get("realname"), "id_card", user.get("idcard")));
            case "Supermember/getSupermember": {
                if (user == null) {
                    return no("请先登录");
                }
                JsonObject c = pick(user, "mobile", "footprint", "reviews", "huida_tiwen", "good", "huiyuanpic", "vippic", "transaction", "recovery", "avatar");
                c.addProperty("id_card", str(user, "realname").isEmpty() ? "0" : "1");
                c.addProperty("supermember", str(user, "vip"));
                return obj("a", "1", "c", c);
            }
            case "user/get_ptb_djq_gold":
                return user == null ? no("请先登录") : obj("a", "1", "c", pick(user, "money", "gold", "djq", "starcoin"));
            case "Comments/commit":
                if (user == null || game == null) {
                    return no(user == null ? "请先登录" : "游戏不存在");
                }
                if (p.getOrDefault("content", "").trim().isEmpty()) {
                    return no("评论内容不能为空");
                }
                game.addProperty("commentsnum", game.get("commentsnum").getAsInt() + 1);
                return ok("评论成功");
            case "user/setPortrait": {
                if (user == null || file == null || file.length == 0) {
                    return no(user == null ? "请先登录" : "上传失败：没有图片");
                }
                String name = str(user, "username") + "-" + (uploads.size() + 1) + ".jpeg";
                uploads.put(name, file);
                user.addProperty("avatar", base + "uploads/" + name);
                return obj("a", "1", "b", "上传成功", "c", user.get("avatar"));
            }
            case "game/mybookgame":
                return page(p, "lists", all("games").stream()
                        .filter(g -> user != null && done.contains(bookKey(user, g)))
                        .map(g -> pick(g, "id", "gamename", "pic1", "typeword")).collect(Collectors.toList()));
            case "newindex/app_ad":
                return data.has("home_pic") ? obj("a", "1", "b", data.get("home_pic")) : no("暂无浮窗");
            case "update/weidu": {
                int unread = user == null ? 0 : user.get("unread").getAsInt();
                return obj("read", new JsonPrimitive(unread == 0), "number", unread);
            }
            case "user/idcheck":
                if (user == null || !str(user, "realname").isEmpty()) {
                    return no(user == null ? "请先登录" : "您已实名认证");
                }
                if (p.getOrDefault("realname", "").trim().isEmpty()) {
                    return no("姓名不能为空");
                }
                user.addProperty("realname", p.get("realname"));
                user.addProperty("idcard", p.get("id_card"));
                return ok("实名认证成功");
            case "user/setName":
                if (user == null || p.getOrDefault("nickname", "").isEmpty()) {
                    return no(user == null ? "请先登录" : "昵称不能为空");
                }
                user.addProperty("nickname", p.get("nickname"));
                return ok("昵称修改成功");
            case "user/setPass":
                if (user == null || !str(user, "password").equals(p.get("oldpass"))) {
                    return no(user == null ? "请先登录" : "原密码错误");
                }
                user.addProperty("password", p.get("newpass"));
                return ok("密码修改成功");
            case "vip/useCdk2": {
                JsonObject cdk = find("cdks", "code", p.get("cdk"));
                if (user == null || cdk == null) {
                    return no(user == null ? "请先登录" : "CDK不存在");
                }
                return done.add("cdk/" + str(cdk, "code")) ? ok("兑换成功，获得" + str(cdk, "reward")) : no("CDK已被使用");
            }
            default:
                return null;
        }
    }

    private static byte[] picture() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0x169390);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private JsonObject mainData() {
        JsonObject main = obj("index648", data.get("index648"));
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("sections").entrySet()) {
            JsonObject section = entry.getValue().getAsJsonObject();
            JsonArray columns = new JsonArray();
            JsonArray ids = section.getAsJsonArray("games");
            for (int i = 0; i < ids.size(); i++) {
                if (i % 3 == 0) {
                    columns.add(new JsonArray());
                }
                columns.get(columns.size() - 1).getAsJsonArray().add(pick(find("games", "id", ids.get(i).getAsString()), "id", "gamename", "pic1", "typeword"));
            }
            main.add(entry.getKey(), obj("compilation", obj("post_title", section.get("title")), "games", columns));
        }
        JsonArray videos = new JsonArray();
        for (JsonObject g : filter("games", "video", "1")) {
            videos.add(obj("gameid", g.get("id"), "gamename", g.get("gamename"), "gameicon", g.get("pic1"), "gametype", g.get("typeword"),
                    "video_pic", g.get("picheader"), "url", base + "files/video" + str(g, "id") + ".mp4"));
        }
        main.add("videolist", videos);
        JsonArray heji = new JsonArray();
        for (JsonObject c : all("compilations")) {
            if (!str(c, "id").equals(str(data, "app_huodong"))) {
                heji.add(pick(c, "id", "post_title", "pic1", "abstracttitle"));
            }
        }
        main.add("heji", heji);
        main.add("app_huodong", pick(find("compilations", "id", str(data, "app_huodong")), "id", "post_title", "post_excerpt", "pic1"));
        main.add("gamestypesall", types());
        return main;
    }

    /**
     * The last 30 days and today, oldest first; the streak counts back from today (or yesterday
     * while today is not signed).
     */
    private JsonObject calendar(JsonObject user) {
        Set<LocalDate> days = signed(user);
        LocalDate today = LocalDate.now();
        int gold = data.get("sign_gold").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = 30; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            boolean isSigned = days.contains(day);
            list.add(obj("gold", isSigned ? gold : 0, "checkday", isSigned ? 1 : 0, "date", day.format(DateTimeFormatter.ofPattern("MM-dd")), "total_date", day.toString()));
        }
        int lianxu = 0;
        for (LocalDate day = days.contains(today) ? today : today.minusDays(1); days.contains(day); day = day.minusDays(1)) {
            lianxu++;
        }
        return obj("a", "1", "data", obj("vip", user.get("vip"), "lianxu", lianxu, "leiji", days.size(), "buqian", user.get("buqian"),
                "mygold", user.get("gold"), "jinrigold", gold, "data", list));
    }

    /**
     * Signs a day of the calendar: today for everyone, an earlier day only for a member with
     * make-ups left.
     */
    private JsonObject sign(JsonObject user, String time) {
        LocalDate today = LocalDate.now();
        LocalDate day;
        try {
            day = LocalDate.parse(time == null ? "" : time);
        } catch (DateTimeParseException e) {
            return no("日期无效");
        }
        if (day.isAfter(today) || day.isBefore(today.minusDays(30))) {
            return no("只能签到最近30天");
        }
        if (signed(user).contains(day)) {
            return no("该日已签到");
        }
        if (!day.equals(today)) {
            if (user.get("vip").getAsInt() == 0) {
                return no("非会员只能签到今天");
            }
            if (user.get("buqian").getAsInt() <= 0) {
                return no("本月补签次数已用完");
            }
            user.addProperty("buqian", user.get("buqian").getAsInt() - 1);
        }
        signed(user).add(day);
        user.addProperty("gold", user.get("gold").getAsInt() + data.get("sign_gold").getAsInt());
        return ok("签到成功");
    }

    /**
     * The user's signed days: the data file gives them as days before today.
     */
    private Set<LocalDate> signed(JsonObject user) {
        return signed.computeIfAbsent(str(user, "username"), name -> {
            Set<LocalDate> days = new HashSet<>();
            for (JsonElement ago : user.getAsJsonArray("signed")) {
                days.add(LocalDate.now().minusDays(ago.getAsInt()));
            }
            return days;
        });
    }

    /**
     * Claims each coupon that the user has not claimed and that has some left; returns how many.
     */
    private int claim(JsonObject user, List<JsonObject> coupons) {
        int claimed = 0;
        for (JsonObject c : coupons) {
            int left = c.get("number").getAsInt();
            if (left > 0 && done.add(claimKey(user, c))) {
                c.addProperty("number", left - 1);
                claimed++;
            }
        }
        return claimed;
    }

    private static String claimKey(JsonObject user, JsonObject coupon) {
        return "coupon/" + str(user, "username") + "/" + str(coupon, "id");
    }

    private static String bookKey(JsonObject user, JsonObject game) {
        return "book/" + str(user, "username") + "/" + str(game, "id");
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject user = find("users", "username", p.get("username"));
        return user != null ? user : find("users", "id", p.get("uid"));
    }

    private JsonArray types() {
        JsonArray types = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("types")) {
            types.add(obj("name", name));
        }
        return types;
    }

    /**
     * The page asked for (page, from 1) of items under key, with now_page and total_page.
     */
    private static JsonObject page(Map<String, String> p, String key, List<JsonObject> items) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        JsonArray lists = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            lists.add(items.get(i));
        }
        return obj("now_page", page, "total_page", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE), key, lists);
    }

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private List<JsonObject> filter(String key, String field, String value) {
        return all(key).stream().filter(o -> str(o, field).equals(value)).collect(Collectors.toList());
    }

    private JsonObject find(String key, String field, String value) {
        List<JsonObject> found = value == null || value.isEmpty() ? Collections.emptyList() : filter(key, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.get(key));
        }
        return o;
    }

    /**
     * A JSON object of the keys and values given in turn (JSON elements, strings or numbers).
     */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) keysAndValues[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) keysAndValues[i], (Number) value);
            } else {
                o.addProperty((String) keysAndValues[i], (String) value);
            }
        }
        return o;
    }

    private static JsonObject ok(String message) {
        return obj("a", "1", "b", message);
    }

    private static JsonObject no(String message) {
        return obj("a", "0", "b", message);
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    /**
     * Puts a multipart form's text fields into params and returns its file's bytes (null: none).
     */
    private static byte[] readMultipart(byte[] body, String contentType, Map<String, String> params) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        byte[] file = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headEnd < 0 || !name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] value = part.substring(headEnd + 4, part.length() - 2).getBytes(ISO_8859_1);
            if (part.substring(0, headEnd).contains("filename=")) {
                file = value;
            } else {
                params.put(name.group(1), new String(value, UTF_8));
            }
        }
        return file;
    }
}
