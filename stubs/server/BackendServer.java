// Stand-in for the app's backend server, which can't be had here.
// Plain JDK 17, one file: java stubs/server/BackendServer.java [port] [seed.json]
// Listens on 127.0.0.1 only (default port 8765). Every API call is POST /api/<method> with a JSON body
// (addComment: multipart/form-data) and answers HTTP 200 {"code":200,"msg":"ok","data":...} or
// {"code":4xx,"msg":"<Chinese text>","data":null}. The user is known from the "token" header.
// State is loaded from seed.json and kept in memory only. Also serves GET /img/<name>.png (a generated
// solid-colour PNG), GET /uploads/<file> (comment pictures) and GET /news/<id>.html.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Every handler is a static method over static in-memory state. handle routes by path, api decodes
 * the body and session, call picks a handler by method name, and each handler either returns the
 * data object for the envelope or throws Fail. The server's executor runs one exchange at a time,
 * so the shared collections, counters and base are read and written without locks; running
 * requests in parallel would need synchronisation throughout.
 */
public class BackendServer {

    // ---------------------------------------------------------------- state

    static class Game {
        /**
         * The raw seed object for this game. Values with no field of their own (types, features,
         * pictures, desc, size, played_count, android and others) are read from it on each request
         * through s() and list(). game() accepts either id or rid.
         */
        Map<String, Object> src;
        String id, rid, name;
        List<Pack> packs = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
        /**
         * Unclaimed free first-charge accounts in seed order. receiveAccountNumber polls from the
         * front, so each one goes to exactly one member and is never put back.
         */
        Deque<Map<String, Object>> freePool = new ArrayDeque<>();
        /**
         * Accounts for sale are kept as the raw seed maps. gameOfAccount finds the owning game by
         * searching these lists with contains, which compares maps by content.
         */
        List<Map<String, Object>> accounts = new ArrayList<>();
        /**
         * Kept newest first (time descending): loadSeed sorts it and addComment inserts at index
         * 0. gameDetail's first three comments and commentList's pages rely on that order.
         */
        List<Comment> comments = new ArrayList<>();
    }

    static class Pack {
        Game g;
        String id, name, content;
        /**
         * total stays at the number of seed codes, while codes shrinks by one per claim;
         * gameDetail reports packcount from total and surplus_num from codes.size().
         */
        int total;
        Deque<String> codes = new ArrayDeque<>();
    }

    static class Voucher {
        Game g;
        /**
         * amount and meet are decimal strings, parsed with Double.parseDouble where they are
         * summed or compared. start and end are ISO dates (yyyy-MM-dd) read by epoch().
         */
        String id, name, amount, meet, remark, start, end;
        /**
         * left starts equal to total and drops by one per voucherReceive; received_total is
         * reported as total minus left.
         */
        int total, left;
    }

    /**
     * A topic comment. uid is empty for seeded comments and holds the poster's uid for added ones.
     * The shown like count is baseLikes plus likers.size(), and likers holds member uids, so each
     * member adds at most one like.
     */
    static class Comment {
        Game g;
        String cid, uid, nickname, avatar, content, device, deviceVersion;
        long time;
        int baseLikes;
        Set<String> likers = new HashSet<>();
        List<String> imgs = new ArrayList<>(); // image names (seed) or full upload paths starting with "/"
    }

    static class Held { // something a member claimed
        /**
         * pack is set for gift claims, voucher for voucher claims, and neither for a first-charge
         * account. holdings reads h.pack from Member.gifts and myVouchers reads h.voucher from
         * Member.vouchers, so each Held belongs only in the list of its kind.
         */
        Game g;
        Pack pack;
        Voucher voucher;
        String code = "", user = "", pass = "", remark = "";
        /**
         * seq comes from the static claims counter at construction, so every new Held takes the
         * next number and a larger seq always means a later claim.
         */
        long time = now(), seq = ++claims; // seq orders claims made within the same second
    }

    static class Member {
        /**
         * token is the session token most recently issued or used for this member. auth turns true
         * once, through realAuth, and then locks realName and idNum.
         */
        String uid, mobile, salt, realName = "", idNum = "", qq = "", token = "";
        boolean auth;
        Map<String, Held> firstCharge = new LinkedHashMap<>(); // game id -> free first-charge account
        Map<String, String[]> subAccounts = new HashMap<>();   // game id -> {username, password}
        /**
         * Claims are appended in claim order. Identity checks in giftReceive and voucherReceive
         * refuse a second claim of the same pack or voucher.
         */
        List<Held> gifts = new ArrayList<>(), vouchers = new ArrayList<>();
    }

    /**
     * The parsed seed, kept whole because types, news, version, message_info and search_keywords
     * are read from it on each request.
     */
    static Map<String, Object> seed;
    static final List<Game> games = new ArrayList<>();
    /**
     * Keyed by the member's current mobile. login looks members up here, and updateMemberInfo
     * moves the entry when the mobile changes.
     */
    static final Map<String, Member> membersByMobile = new HashMap<>();
    /**
     * Every token ever issued maps to its member. Nothing removes entries, so a member's earlier
     * tokens keep working after a new login.
     */
    static final Map<String, Member> sessions = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>(); // mobile -> last code sent
    static final SecureRandom rnd = new SecureRandom();
    /**
     * Counters for new member uids and new comment ids; seeded comments carry their own cids from
     * the seed.
     */
    static int nextUid = 10001, nextCid = 9001;
    /**
     * Number of Held objects created so far; each Held takes ++claims as its seq.
     */
    static long claims;
    /**
     * Per-port folder in the system temp directory. addComment writes pictures here and upload
     * reads them back.
     */
    static Path uploadDir;
    static String base = ""; // http://host:port of the current request (requests run on one thread)

    /** A failure answered as {"code":code,"msg":msg,"data":null}. */
    static class Fail extends RuntimeException {
        /**
         * Sent as the envelope's code. The HTTP status of an API answer stays 200 either way.
         */
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /**
     * Shorthand for the usual validation failure, envelope code 400.
     */
    static Fail fail(String msg) { return new Fail(400, msg); }

    // ---------------------------------------------------------------- start-up

    public static void main(String[] args) throws Exception {
        // The port defaults to 8765 when no argument is given. A non-numeric argument ends
        // start-up with NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path seedFile = args.length > 1 ? Path.of(args[1]) : findSeed();
        // The seed must be one JSON object; obj throws otherwise. Any parse error stops start-up
        // before the server binds.
        seed = obj(new Json(Files.readString(seedFile)).value());
        loadSeed();
        // Named by port, so servers on different ports keep separate upload folders.
        uploadDir = Path.of(System.getProperty("java.io.tmpdir"), "backend-uploads-" + port);
        Files.createDirectories(uploadDir);

        // Bound to the loopback address only. A backlog of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newSingleThreadExecutor()); // one request at a time: no locking needed
        server.start();
        System.out.println("BackendServer on http://127.0.0.1:" + port + "/ (seed " + seedFile + ", " + games.size() + " games)");
        System.out.flush();
    }

    /**
     * Candidates in order: first seed.json beside this file when it was started through the source
     * launcher (the .java path then appears among the process arguments), then
     * stubs/server/seed.json and seed.json relative to the working directory. The first regular
     * file wins.
     */
    static Path findSeed() {
        List<Path> candidates = new ArrayList<>();
        for (String a : ProcessHandle.current().info().arguments().orElse(new String[0]))
            if (a.endsWith("BackendServer.java")) candidates.add(Path.of(a).toAbsolutePath().getParent().resolve("seed.json"));
        candidates.add(Path.of("stubs/server/seed.json"));
        candidates.add(Path.of("seed.json"));
        for (Path p : candidates) if (Files.isRegularFile(p)) return p;
        throw new IllegalStateException("seed.json not found; pass its path as the second argument");
    }

    /**
     * Builds Game objects from seed.games. Missing arrays read as empty through list(), missing
     * text as "" through str(), and missing numbers as 0 through num(), so a sparse seed entry
     * still loads.
     */
    static void loadSeed() {
        for (Object go : list(seed.get("games"))) {
            Map<String, Object> s = obj(go);
            Game g = new Game();
            g.src = s;
            g.id = str(s.get("game_id"));
            g.rid = str(s.get("raldeto_gameid"));
            g.name = str(s.get("name"));
            for (Object po : list(s.get("gifts"))) {
                Map<String, Object> p = obj(po);
                Pack k = new Pack();
                k.g = g;
                k.id = str(p.get("packid"));
                k.name = str(p.get("packname"));
                k.content = str(p.get("packcontent"));
                for (Object c : list(p.get("codes"))) k.codes.add(str(c));
                k.total = k.codes.size();
                g.packs.add(k);
            }
            for (Object vo : list(s.get("vouchers"))) {
                Map<String, Object> v = obj(vo);
                Voucher w = new Voucher();
                w.g = g;
                w.id = str(v.get("id"));
                w.name = str(v.get("name"));
                w.amount = str(v.get("amount"));
                w.meet = str(v.get("meet_amount"));
                w.remark = str(v.get("nameRemark"));
                w.start = str(v.get("start_date"));
                w.end = str(v.get("end_date"));
                // Both start at the seed total; only left changes afterwards.
                w.total = w.left = num(v.get("total"));
                g.vouchers.add(w);
            }
            for (Object a : list(s.get("free_accounts"))) g.freePool.add(obj(a));
            for (Object a : list(s.get("accounts"))) g.accounts.add(obj(a));
            for (Object co : list(s.get("comments"))) {
                Map<String, Object> c = obj(co);
                Comment m = new Comment();
                m.g = g;
                m.cid = str(c.get("cid"));
                m.uid = "";
                m.nickname = str(c.get("nickname"));
                // Seeded avatars are image names; img() turns them into generated PNG URLs at
                // output time.
                m.avatar = "avatar_" + m.cid;
                m.content = str(c.get("content"));
                m.time = num(c.get("time"));
                m.baseLikes = num(c.get("like_count"));
                m.device = str(c.get("device_name"));
                m.deviceVersion = "";
                for (Object i : list(c.get("imgs"))) m.imgs.add(str(i));
                g.comments.add(m);
            }
            // Newest first, the order the comment lists and addComment depend on.
            g.comments.sort((a, b) -> Long.compare(b.time, a.time));
            games.add(g);
        }
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
            String path = ex.getRequestURI().getPath();
            // Prefixes are cut by length. "/api/" is 5 characters, so /api/login calls method
            // login. /img/logo_3.png becomes the name logo_3 once the 5-character prefix and the
            // 4-character suffix are dropped.
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else if (path.startsWith("/img/") && path.endsWith(".png")) image(ex, path.substring(5, path.length() - 4));
            else if (path.startsWith("/uploads/")) upload(ex, path.substring(9));
            else if (path.startsWith("/news/")) newsPage(ex, path.substring(6).replace(".html", ""));
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // API failures are answered inside api(), so this catches errors of the other routes
            // and of writing responses, and answers a plain 500.
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "error".getBytes(StandardCharsets.UTF_8));
        } finally {
            // The exchange is closed on every path, including after an error.
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpServer reads a length of 0 as chunked encoding and -1 as no body. An empty body is
        // therefore announced as -1, and nothing is written.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static void api(HttpExchange ex, String method) throws IOException {
        // The envelope is always sent with HTTP 200; success and failure differ only in its code,
        // msg and data.
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ctype = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            Map<String, Object> body;
            List<byte[]> files = new ArrayList<>();
            // Multipart bodies come from addComment. Text fields become the body map, and picture
            // parts are collected into files.
            if (ctype.startsWith("multipart/form-data")) body = multipart(raw, ctype, files);
            else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    // An empty body becomes an empty map, so handlers see their defaults. Text
                    // that is not a JSON object, including a bare array or number, turns into the
                    // 400 format failure.
                    body = text.isEmpty() ? new LinkedHashMap<>() : obj(new Json(text).value());
                } catch (RuntimeException e) {
                    throw fail("请求格式错误");
                }
            }
            String token = Objects.toString(ex.getRequestHeaders().getFirst("token"), "");
            // An unknown token is treated like no token: public methods still run, and member-only
            // ones answer 401.
            Member me = token.isEmpty() ? null : sessions.get(token);
            if (me != null) me.token = token; // UserBean.token answers the session in use
            Object data = call(method, body, me, files, ex);
            env.put("code", 200);
            env.put("msg", "ok");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误");
            env.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", Json.write(env).getBytes(StandardCharsets.UTF_8));
    }

    static Object call(String m, Map<String, Object> b, Member me, List<byte[]> files, HttpExchange ex) {
        // Methods in this first switch work without a session; those that read me check it for
        // null.
        switch (m) {
            case "login": return login(b);
            case "sendSmsCode": return sendSmsCode(b);
            case "appVersion": return appVersion(ex);
            case "getGameDetail": return gameDetail(b, me);
            case "getNewCommentList": return commentList(b, me);
            case "requestFreeCouponList": return freeCoupons(b);
            case "getMessageCenterData": return messageCenter(me);
            case "search": return search(b);
            case "searchKeyWord": return searchKeyWord();
            case "requestNewsDetail": return newsDetail(b);
            case "getGameTypeList": return gameTypes();
            case "getGameList": return gameList(b);
            case "getAccountList": return accountList(b);
            case "getGameAccountList": return gameAccountList(b);
            case "getAllUserAccounts": return allUserAccounts(b);
            default:
        }
        if (me == null) {
            // Without a session, names in this set answer 401 and any other unknown name answers
            // 404. With a session, unknown names reach the second switch and answer 404 there.
            if (!Set.of("checkCode", "updateMemberInfo", "getMemberInfo", "realAuth", "giftreceive", "receive",
                    "receiveAccountNumber", "getPayResults", "forum_click_agree", "cancelLikeComment", "addComment",
                    "getMyGiftList", "getMyGameAccountList", "getMyVoucherList").contains(m))
                throw new Fail(404, "接口不存在");
            throw new Fail(401, "请先登录");
        }
        switch (m) {
            case "checkCode": return checkCode(b, me);
            case "updateMemberInfo": return updateMemberInfo(b, me);
            case "getMemberInfo": return user(me);
            case "realAuth": return realAuth(b, me);
            case "giftreceive": return giftReceive(b, me);
            case "receive": return voucherReceive(b, me);
            case "receiveAccountNumber": return receiveAccountNumber(b, me);
            case "getPayResults": return payResults(b);
            case "forum_click_agree": return like(b, me, true);
            case "cancelLikeComment": return like(b, me, false);
            case "addComment": return addComment(b, me, files, ex);
            case "getMyGiftList": return myGiftList(b, me);
            case "getMyGameAccountList": return myGames(b, me);
            case "getMyVoucherList": return myVouchers(b, me);
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- account, SMS, profile

    static Object login(Map<String, Object> b) {
        String t = str(b.get("token"));
        // Accepted only with appkey stub-appkey, type auth and a token of the form onekey-
        // followed by an 11-digit number starting with 1. substring(7) drops "onekey-", so
        // onekey-10000000000 logs in mobile 10000000000.
        if (!"stub-appkey".equals(str(b.get("appkey"))) || !"auth".equals(str(b.get("type")))
                || !t.matches("onekey-1\\d{10}"))
            throw fail("一键登录失败");
        String mobile = t.substring(7);
        Member me = membersByMobile.get(mobile);
        // A mobile seen for the first time gets a new member with the next uid (10001 for the
        // first) and a random 8-character salt.
        if (me == null) {
            me = new Member();
            me.uid = String.valueOf(nextUid++);
            me.mobile = mobile;
            me.salt = randomText(8);
            membersByMobile.put(mobile, me);
        }
        // A fresh 32-character token is issued on every login; earlier tokens stay in sessions.
        me.token = randomText(32);
        sessions.put(me.token, me);
        return user(me);
    }

    static Map<String, Object> user(Member me) {
        int usable = 0;
        // voucherNum counts only held vouchers that voucherState reports as usable, so it falls as
        // vouchers pass their end date without any stored change.
        for (Held h : me.vouchers) if ("1".equals(voucherState(h))) usable++;
        return map("uid", me.uid, "token", me.token, "salt", me.salt, "mobile", me.mobile,
                "nickname", nickname(me), "avatar", img("avatar_" + me.uid), "qq", me.qq,
                "realName", me.realName, "idNum", me.idNum, "isAuth", me.auth, "voucherNum", usable);
    }

    /**
     * Keeps the first three and last four digits: 10012345678 becomes 100****5678.
     */
    static String nickname(Member me) { return me.mobile.substring(0, 3) + "****" + me.mobile.substring(7); }

    static Object sendSmsCode(Map<String, Object> b) {
        String mobile = str(b.get("mobile"));
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        // Six digits with leading zeros kept, so 4217 becomes 004217. A new request replaces the
        // previous code for that mobile.
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        // The code is only printed on the server's standard output. Codes never expire, and
        // checkCode leaves them in place.
        System.out.println("SMS " + mobile + " " + code);
        System.out.flush();
        return null;
    }

    static Object checkCode(Map<String, Object> b, Member me) {
        // Checked against the member's current mobile, not a mobile from the request.
        checkSms(me.mobile, str(b.get("code")));
        return null;
    }

    /**
     * Fails when no code was requested for the mobile or when the given code differs. A successful
     * check does not consume the code.
     */
    static void checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null) throw fail("请先获取验证码");
        if (!sent.equals(code)) throw fail("验证码错误");
    }

    static Object updateMemberInfo(Map<String, Object> b, Member me) {
        String mobile = str(b.get("mobile")), qq = str(b.get("qq"));
        String realName = str(b.get("realName")), idNum = str(b.get("idNum"));
        // At least one of the four fields must be non-empty. An empty field means "leave
        // unchanged", so a field cannot be cleared here.
        if (mobile.isEmpty() && qq.isEmpty() && realName.isEmpty() && idNum.isEmpty()) throw fail("没有要修改的内容");
        // Every check runs before any change is made, so a failing request leaves the member as it
        // was.
        if (!mobile.isEmpty()) {
            if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
            if (mobile.equals(me.mobile)) throw fail("新手机号不能与原手机号相同");
            if (membersByMobile.containsKey(mobile)) throw fail("该手机号已被其他账号绑定");
            // A mobile change needs the current code of the old mobile (oldMobileCode) and of the
            // new one (code). The failure message gets a prefix saying which check failed.
            try { checkSms(me.mobile, str(b.get("oldMobileCode"))); } catch (Fail f) { throw fail("原手机号" + f.getMessage()); }
            try { checkSms(mobile, str(b.get("code"))); } catch (Fail f) { throw fail("新手机号" + f.getMessage()); }
        }
        if (!qq.isEmpty() && !qq.matches("[1-9]\\d{4,11}")) throw fail("QQ号格式不正确");
        // Once realAuth has succeeded, name and ID number are locked; qq and mobile may still
        // change.
        if ((!realName.isEmpty() || !idNum.isEmpty()) && me.auth) throw fail("已实名认证，不能修改");
        // Only the length of the ID number is checked: 15 or 18 characters.
        if (!idNum.isEmpty() && idNum.length() != 15 && idNum.length() != 18) throw fail("身份证号格式不正确");
        if (!mobile.isEmpty()) {
            // Both codes are dropped so they cannot be reused, and the member is re-keyed under
            // the new mobile. A later login with the old mobile creates a new member.
            smsCodes.remove(me.mobile);
            smsCodes.remove(mobile);
            membersByMobile.remove(me.mobile);
            me.mobile = mobile;
            membersByMobile.put(mobile, me);
        }
        if (!qq.isEmpty()) me.qq = qq;
        if (!realName.isEmpty()) me.realName = realName;
        if (!idNum.isEmpty()) me.idNum = idNum;
        return user(me);
    }

    static Object realAuth(Map<String, Object> b, Member me) {
        // Both inputs are trimmed, unlike in updateMemberInfo; authentication can happen only
        // once.
        String idNum = str(b.get("idNum")).trim(), realName = str(b.get("realName")).trim();
        if (me.auth) throw fail("您已完成实名认证");
        if (realName.isEmpty()) throw fail("请输入真实姓名");
        if (idNum.length() != 15 && idNum.length() != 18) throw fail("身份证号格式不正确");
        me.realName = realName;
        me.idNum = idNum;
        me.auth = true;
        return user(me);
    }

    // ---------------------------------------------------------------- games

    static Game game(Object id) {
        // Matches either the game id or the raldeto id as strings; str() turns a JSON 3 or 3.0
        // into "3", so numeric and string ids both work. The first game in seed order wins, and no
        // match answers 400.
        String s = str(id);
        for (Game g : games) if (g.id.equals(s) || g.rid.equals(s)) return g;
        throw fail("游戏不存在");
    }

    /**
     * An empty or missing name gives an empty string instead of a URL; otherwise the link uses the
     * current request's base.
     */
    static String img(String name) { return name == null || name.isEmpty() ? "" : base + "/img/" + name + ".png"; }

    static List<String> typeNames(Game g) {
        List<String> out = new ArrayList<>();
        // Keeps the order of the game's type ids and looks each one up in the seed's types; ids
        // with no entry there are dropped.
        for (Object t : list(g.src.get("types")))
            for (Object to : list(seed.get("types")))
                if (str(obj(to).get("id")).equals(str(t))) out.add(str(obj(to).get("tagName")));
        return out;
    }

    /** " 角色扮演 仙侠修真": the app splits on spaces and drops the first (empty) piece. */
    static String versionCode(Game g) { return " " + String.join(" ", typeNames(g)); }

    static String s(Game g, String key) { return str(g.src.get(key)); }

    static Map<String, Object> gameDetail(Map<String, Object> b, Member me) {
        // The presence of the raldeto_gameid key decides which key is read, even if its value is
        // empty.
        Game g = game(b.containsKey("raldeto_gameid") ? b.get("raldeto_gameid") : b.get("game_id"));
        List<Object> packs = new ArrayList<>();
        for (Pack p : g.packs) {
            // Claimed state is per member and compares Pack objects by identity; without a session
            // every pack reads as not received.
            boolean got = me != null && me.gifts.stream().anyMatch(h -> h.pack == p);
            packs.add(map("packid", p.id, "unicode", "", "packname", p.name, "packcount", String.valueOf(p.total),
                    "packcontent", p.content, "is_received", got, "starttime", "", "endtime", "", "conform_visible", "1",
                    "gift_type", "1", "recharge_amount", "0", "surplus_num", String.valueOf(p.codes.size())));
        }
        List<Object> vouchers = new ArrayList<>();
        // amount totals the game's voucher values, each rounded to a whole number first, so 5.5
        // and 10.00 add up to 16. held counts the vouchers this member holds.
        int amount = 0, held = 0;
        for (Voucher v : g.vouchers) {
            boolean got = me != null && me.vouchers.stream().anyMatch(h -> h.voucher == v);
            if (got) held++;
            amount += (int) Math.round(Double.parseDouble(v.amount));
            vouchers.add(voucher(v, got));
        }
        List<Object> features = new ArrayList<>();
        for (Object f : list(g.src.get("features"))) features.add(map("title", str(obj(f).get("title")), "content", str(obj(f).get("content"))));
        List<Object> pics = new ArrayList<>();
        for (Object p : list(g.src.get("pictures"))) pics.add(img(str(p)));
        // The same lookup as typeNames, but keeping the id with each tag name.
        List<Object> classify = new ArrayList<>();
        for (Object t : list(g.src.get("types")))
            for (Object to : list(seed.get("types")))
                if (str(obj(to).get("id")).equals(str(t))) classify.add(map("id", str(t), "tagname", str(obj(to).get("tagName"))));
        String logo = img("logo_" + g.id);
        // String.valueOf, as against a raw int, decides whether a value reaches the JSON as a
        // string or a number; the mix here is part of the answer's shape.
        Map<String, Object> info = map("game_id", g.id, "raldeto_gameid", g.rid, "nameRemark", s(g, "nameRemark"),
                "game_name", g.name, "game_desc", s(g, "desc"), "banner_url", img("banner_" + g.id),
                "game_introduce", s(g, "introduction"), "introduction", s(g, "introduction"),
                "package_name", "com.example.game" + g.id, "url", "", "played_count", s(g, "played_count"),
                "game_download_num", s(g, "download_num"), "video_url", s(g, "video").isEmpty() ? "" : base + "/video/" + s(g, "video") + ".mp4", "video_img_url", img("banner_" + g.id),
                "video_source_url", "", "valid_voucher", String.valueOf(g.vouchers.size()), "received_voucher", held,
                "status", "1", "voucher", String.valueOf(amount), "discount", s(g, "nameRemark"),
                "game_url", map("android_url", s(g, "android"), "ios_url", ""),
                "game_image", map("thumb", logo, "source", logo), "game_ad_image", map("thumb", img("banner_" + g.id), "source", img("banner_" + g.id)),
                "game_size", map("android_size", s(g, "size"), "ios_size", ""),
                "game_ur_list", pics, "game_feature_list", features, "game_activity", new ArrayList<>(),
                "gift_bag_list", packs, "game_classify_name", classify);
        List<Object> comments = new ArrayList<>();
        // Up to three comments, the newest ones, since the list is kept newest first.
        // is_more_comment tells whether more than three exist.
        for (int i = 0; i < Math.min(3, g.comments.size()); i++) comments.add(comment(g.comments.get(i), me));
        return map("down_type", 0, "game_info", info,
                "alreadyHad", me != null && me.firstCharge.containsKey(g.id) ? 1 : 0,
                "pay_status", 0, // the billing stand-in never marks anything paid
                "voucher_info", map("amount", amount, "num", g.vouchers.size()),
                "is_more_comment", g.comments.size() > 3, "comment_topic_id", g.id,
                "game_comment_num", String.valueOf(g.comments.size()), "game_trade_num", String.valueOf(g.accounts.size()),
                "voucherslist", vouchers, "coommentlist", comments);
    }

    static Map<String, Object> voucher(Voucher v, boolean got) {
        // Counts are sent as strings. start_time is the first second of the start date and
        // end_time the last second of the end date, both in the server's time zone.
        return map("id", v.id, "name", v.name, "amount", v.amount, "game_id", v.g.id, "total", String.valueOf(v.total),
                "surplus_total", String.valueOf(v.left), "received_total", String.valueOf(v.total - v.left),
                "start_time", String.valueOf(epoch(v.start, false)), "end_time", String.valueOf(epoch(v.end, true)),
                "is_received", got ? 1 : 0, "meet_amount", v.meet, "game_types", null, "nameRemark", v.remark,
                "use_type", "1", "game_name", v.g.name, "start_date", v.start, "end_date", v.end);
    }

    static long epoch(String date, boolean endOfDay) {
        // Midnight at the start of the date in the system zone. For an end date it moves to the
        // next day's midnight and subtracts one second, giving 23:59:59 on that date. A date not
        // in yyyy-MM-dd form throws DateTimeParseException, answered as code 500.
        LocalDate d = LocalDate.parse(date);
        if (endOfDay) d = d.plusDays(1);
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - (endOfDay ? 1 : 0);
    }

    static Map<String, Object> searchItem(Game g) {
        int amount = 0;
        // The same rounded voucher total as in gameDetail.
        for (Voucher v : g.vouchers) amount += (int) Math.round(Double.parseDouble(v.amount));
        return map("id", g.id, "raldeto_gameid", g.rid, "name", g.name, "logo", img("logo_" + g.id),
                "versionCode", versionCode(g), "version", s(g, "desc"), "nameRemark", s(g, "nameRemark"),
                "introduction", s(g, "introduction"), "size", s(g, "size"), "played_count", s(g, "played_count"),
                "packsNum", String.valueOf(g.packs.size()), "voucherNum", g.vouchers.size(), "voucherAmountTotal", amount);
    }

    static Object search(Map<String, Object> b) {
        String kwd = str(b.get("kwd")).trim();
        List<Game> hits = new ArrayList<>();
        // A plain case-sensitive substring match on the name; an empty keyword matches every game.
        for (Game g : games) if (g.name.contains(kwd)) hits.add(g);
        Map<String, Object> out = paged(hits, b, "items", g -> searchItem((Game) g));
        String words = "";
        if (hits.isEmpty()) {
            List<Game> top = new ArrayList<>(games);
            // When nothing matches, the two games with the highest played_count are recommended,
            // compared after num() truncates them to ints.
            top.sort((x, y) -> num(y.src.get("played_count")) - num(x.src.get("played_count")));
            words = "没有找到“" + kwd + "”相关的游戏，大家都在玩：" + top.get(0).name + "、" + top.get(1).name;
        }
        out.put("recommendWords", words);
        out.put("search_keywords", new ArrayList<>());
        return out;
    }

    static Object searchKeyWord() {
        List<Object> words = new ArrayList<>();
        int i = 1;
        // tid is the keyword's 1-based position in the seed list.
        for (Object w : list(seed.get("search_keywords"))) words.add(map("keywords", str(w), "tid", String.valueOf(i++), "type", "1"));
        return map("items", new ArrayList<>(), "paginated", map("count", 0, "total", 0, "more", 0),
                "recommendWords", "", "search_keywords", words);
    }

    static Object gameTypes() {
        List<Object> out = new ArrayList<>();
        for (Object t : list(seed.get("types"))) out.add(map("id", str(obj(t).get("id")), "tagName", str(obj(t).get("tagName"))));
        return out;
    }

    static Object gameList(Map<String, Object> b) {
        String tag = str(b.get("tag"));
        List<Game> hits = new ArrayList<>();
        // An empty tag lists every game; otherwise the game's type ids are compared with the tag
        // as strings.
        for (Game g : games) if (tag.isEmpty() || list(g.src.get("types")).stream().anyMatch(t -> str(t).equals(tag))) hits.add(g);
        return paged(hits, b, "items", o -> {
            Game g = (Game) o;
            // tags are joined with single spaces and no leading space, unlike versionCode.
            return map("id", g.id, "raldeto_gameid", g.rid, "gameName", g.name, "tags", String.join(" ", typeNames(g)),
                    "logo", img("logo_" + g.id), "nameRemark", s(g, "nameRemark"), "version", s(g, "desc"));
        });
    }

    static Object freeCoupons(Map<String, Object> b) {
        List<Game> hits = new ArrayList<>();
        for (Game g : games) if (!g.vouchers.isEmpty()) hits.add(g);
        return paged(hits, b, "items", o -> {
            Game g = (Game) o;
            // amount adds the exact voucher values, formatted by money, unlike the rounded totals
            // elsewhere. meet_amount is the smallest threshold kept as its original text, so
            // thresholds 100 and 50 give "50".
            double amount = 0, meet = Double.MAX_VALUE;
            String meetText = "0";
            for (Voucher v : g.vouchers) {
                amount += Double.parseDouble(v.amount);
                if (Double.parseDouble(v.meet) < meet) { meet = Double.parseDouble(v.meet); meetText = v.meet; }
            }
            // game_id carries the raldeto id here, not g.id as in most other lists.
            return map("game_id", g.rid, "game_name", g.name, "size", s(g, "size"), "amount", money(amount),
                    "total", String.valueOf(g.vouchers.size()), "nameRemark", s(g, "nameRemark"), "versionCode", versionCode(g),
                    "logo", img("logo_" + g.id), "version", s(g, "desc"), "meet_amount", meetText);
        });
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator whatever the system locale, so 12.5 gives
     * 12.50.
     */
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /** H5 mode (isJumpOpen 1) is on for every app, or only for the channels (the "agent" header) in jump_channels. */
    static Object appVersion(HttpExchange ex) {
        Map<String, Object> v = obj(seed.get("version"));
        // jump_channels entries are compared with the header by equals, so they match only when
        // the seed lists them as JSON strings; a missing header matches nothing.
        boolean jump = num(v.get("isJumpOpen")) == 1 || list(v.get("jump_channels")).contains(ex.getRequestHeaders().getFirst("agent"));
        String react = str(v.get("react_url"));
        // A react_url starting with "/" is made absolute with the request's base; full URLs pass
        // through unchanged.
        return map("version", num(v.get("version")), "content", str(v.get("content")), "url", str(v.get("url")),
                "react_url", react.startsWith("/") ? base + react : react, "isJumpOpen", jump ? 1 : 0,
                "is_must_update", Boolean.TRUE.equals(v.get("is_must_update")));
    }

    static Object newsDetail(Map<String, Object> b) {
        Map<String, Object> n = news(str(b.get("id")));
        if (n == null) throw fail("资讯不存在");
        // content is a link to the page newsPage renders for the same id.
        return map("id", str(n.get("id")), "title", str(n.get("title")), "content", base + "/news/" + str(n.get("id")) + ".html",
                "text", str(n.get("text")), "time", str(n.get("time")));
    }

    static Map<String, Object> news(String id) {
        for (Object n : list(seed.get("news"))) if (str(obj(n).get("id")).equals(id)) return obj(n);
        return null;
    }

    static void newsPage(HttpExchange ex, String id) throws IOException {
        // The id comes from the path with ".html" removed; an unknown id answers a plain 404.
        Map<String, Object> n = news(id);
        if (n == null) { send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(n.get("title"))) + "</title></head><body><h3>"
                + esc(str(n.get("title"))) + "</h3><p>" + esc(str(n.get("text"))) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Escapes only &, < and >, which covers text placed between tags, the only place it is used.
     */
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static Object messageCenter(Member me) {
        Map<String, Object> info = obj(seed.get("message_info"));
        // Without a session the list is empty. With one, it holds both kinds of holdings for every
        // game, with no keyword filter and no paging.
        List<Object> items = me == null ? new ArrayList<>() : holdings(me, null, "");
        return map("info", map("wechat", str(info.get("wechat")), "qq", str(info.get("qq")), "qiyeid", str(info.get("qiyeid")),
                        "kefu_weixin_url", str(info.get("kefu_weixin_url"))),
                "paginated", map("count", items.size(), "total", items.size(), "more", 0), "items", items);
    }

    // ---------------------------------------------------------------- accounts for sale

    static Map<String, Object> saleAccount(Map<String, Object> a) {
        Game g = gameOfAccount(a);
        List<Object> pics = new ArrayList<>();
        for (Object p : list(a.get("pics"))) pics.add(img(str(p)));
        return map("id", str(a.get("id")), "game_id", g.id, "raldeto_gameid", g.rid, "gameName", g.name,
                "logo", img("logo_" + g.id), "type", str(a.get("type")), "title", str(a.get("title")),
                "content", str(a.get("content")), "price", str(a.get("price")), "value", str(a.get("value")),
                "ratio", String.format(Locale.ROOT, "%.1f", ratio(a)), "time", str(a.get("time")),
                "platform", str(a.get("platform")), "server", str(a.get("server")), "versionCode", versionCode(g),
                "version", s(g, "desc"), "pics", pics);
    }

    static Game gameOfAccount(Map<String, Object> a) {
        // contains compares maps by content, so an equal copy of a seed map still finds its game.
        // A map from no game throws, answered as code 500.
        for (Game g : games) if (g.accounts.contains(a)) return g;
        throw new IllegalStateException();
    }

    static double ratio(Map<String, Object> a) { return Double.parseDouble(str(a.get("value"))) / Double.parseDouble(str(a.get("price"))); }

    static void sortAccounts(List<Map<String, Object>> l, String sort) {
        Comparator<Map<String, Object>> c;
        switch (sort) {
            // The three named sorts order by value per price or by price. Any other value,
            // including empty, sorts newest first by time.
            case "ratio": c = Comparator.comparingDouble(a -> -ratio(a)); break;
            case "priceAsc": c = Comparator.comparingDouble(a -> Double.parseDouble(str(a.get("price")))); break;
            case "priceDesc": c = Comparator.comparingDouble(a -> -Double.parseDouble(str(a.get("price")))); break;
            default: c = Comparator.comparingLong(a -> -num(a.get("time")));
        }
        // Ties are broken by id, so pages stay in a fixed order between requests.
        l.sort(c.thenComparing(a -> str(a.get("id"))));
    }

    static Object accountList(Map<String, Object> b) {
        String type = str(b.get("type")), kwd = str(b.get("kwd")).trim();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Game g : games)
            for (Map<String, Object> a : g.accounts)
                if ((type.isEmpty() || type.equals(str(a.get("type"))))
                        && (g.name.contains(kwd) || str(a.get("title")).contains(kwd))) hits.add(a);
        sortAccounts(hits, str(b.get("sort")));
        return paged(hits, b, "items", a -> saleAccount(obj(a)));
    }

    static Object gameAccountList(Map<String, Object> b) {
        // A copy is sorted, so the game's own account list keeps its seed order.
        List<Map<String, Object>> hits = new ArrayList<>(game(b.get("game_id")).accounts);
        sortAccounts(hits, str(b.get("sort")));
        return paged(hits, b, "items", a -> saleAccount(obj(a)));
    }

    static Object allUserAccounts(Map<String, Object> b) {
        String id = str(b.get("accountId"));
        for (Game g : games)
            for (Map<String, Object> a : g.accounts)
                if (str(a.get("id")).equals(id)) {
                    // The matched account is shown whole. The same game's other accounts follow
                    // newest first and paged, with the account itself removed.
                    List<Map<String, Object>> others = new ArrayList<>(g.accounts);
                    others.remove(a);
                    sortAccounts(others, "new");
                    Map<String, Object> out = map("account", saleAccount(a));
                    out.putAll(paged(others, b, "items", o -> saleAccount(obj(o))));
                    return out;
                }
        throw fail("账号不存在");
    }

    // ---------------------------------------------------------------- claiming

    static void needAuth(Member me) { if (!me.auth) throw fail("请先完成实名认证"); }

    /** The game account gifts and vouchers are stored on: the claimed first-charge account, else a member sub-account. */
    static String[] gameAccount(Member me, Game g) {
        // A claimed first-charge account takes precedence. Otherwise a per-game sub-account is
        // made once and reused: rd, uid, g and game id (uid 10001 and game 7 give rd10001g7), with
        // a random 8-character password. Claims made before a first-charge account was taken keep
        // the sub-account credentials they were given.
        Held fc = me.firstCharge.get(g.id);
        if (fc != null) return new String[]{fc.user, fc.pass};
        return me.subAccounts.computeIfAbsent(g.id, k -> new String[]{"rd" + me.uid + "g" + g.id, randomText(8)});
    }

    static Map<String, Object> received(String err, Game g, String user, String pass, String remark, String card) {
        // The common claim answer. A non-empty err reports a refusal inside a successful envelope,
        // as receiveAccountNumber does for an empty pool.
        return map("err", err, "gameName", g == null ? "" : g.name, "gameUsername", user, "gamePassword", pass,
                "nameRemark", remark, "card", card);
    }

    static Object receiveAccountNumber(Map<String, Object> b, Member me) {
        // Checks run in order: the game exists, the member is authenticated, the game's account is
        // not yet claimed, the pool is not empty. The first check that fails decides the answer.
        Game g = game(b.get("id"));
        needAuth(me);
        if (me.firstCharge.containsKey(g.id)) throw fail("您已经领过该游戏账号");
        Map<String, Object> a = g.freePool.poll();
        if (a == null) return received("该游戏的首充号已被领完，请稍后再试", g, "", "", "", "");
        Held h = new Held();
        h.g = g;
        h.user = str(a.get("username"));
        h.pass = str(a.get("password"));
        h.remark = str(a.get("remark"));
        me.firstCharge.put(g.id, h);
        // The account's own remark is preferred, falling back to the game's nameRemark.
        return received("", g, h.user, h.pass, h.remark.isEmpty() ? s(g, "nameRemark") : h.remark, "");
    }

    static Object giftReceive(Map<String, Object> b, Member me) {
        String id = str(b.get("packid"));
        Pack p = null;
        // Pack ids are searched across all games; if two games share an id, the last match in seed
        // order is used.
        for (Game g : games) for (Pack k : g.packs) if (k.id.equals(id)) p = k;
        if (p == null) throw fail("礼包不存在");
        needAuth(me);
        final Pack pack = p;
        // Checks run in order: the pack exists, the member is authenticated, this member has not
        // claimed the pack before, codes are left.
        if (me.gifts.stream().anyMatch(h -> h.pack == pack)) throw fail("该礼包已领取过");
        if (p.codes.isEmpty()) throw fail("该礼包已领完");
        String[] acc = gameAccount(me, p.g);
        Held h = new Held();
        h.g = p.g;
        h.pack = p;
        // The next code is removed from the front of the pack's deque, so each code goes to one
        // claim.
        h.code = p.codes.poll();
        h.user = acc[0];
        h.pass = acc[1];
        me.gifts.add(h);
        return received("", p.g, h.user, h.pass, s(p.g, "nameRemark"), h.code);
    }

    static Object voucherReceive(Map<String, Object> b, Member me) {
        String id = str(b.get("voucher_id"));
        Voucher v = null;
        // Voucher ids are searched across all games; the last match wins.
        for (Game g : games) for (Voucher w : g.vouchers) if (w.id.equals(id)) v = w;
        if (v == null) throw fail("代金券不存在");
        needAuth(me);
        final Voucher vo = v;
        if (me.vouchers.stream().anyMatch(h -> h.voucher == vo)) throw fail("该代金券已领取过");
        // A voucher counts as expired after the last second of its end date, the same rule
        // voucherState uses.
        if (now() > epoch(v.end, true)) throw fail("该代金券已过期");
        if (v.left <= 0) throw fail("该代金券已领完");
        // Stock drops only after all checks have passed, so a refused claim leaves left unchanged.
        v.left--;
        String[] acc = gameAccount(me, v.g);
        Held h = new Held();
        h.g = v.g;
        h.voucher = v;
        h.user = acc[0];
        h.pass = acc[1];
        me.vouchers.add(h);
        return received("", v.g, h.user, h.pass, v.remark, "");
    }

    static Object payResults(Map<String, Object> b) {
        // The lookup only makes unknown game ids answer 400.
        game(b.get("game_id"));
        return map("status", 0); // billing stand-in: nothing is ever paid
    }

    /**
     * Seconds since the epoch, the unit of every stored and reported time here.
     */
    static long now() { return System.currentTimeMillis() / 1000; }

    /** "1" usable, "3" expired ("2" used: nothing here spends a voucher). */
    static String voucherState(Held h) {
        // Computed from the clock on every call, so a held voucher turns from 1 to 3 without any
        // stored change.
        return now() > epoch(h.voucher.end, true) ? "3" : "1";
    }

    // ---------------------------------------------------------------- the user's lists

    /** One row per game: type "1" gift packs (codes in items), "2" first-charge accounts, null both (message centre). */
    static List<Object> holdings(Member me, String type, String kwd) {
        // Games enter in insertion order: first-charge ones first, then games of claimed gifts. A
        // game with only a first-charge account keeps an empty list and produces a row with no
        // codes.
        Map<Game, List<Held>> byGame = new LinkedHashMap<>();
        if (!"1".equals(type)) for (Held h : me.firstCharge.values()) byGame.computeIfAbsent(h.g, k -> new ArrayList<>());
        if (!"2".equals(type)) for (Held h : me.gifts) byGame.computeIfAbsent(h.g, k -> new ArrayList<>()).add(h);
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Object, Long> order = new HashMap<>();
        for (Map.Entry<Game, List<Held>> e : byGame.entrySet()) {
            Game g = e.getKey();
            // The keyword is a substring test on the game name; an empty keyword keeps every row.
            if (!g.name.contains(kwd)) continue;
            Held fc = "1".equals(type) ? null : me.firstCharge.get(g.id);
            // Row time becomes the game's latest claim time and seq its latest claim number,
            // starting from the first-charge account when one counts.
            long time = fc != null ? fc.time : 0, seq = fc != null ? fc.seq : 0;
            List<Object> codes = new ArrayList<>();
            List<String> contents = new ArrayList<>();
            Held last = fc;
            for (Held h : e.getValue()) {
                time = Math.max(time, h.time);
                // Without a first-charge account, the row shows the credentials of the game's most
                // recent gift claim; with one, it shows that account's user and password.
                if (h.seq > seq) { seq = h.seq; if (fc == null) last = h; }
                codes.add(map("packname", h.pack.name, "card", h.code, "dateline", String.valueOf(h.time), "addressnum", ""));
                contents.add(h.pack.name + "：" + h.pack.content);
            }
            order.put(g, seq);
            // status is "1" in the gift list (type 1) and "0" otherwise. content is the
            // first-charge remark, or else the pack descriptions joined.
            rows.add(map("mid", me.uid, "mpid", g.id, "game_id", g.id, "raldeto_gameid", g.rid, "game_name", g.name,
                    "logo", img("logo_" + g.id), "android", s(g, "android"), "ios", "", "addtime", String.valueOf(time),
                    "game_username", last.user, "game_password", last.pass, "server", "全区全服",
                    "content", fc != null ? fc.remark : String.join("；", contents),
                    "status", "1".equals(type) ? "1" : "0",
                    "nameRemark", s(g, "nameRemark"), "versionCode", versionCode(g), "version", s(g, "desc"), "items", codes));
        }
        // Rows are ordered by their game's latest seq, descending, so the game with the most
        // recent claim comes first; game() resolves each row's game_id back to its Game.
        rows.sort((x, y) -> Long.compare(order.get(game(y.get("game_id"))), order.get(game(x.get("game_id")))));
        return new ArrayList<>(rows);
    }

    static Object myGiftList(Map<String, Object> b, Member me) {
        String type = str(b.get("type"));
        // Only types 1 and 2 are accepted; an empty type is refused here, unlike in the other
        // lists.
        if (!type.equals("1") && !type.equals("2")) throw fail("类型错误");
        List<Object> rows = holdings(me, type, str(b.get("kwd")).trim());
        Map<String, Object> out = paged(rows, b, "items", o -> o);
        // isShowlink is 0 when at least one row has an android link.
        boolean anyLink = rows.stream().anyMatch(r -> !str(obj(r).get("android")).isEmpty());
        out.put("isShowlink", anyLink ? 0 : 1); // 1 hides the download link
        return out;
    }

    static Object myGames(Map<String, Object> b, Member me) {
        String type = str(b.get("type"));
        // Types: 0 or empty for all, 1 for first-charge accounts, 2 for vouchers, 3 for gifts.
        if (type.isEmpty()) type = "0";
        if (!Set.of("0", "1", "2", "3").contains(type)) throw fail("类型错误");
        Map<Game, Long> when = new LinkedHashMap<>();
        // merge keeps each game once, with its highest seq across the chosen kinds, and the list
        // is then sorted by that seq, descending.
        if (type.equals("0") || type.equals("1")) for (Held h : me.firstCharge.values()) when.merge(h.g, h.seq, Math::max);
        if (type.equals("0") || type.equals("2")) for (Held h : me.vouchers) when.merge(h.g, h.seq, Math::max);
        if (type.equals("0") || type.equals("3")) for (Held h : me.gifts) when.merge(h.g, h.seq, Math::max);
        List<Game> hits = new ArrayList<>(when.keySet());
        hits.sort((x, y) -> Long.compare(when.get(y), when.get(x)));
        return paged(hits, b, "items", o -> {
            Game g = (Game) o;
            return map("game_id", g.id, "raldeto_gameid", g.rid, "game_name", g.name, "logo", img("logo_" + g.id),
                    "versionCode", versionCode(g), "version", s(g, "desc"), "nameRemark", s(g, "nameRemark"));
        });
    }

    static Object myVouchers(Map<String, Object> b, Member me) {
        String type = str(b.get("type"));
        if (type.isEmpty()) type = "1";
        // An empty type defaults to 1. Type 2 is accepted but always yields an empty page, since
        // voucherState only gives 1 or 3.
        if (!Set.of("1", "2", "3").contains(type)) throw fail("类型错误");
        List<Held> hits = new ArrayList<>();
        for (Held h : me.vouchers) if (voucherState(h).equals(type)) hits.add(h);
        // Newest claim first.
        hits.sort((x, y) -> Long.compare(y.seq, x.seq));
        return paged(hits, b, "items", o -> {
            Held h = (Held) o;
            Voucher v = h.voucher;
            return map("id", v.id, "title", v.name, "amount", v.amount, "meetAmount", v.meet, "gameid", v.g.id,
                    "gameName", v.g.name, "nameRemark", v.remark, "useDate", v.start + " 至 " + v.end,
                    "gameUsername", h.user, "gamePassword", h.pass, "state", voucherState(h), "addtime", String.valueOf(h.time));
        });
    }

    // ---------------------------------------------------------------- comments

    static Map<String, Object> comment(Comment c, Member me) {
        List<Object> imgs = new ArrayList<>();
        // Uploaded pictures are stored as paths beginning with "/" and only need the base
        // prepended; seed image names go through img().
        for (String i : c.imgs) imgs.add(i.startsWith("/") ? base + i : img(i));
        return map("cid", c.cid, "uid", c.uid, "avatar", img(c.avatar), "nickname", c.nickname,
                "like_count", String.valueOf(c.baseLikes + c.likers.size()), "user_count", "0", "content", c.content,
                "time", String.valueOf(c.time), "is_like", me != null && c.likers.contains(me.uid) ? 1 : 0,
                "comment_count", "0", "device_name", c.device, "device_version", c.deviceVersion, "imgs", imgs);
    }

    static Object commentList(Map<String, Object> b, Member me) {
        Game g = game(b.get("topic_id"));
        // Pages come under the key "list" rather than "items"; topic_id may be the game id or the
        // raldeto id.
        return paged(g.comments, b, "list", c -> comment((Comment) c, me));
    }

    static Object like(Map<String, Object> b, Member me, boolean on) {
        String id = str(b.get("comment_id"));
        Comment c = null;
        // Comment ids are searched across every game; the last match wins.
        for (Game g : games) for (Comment k : g.comments) if (k.cid.equals(id)) c = k;
        if (c == null) throw fail("评论不存在");
        // Set.add and Set.remove return false when nothing changes, so liking twice, or unliking
        // without a like, answers 400 and leaves the count as it was.
        if (on && !c.likers.add(me.uid)) throw fail("您已经点过赞了");
        if (!on && !c.likers.remove(me.uid)) throw fail("您还没有点赞");
        return map("cid", c.cid, "like_count", String.valueOf(c.baseLikes + c.likers.size()), "is_like", on ? 1 : 0);
    }

    static Object addComment(Map<String, Object> b, Member me, List<byte[]> files, HttpExchange ex) {
        String topic = str(b.get("topic_id"));
        // Checks run before any change: the topic is given and known, the content is non-empty
        // after trimming, and there are at most nine pictures.
        if (topic.isEmpty()) throw fail("缺少话题");
        Game g = game(topic);
        String content = str(b.get("content")).trim();
        if (content.isEmpty()) throw fail("评论内容不能为空");
        if (files.size() > 9) throw fail("最多上传9张图片");
        Comment c = new Comment();
        c.g = g;
        // The comment id is taken from the counter before any picture is written, so a failed
        // write still uses up an id.
        c.cid = String.valueOf(nextCid++);
        c.uid = me.uid;
        c.nickname = nickname(me);
        c.avatar = "avatar_" + me.uid;
        c.content = content;
        c.time = now();
        c.device = Objects.toString(ex.getRequestHeaders().getFirst("device-name"), "");
        c.deviceVersion = Objects.toString(ex.getRequestHeaders().getFirst("device-version"), "");
        for (int i = 0; i < files.size(); i++) {
            // Files are named c, comment id, underscore, picture index and the extension imageExt
            // detects, so the second JPEG of comment 9001 is c9001_1.jpg.
            String name = "c" + c.cid + "_" + i + imageExt(files.get(i));
            try {
                Files.write(uploadDir.resolve(name), files.get(i));
            } catch (IOException e) {
                // A failed write answers code 500 and the comment is not added, but pictures
                // written before it stay on disk.
                throw new Fail(500, "图片保存失败");
            }
            c.imgs.add("/uploads/" + name);
        }
        // Inserted at the front to keep the list newest first.
        g.comments.add(0, c);
        // imgs is built through comment(), so the answer carries full URLs.
        return map("cid", c.cid, "topic_id", g.id, "imgs", comment(c, me).get("imgs"));
    }

    static String imageExt(byte[] d) {
        // Detection reads a few leading signature bytes: PNG 0x89 'P', JPEG 0xFF 0xD8, GIF "GI",
        // and WebP "WE" at offset 8 after the RIFF header. Anything else is saved as .bin.
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return ".png";
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return ".jpg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I') return ".gif";
        if (d.length > 11 && d[8] == 'W' && d[9] == 'E') return ".webp";
        return ".bin";
    }

    static void upload(HttpExchange ex, String name) throws IOException {
        // The name is resolved and normalized and must still lie inside uploadDir, so a name like
        // ../x is refused with 404.
        Path p = uploadDir.resolve(name).normalize();
        if (!p.startsWith(uploadDir) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The content type follows the extension imageExt chose when the file was saved.
        String t = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".webp") ? "image/webp" : "application/octet-stream";
        send(ex, 200, t, Files.readAllBytes(p));
    }

    // ---------------------------------------------------------------- paging

    static Map<String, Object> paged(List<?> all, Map<String, Object> b, String listKey, Function<Object, Object> f) {
        // pagination is optional. page is at least 1, and a count that is missing or below 1
        // becomes 10.
        Map<String, Object> p = b.get("pagination") instanceof Map ? obj(b.get("pagination")) : new HashMap<>();
        int page = Math.max(1, p.containsKey("page") ? num(p.get("page")) : 1);
        int count = p.containsKey("count") ? num(p.get("count")) : 10;
        if (count < 1) count = 10;
        // For 25 items and count 10, page 2 gives items 10 to 19 with more 1, page 3 gives items
        // 20 to 24 with more 0, and page 4 gives no items with more 0.
        int from = Math.min(all.size(), (page - 1) * count), to = Math.min(all.size(), from + count);
        List<Object> items = new ArrayList<>();
        // f turns each element into its JSON shape and is applied only to the slice.
        for (Object o : all.subList(from, to)) items.add(f.apply(o));
        return map("paginated", map("count", items.size(), "total", all.size(), "more", to < all.size() ? 1 : 0), listKey, items);
    }

    // ---------------------------------------------------------------- multipart

    static Map<String, Object> multipart(byte[] raw, String ctype, List<byte[]> files) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) throw fail("请求格式错误");
        // The boundary is the text after boundary= up to the next parameter, with quotes removed.
        String boundary = ctype.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(raw, StandardCharsets.ISO_8859_1); // 1 char per byte, so indexes match bytes
        String delim = "--" + boundary;
        Map<String, Object> fields = new LinkedHashMap<>();
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            // A delimiter followed by -- is the closing boundary.
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            // A part's data ends at the CRLF before the next delimiter. A part with no blank line
            // after its headers, or with no delimiter after it, ends the parse.
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            // The data is copied from the raw bytes at the same offsets, so binary pictures are
            // kept byte for byte.
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, next);
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            if (filename != null) {
                // Only non-empty file parts named pic_screenshots[] are kept and other file parts
                // are dropped; text fields are decoded as UTF-8.
                if ("pic_screenshots[]".equals(name) && data.length > 0) files.add(data);
            } else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
            // Skips the CRLF, so pos points at the next delimiter.
            pos = next + 2;
        }
        return fields;
    }

    static String headerParam(String head, String key) {
        // Splits on semicolons and line breaks and matches key= at the start of a trimmed piece,
        // so asking for name does not pick up filename=.
        for (String part : head.split("[;\r\n]")) {
            part = part.trim();
            if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    // ---------------------------------------------------------------- placeholder images

    static void image(HttpExchange ex, String name) throws IOException {
        // Only letters, digits, underscore and hyphen are allowed; other names get 404 with an
        // empty body.
        if (!name.matches("[A-Za-z0-9_-]+")) { send(ex, 404, "text/plain", new byte[0]); return; }
        send(ex, 200, "image/png", png(name));
    }

    /** A 64x64 PNG in one colour picked from the name. */
    static byte[] png(String name) {
        int h = name.hashCode(), w = 64;
        // Each channel is seven bits of the name's hash plus 80, so it lies between 80 and 207,
        // and the same name always gives the same colour.
        int r = 80 + (h & 0x7f), g = 80 + ((h >> 8) & 0x7f), bl = 80 + ((h >> 16) & 0x7f);
        // Each of the 64 scanlines is one filter byte (0, no filter) followed by 64 RGB triples:
        // 193 bytes per row, 12352 in all.
        byte[] rows = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                rows[i] = (byte) r; rows[i + 1] = (byte) g; rows[i + 2] = (byte) bl;
            }
        // Deflater's default output is zlib-wrapped, the format PNG's IDAT data uses.
        Deflater d = new Deflater();
        d.setInput(rows);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR holds width and height 64 as big-endian ints, bit depth 8 and colour type 2 (RGB),
        // then compression, filter and interlace, all 0.
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * Writes one PNG chunk: data length, type, data, then a CRC-32 over type and data.
     */
    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(int4(data.length));
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(int4((int) crc.getValue()));
    }

    /**
     * Big-endian order, so 0x01020304 gives the bytes 01 02 03 04.
     */
    static byte[] int4(int v) { return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value. LinkedHashMap keeps that order in the JSON output,
        // and null values are written as JSON null.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        // Anything other than a Map, including null, throws IllegalArgumentException.
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new IllegalArgumentException("object expected");
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    static String str(Object o) {
        if (o == null) return "";
        // Whole-numbered Doubles print without a fraction (3.0 gives "3"), so ids and counts read
        // back like the seed's text; null gives the empty string.
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static int num(Object o) {
        try {
            // Parses through double and truncates, so "12.9" gives 12. Text that is not a number
            // gives 0, and values beyond the int range clamp to the int limits by Java's cast
            // rules.
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String randomText(int n) {
        // 32 characters, so each one carries five bits: a 32-character token holds 160 random bits
        // from SecureRandom.
        String abc = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
        return sb.toString();
    }

    // ---------------------------------------------------------------- JSON

    /** A tiny JSON reader (objects -> LinkedHashMap, arrays -> ArrayList, numbers -> Long/Double) and writer. */
    static class Json {
        final String s;
        /**
         * Read position in s, advanced by every reading step.
         */
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            Object v = read();
            ws();
            // Only whitespace may follow the value.
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
            return v;
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        Object read() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, read());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(read());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') return string();
            // Literals are recognised by prefix only.
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad value at " + st);
            // Up to 18 digits always fit a long, so 42 gives Long 42. A fraction, an exponent or a
            // longer integer gives a Double.
            if (n.matches("-?\\d{1,18}")) return Long.parseLong(n);
            return Double.parseDouble(n);
        }

        void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("'" + c + "' expected at " + i);
            i++;
        }

        String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        static void write(Object o, StringBuilder sb) {
            // Numbers and booleans print by toString, so Long 5 gives 5 and Double 5.0 gives 5.0;
            // any other object is written as its quoted toString.
            if (o == null) sb.append("null");
            else if (o instanceof String) quote((String) o, sb);
            else if (o instanceof Number || o instanceof Boolean) sb.append(o);
            else if (o instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    // Keys pass through String.valueOf, so any key type becomes a JSON string.
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (o instanceof Collection) {
                sb.append('[');
                boolean first = true;
                for (Object e : (Collection<?>) o) {
                    if (!first) sb.append(',');
                    first = false;
                    write(e, sb);
                }
                sb.append(']');
            } else quote(o.toString(), sb);
        }

        static void quote(String s, StringBuilder sb) {
            sb.append('"');
            // Quotes, backslashes and control characters are escaped. Other characters, including
            // non-ASCII text, are written as they are, and send() encodes the whole as UTF-8.
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c == '\r') sb.append("\\r");
                else if (c == '\t') sb.append("\\t");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
