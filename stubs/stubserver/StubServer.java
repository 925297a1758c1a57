/*
 * STAND-IN for the app's backend HTTP API, written for this project's tests and local runs; it is
 * not the real server. In memory, it does the work for the 46 METHOD+path pairs that the app's
 * Retrofit services declare (notes/api.md): members registered through OTP, PINs, mobile number
 * changes, cards from an inventory, balances and transfers, points and tiers, coupons, news,
 * inbox, shop catalogue, agreements, version. Seed data: seed.json next to this file.
 *
 * HTTP: the JDK's com.sun.net.httpserver.HttpServer. JSON: Gson 2.8.9. Binds only to 127.0.0.1.
 * Pictures: the seed's "{images}/<name>" are served at "http://127.0.0.1:<port>/images/<name>", each
 * a PNG of one solid colour that follows from its name; the URLs the server hands out point there.
 *
 * Base URL: the app's Retrofit paths are relative ("member", "otp/generate", ...); the prefix
 * "v1/app/" is part of the app's base-URL literal. So baseUrl() returns
 * "http://127.0.0.1:<port>/v1/app/", the value the app's base-URL setting must be set to.
 *
 * Start: in a test, StubServer.start() (ephemeral port) ... stop(). From the command line:
 *   java -cp <dir with stubserver/*.class and seed.json>:gson-2.8.9.jar stubserver.StubServer <port>
 * runs until killed, logs each request, and prints "OTP for <mobile>: <code>" per OTP issued.
 *
 * Wire: envelope {code, message, data}, code 1 on success. Errors: non-2xx with {code, message,
 * returnCode, returnMessage}. Codes the app branches on: -20005 wrong PIN, -111002 bad/expired OTP,
 * -25004 card serial not found, -25007 card already taken, -25010 card number does not match the
 * serial. This stand-in's own codes: -401 missing/unknown token (HTTP 401), -400 bad request,
 * -404 not found, -409 conflict, -402 not enough balance or points. Dates "yyyy-MM-dd HH:mm:ss",
 * birthDate "yyyy-MM-dd". Paging is 1-based (pageNo < 1 counts as 1).
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Serves the app's API from in-memory state. The handle method strips BASE_PATH, decodes the path
 * and, while holding the server's lock, passes a Req to route. The route method switches on
 * "METHOD path" and falls back to prefix matches for GET paths that end in an id. Handlers find
 * the member from the GroupToken header or the card from the Token header, throw ApiError on
 * failure, and return maps or Gson trees that handle wraps in the success envelope. OTP references
 * lead to verification references, which registration, PIN reset and number changes consume. The
 * synchronized public methods take the same lock to play the till or move the clock that every
 * expiry check reads through now().
 */
public final class StubServer {
    public static final String BASE_PATH = "/v1/app/", IMAGES_PATH = "/images/";
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            D = DateTimeFormatter.ofPattern("yyyy-MM-dd"), TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> TIERS = List.of("member", "silver", "gold");
    private static final double[] TIER_MIN = {0, 200, 800};
    private static final String UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    // --- seed (field names = seed.json keys) and state
    static final class Seed {
        JsonObject version, agreements, welcomeInbox; String shopsVersion; JsonArray shops;
        List<Card> cards; List<Customer> customers; List<Category> categories; List<Product> products;
        List<News> news; List<Perk> perks;
    }
    static final class Card {
        String cardNumber, serialNumber, cardName, cardGraphicURL, cardSystemCategory, cardStatus; double balance;
        Integer owner; String token, seedName; boolean hidden;
        boolean active() { return "Active".equals(cardStatus); }
    }
    static final class Customer { String phoneNumber, firstName, lastName; double points, tierPoints; boolean linked; }
    static final class Category { int shopCategoryID; String shopCode, shopCategoryName, iconImageURL, iconImageURLActive; }
    static final class Product {
        int shopProductID, shopCategoryID, couponValidDays = 30, quotaUsed; double price; Integer quota, perMemberLimit;
        String shopProductCode, shopProductTitle, shopProductDescription, shopProductDetail, image, creditCode, creditUnitName, dateActiveEnd;
    }
    static final class News {
        int newsID; Integer shopProductID; List<String> newsTags;
        String newsType, title, content, image, activeStartDate, activeEndDate, forwardLinkDisplay;
    }
    static final class Perk { int perkID; String perkType, title, detail, imageIconURL; boolean hasAction, birthdayMonthOnly; JsonObject content; }
    static final class Member {
        int id; String phone, firstName, lastName, gender = "-", birthDate, email, pin; byte[] image;
        boolean cNotification, cPost, cSms, cEmail, allowNotification = true; double points, tierPoints;
        final Set<String> mobileTokens = new LinkedHashSet<>();
        final Set<Integer> acceptedNews = new HashSet<>();
        final List<String> cardOrder = new ArrayList<>(); // card numbers, in the member's order
    }
    record Txn(long id, int memberId, String cardNumber, String name, String type, LocalDateTime at, String creditCode, double amount) {}
    static final class Lot { int memberId; double remaining; LocalDateTime expiry; }
    /** An OTP challenge, an OTP verification reference, a PIN reference or a QR code issued. */
    static final class Ref {
        String kind, phone, code, signature, cardNumber; int memberId, attempts; LocalDateTime expires; boolean used;
        boolean live(LocalDateTime now) { return !used && !now.isAfter(expires); }
    }
    static final class Coupon { int id, memberId; Product product; LocalDateTime activeEnd, dateUsed, qrExpiry; boolean used; String couponCode; }
    static final class Inbox { int id, memberId; String title, image, link; LocalDateTime date; boolean read; }

    /** Card number and serial number (the QR payload printed on the card) of an inventory card. */
    public record CardInfo(String cardNumber, String serialNumber) {}

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;
        ApiError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }
    private static ApiError bad(String m) { return new ApiError(400, -400, m); }
    private static ApiError notFound(String m) { return new ApiError(404, -404, m); }
    private static ApiError conflict(String m) { return new ApiError(409, -409, m); }

    private final Seed seed;
    private final Set<String> pictures = new HashSet<>();
    private final Map<Integer, Member> members = new HashMap<>();
    private final Map<String, Integer> groupTokens = new HashMap<>();
    private final Map<String, Ref> otps = new HashMap<>(), verifications = new HashMap<>(), pinRefs = new HashMap<>(), qrs = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private final List<Lot> lots = new ArrayList<>();
    private final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<Integer, Inbox> inbox = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMemberId = 1001, nextCouponId = 5001, nextInboxId = 7001;
    private long nextTxnId = 900001;
    private Duration clockOffset = Duration.ZERO;
    private final HttpServer http;
    private final ExecutorService executor;
    private boolean verbose;

    private StubServer(int port) throws IOException {
        InputStream in = Objects.requireNonNull(StubServer.class.getResourceAsStream("seed.json"), "seed.json not on the class path");
        String text;
        try (in) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // The seed names its pictures "{images}/<name>"; they are served here, under IMAGES_PATH.
        Matcher named = Pattern.compile("\\{images}/([^\"]+)").matcher(text);
        while (named.find()) pictures.add(named.group(1));
        seed = GSON.fromJson(text.replace("{images}/", "http://127.0.0.1:" + port() + IMAGES_PATH), Seed.class);
        for (Card c : seed.cards) c.seedName = c.cardName;
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.createContext(IMAGES_PATH, this::picture);
        http.start();
    }

    // --- public interface (for tests and the command line)
    /** Starts on 127.0.0.1 at an ephemeral port. */
    public static StubServer start() { return start(0); }

    /** Starts on 127.0.0.1 at the given port (0 = ephemeral). */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's base-URL setting: "http://127.0.0.1:PORT/v1/app/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    /** The last OTP code issued for this mobile number (any action), or null. */
    public synchronized String lastOtp(String mobile) { return lastOtp.get(mobile); }

    /** Plays the till: credits rewards points and tier points to the member with this mobile number. */
    public synchronized void givePoints(String mobile, double points) { earn(memberOf(mobile), points, points, "Earn", "Purchase"); }

    /**
     * Plays the till scanning a QR code the app shows: a member QR (GET member/qrcode) earns that
     * many points; a card QR (GET card/qrcode) tops up (type Topup) or pays (type Payment) the amount.
     * Returns false if the code is unknown, used or expired, or the card balance is too low.
     */
    public synchronized boolean scanQr(String qrcode, double amount) {
        Ref q = qrs.get(qrcode);
        if (q == null || !q.live(now()) || amount <= 0) return false;
        if (q.kind.equals("Member")) earn(members.get(q.memberId), amount, amount, "Earn", "Purchase");
        else {
            Card c = find(seed.cards, x -> x.cardNumber.equals(q.cardNumber));
            boolean topup = q.kind.equals("Topup");
            if (!Objects.equals(c.owner, q.memberId) || !topup && c.balance < amount) return false;
            c.balance += topup ? amount : -amount;
            addTxn(q.memberId, c.cardNumber, topup ? "Top up" : "Payment", topup ? "CreditTopup" : "CreditUsage", "CASH", topup ? amount : -amount);
        }
        q.used = true;
        return true;
    }

    /** An Active inventory card that nobody owns yet, or null. */
    public synchronized CardInfo freeCard() {
        Card c = find(seed.cards, x -> x.owner == null && x.active());
        return c == null ? null : new CardInfo(c.cardNumber, c.serialNumber);
    }

    /** Puts an unread inbox item for the member with this mobile number. */
    public synchronized void addInbox(String mobile, String title, String link) { addInboxItem(memberOf(mobile), title, null, link); }

    /** The device tokens (PUT notification/mobiletoken) the member with this mobile number has sent. */
    public synchronized List<String> mobileTokens(String mobile) { return new ArrayList<>(memberOf(mobile).mobileTokens); }

    /** Moves the server clock forward (expiry of OTPs, QR codes, coupons, points). */
    public synchronized void advanceClock(Duration d) { clockOffset = clockOffset.plus(d); }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        s.verbose = true;
        System.out.println("Stand-in backend listening; base URL " + s.baseUrl());
        Thread.currentThread().join();
    }

    private Member memberOf(String mobile) {
        Member m = memberByPhone(mobile);
        if (m == null) throw new IllegalArgumentException("no member with mobile " + mobile);
        return m;
    }

    // --- HTTP plumbing
    private void handle(HttpExchange ex) throws IOException {
        int status = 200; Object body;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT), rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            if (!rawPath.startsWith(BASE_PATH)) throw notFound("Unknown path " + rawPath);
            String path = URLDecoder.decode(rawPath.substring(BASE_PATH.length()), StandardCharsets.UTF_8).replaceAll("/$", "");
            Object data;
            synchronized (this) { data = route(new Req(ex, method, path, in)); }
            body = map("code", 1, "message", "Success", "data", data);
        } catch (ApiError e) {
            status = e.status;
            body = map("code", e.code, "message", e.getMessage(), "returnCode", e.code, "returnMessage", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = map("code", -500, "message", e.toString(), "returnCode", -500, "returnMessage", e.toString());
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (verbose) System.out.println(method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** GET IMAGES_PATH + name: a picture the seed names, a PNG of one solid colour that follows from the name. */
    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(IMAGES_PATH.length());
        byte[] out = new byte[0];
        if (pictures.contains(name)) {
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
            for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            out = png.toByteArray();
        }
        if (verbose) System.out.println("GET " + ex.getRequestURI() + " -> " + (out.length > 0 ? 200 : 404));
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: headers (case-insensitive), query parameters, JSON or raw body. */
    static final class Req {
        final HttpExchange ex; final String method, path; final byte[] raw; final Map<String, String> query = new HashMap<>();
        private JsonObject json;
        Req(HttpExchange ex, String method, String path, byte[] raw) {
            this.ex = ex; this.method = method; this.path = path; this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length < 2 ? "" : URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
        }
        String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null || v.isEmpty() ? null : v; }
        String q(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw bad("Missing query parameter " + name);
            return v;
        }
        int qInt(String name, int dflt) {
            try { return query.containsKey(name) ? Integer.parseInt(query.get(name)) : dflt; } catch (NumberFormatException e) { throw bad("Bad " + name); }
        }
        JsonObject body() {
            if (json == null) try {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) { throw bad("A JSON object body is expected"); }
            return json;
        }
        JsonElement get(String k) { JsonElement e = body().get(k); return e == null || e.isJsonNull() ? null : e; }
        String str(String k) { JsonElement e = get(k); return e == null ? null : e.getAsString(); }
        String need(String k) { String v = str(k); if (v == null || v.isEmpty()) throw bad("Missing field " + k); return v; }
        double num(String k) {
            try { return get(k).getAsDouble(); } catch (RuntimeException e) { throw bad("Missing or bad number " + k); }
        }
    }

    // --- routing
    private Object route(Req r) {
        String p = r.path, key = r.method + " " + p;
        switch (key) {
            case "GET version": { JsonObject v = seed.version.deepCopy(); v.addProperty("serverTime", fmt(now())); return v; }
            case "GET agreement": {
                JsonElement a = seed.agreements.get(r.q("type").toLowerCase(Locale.ROOT));
                if (a == null) throw notFound("No such agreement");
                return a;
            }
            case "GET shops": {
                boolean same = seed.shopsVersion.equals(r.query.get("version"));
                return map("serverTime", fmt(now()), "version", seed.shopsVersion, "shops", same ? new JsonArray() : seed.shops);
            }
            case "POST otp/generate": return otpGenerate(r);
            case "POST otp/verify": return otpVerify(r);
            case "POST member/register": return register(r);
            case "GET member/exists": {
                if (!member(r).phone.equals(r.q("phoneNumber"))) throw notFound("This is not your current mobile number");
                return empty();
            }
            case "GET member": return memberJson(member(r));
            case "PUT member/profile": return updateProfile(r);
            case "GET member/profile": {
                Member m = member(r);
                return map("accountID", m.id, "image", m.image == null ? null : Base64.getEncoder().encodeToString(m.image), "systemBrandID", 1);
            }
            case "PUT member/profile/save": {
                Member m = member(r);
                if (r.raw.length == 0) throw bad("Empty image");
                m.image = r.raw;
                return empty();
            }
            case "PUT member/setting": {
                Member m = member(r);
                JsonElement b = r.get("allowNotification");
                if (b == null) throw bad("Missing field allowNotification");
                m.allowNotification = b.getAsBoolean();
                return empty();
            }
            case "PUT member/consent": { setConsent(member(r), r.body()); return empty(); }
            case "GET member/perk": return perkDetail(r);
            case "GET member/point": return map("credits", credits(member(r)));
            case "GET member/point/expiry": return pointExpiry(member(r));
            case "GET member/point/history": {
                Member m = member(r);
                return page(r, "transactions", newestFirst(list(txns, t -> t.memberId() == m.id && t.cardNumber() == null)),
                        t -> map("transactionID", t.id(), "transactionName", t.name(), "transactionType", t.type(),
                                "transactionDatetime", fmt(t.at()), "creditCode", t.creditCode(), "creditAmount", num(t.amount()),
                                "creditName", t.creditCode().equals("POINT") ? "Points" : "Tier points"));
            }
            case "GET member/qrcode": return issueQr(member(r).id, "Member", null);
            case "POST member/pin/verify": return pinVerify(r);
            case "POST member/pin/change": {
                Member m = member(r);
                Ref ref = pinRefs.get(r.need("pinRef"));
                if (ref == null || !ref.live(now()) || ref.memberId != m.id) throw bad("Invalid or expired PIN reference");
                m.pin = pin(r.need("pin"));
                ref.used = true;
                return empty();
            }
            case "POST member/pin/forget": {
                Member m = member(r);
                Ref v = verifications.get(r.need("reference"));
                if (v == null || !v.live(now()) || !v.kind.equals("ForgetPIN") || !v.phone.equals(m.phone)) throw bad("Invalid or expired reference");
                m.pin = pin(r.need("pin"));
                v.used = true;
                return empty();
            }
            case "GET card": {
                Member m = member(r);
                List<Object> cards = new ArrayList<>();
                for (String n : m.cardOrder) cards.add(cardJson(find(seed.cards, c -> c.cardNumber.equals(n)), true));
                return map("serverTime", fmt(now()), "cards", cards);
            }
            case "GET card/details": return cardJson(addable(member(r), r.q("serialNumber"), r.q("cardNumber")), false);
            case "GET card/exists": { addable(member(r), r.q("serialNumber"), null); return empty(); }
            case "POST card/add": {
                Member m = member(r);
                Card c = addable(m, r.need("serialNumber"), r.need("cardNumber"));
                c.owner = m.id; c.token = newToken("ct_"); c.hidden = false;
                m.cardOrder.add(c.cardNumber);
                return empty();
            }
            case "PUT card": {
                Card c = cardByToken(r);
                String name = r.need("cardName").trim();
                if (name.isEmpty() || name.length() > 50) throw bad("Card name must be 1 to 50 characters");
                c.cardName = name;
                return empty();
            }
            case "PUT card/hidden": { Card c = cardByToken(r); c.hidden = !c.hidden; return empty(); }
            case "POST card/order": return cardOrder(r);
            case "DELETE card": {
                Card c = cardByToken(r);
                members.get(c.owner).cardOrder.remove(c.cardNumber);
                c.owner = null; c.token = null; c.hidden = false; c.cardName = c.seedName;
                return empty();
            }
            case "POST card/credits/transfer": return transfer(r);
            case "GET card/qrcode": {
                Card c = cardByToken(r);
                String kind = r.q("type").equalsIgnoreCase("Topup") ? "Topup" : r.q("type").equalsIgnoreCase("Payment") ? "Payment" : null;
                if (kind == null) throw bad("Unknown QR type");
                if (!c.active()) throw conflict("Card is not active");
                return issueQr(c.owner, kind, c.cardNumber);
            }
            case "GET card/transaction/history": {
                Card c = cardByToken(r);
                return page(r, "transactions", newestFirst(list(txns, t -> c.cardNumber.equals(t.cardNumber()) && c.owner == t.memberId())),
                        t -> map("transactionID", t.id(), "transactionName", t.name(), "transactionType", t.type(),
                                "transactionDatetime", fmt(t.at()), "transactionDate", t.at().format(D), "transactionTime", t.at().format(TIME),
                                "creditCode", "CASH", "creditAmount", Math.round(t.amount()), "creditName", "Cash", "creditUnitName", "Baht"));
            }
            case "GET coupon/me": return couponList(r);
            case "POST coupon/redeem": return redeem(r);
            case "POST coupon/use": return useCoupon(r);
            case "GET shop/category": {
                optMember(r);
                String code = r.q("shopCode");
                return page(r, "categories", list(seed.categories, c -> c.shopCode.equalsIgnoreCase(code)),
                        c -> map("shopCategoryID", c.shopCategoryID, "shopCategoryName", c.shopCategoryName,
                                "iconImageURL", c.iconImageURL, "iconImageURLActive", c.iconImageURLActive));
            }
            case "GET news": return newsList(r);
            case "POST news/accepted": {
                Member m = member(r);
                int id;
                try { id = Integer.parseInt(r.need("newsID").trim()); } catch (NumberFormatException e) { throw bad("Bad newsID"); }
                m.acceptedNews.add(news(id).newsID);
                return empty();
            }
            case "GET notification/inbox": {
                Member m = member(r);
                return page(r, "inbox", newestFirst(list(inbox.values(), i -> i.memberId == m.id)), i -> map("inboxID", i.id,
                        "inboxTitle", i.title, "image", i.image, "forwardLinkCommand", i.link, "date", fmt(i.date), "isRead", i.read));
            }
            case "PUT notification/inbox": { ownInbox(member(r), (int) r.num("inboxID")).read = true; return empty(); }
            case "DELETE notification/inbox": { inbox.remove(ownInbox(member(r), r.qInt("inboxID", -1)).id); return empty(); }
            case "PUT notification/mobiletoken": { member(r).mobileTokens.add(r.need("mobileToken")); return empty(); }
            default: break;
        }
        if (r.method.equals("GET")) {
            if (p.startsWith("coupon/me/")) return couponJson(ownCoupon(member(r), pathInt(p, "coupon/me/")));
            if (p.startsWith("shop/product/detail/")) return productDetails(r, pathInt(p, "shop/product/detail/"));
            if (p.startsWith("shop/product/")) return products(r, pathInt(p, "shop/product/"));
            if (p.startsWith("news/")) { member(r); return newsJson(news(pathInt(p, "news/")), false); }
        }
        throw notFound("No endpoint " + key);
    }

    private static int pathInt(String p, String prefix) {
        try { return Integer.parseInt(p.substring(prefix.length())); } catch (NumberFormatException e) { throw notFound("No endpoint " + p); }
    }

    // --- tokens
    private Member member(Req r) {
        String t = r.header("GroupToken");
        if (t == null) throw new ApiError(401, -401, "Missing GroupToken");
        Integer id = groupTokens.get(t);
        if (id == null) throw new ApiError(401, -401, "Unknown or expired GroupToken");
        return members.get(id);
    }
    /** For calls where the app may leave GroupToken out: null without it, 401 for an unknown one. */
    private Member optMember(Req r) { return r.header("GroupToken") == null ? null : member(r); }
    private Card cardByToken(Req r) {
        String t = r.header("Token");
        if (t == null) throw new ApiError(401, -401, "Missing card Token");
        Card c = find(seed.cards, x -> t.equals(x.token));
        if (c == null) throw new ApiError(401, -401, "Unknown card Token");
        return c;
    }
    private String newToken(String prefix) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
    private String issueGroupToken(Member m) { String t = newToken("gt_"); groupTokens.put(t, m.id); return t; }

    // --- OTP, registration
    private Object otpGenerate(Req r) {
        String action = r.need("action"), phone = phone(r.need("phoneNumber"));
        Member owner = memberByPhone(phone);
        if (action.equals("UpdatePhoneNumber")) {
            member(r);
            if (owner != null) throw conflict("This mobile number is already registered");
        } else if (action.equals("ForgetPIN")) {
            Member current = optMember(r);
            if (owner == null || current != null && current != owner) throw notFound("No member with this mobile number");
        } else if (!action.equals("Register")) throw bad("Unknown action " + action);
        Ref o = new Ref();
        o.kind = action; o.phone = phone; o.signature = newToken("sig_"); o.expires = now().plusMinutes(5);
        o.code = String.format("%06d", random.nextInt(1_000_000));
        String ref = randomChars(UPPER, 4);
        otps.put(ref, o);
        lastOtp.put(phone, o.code);
        if (verbose) System.out.println("OTP for " + phone + ": " + o.code + " (ref " + ref + ")");
        return map("otpRef", ref, "signature", o.signature);
    }

    private Object otpVerify(Req r) {
        String action = r.need("action"), phone = phone(r.need("phoneNumber"));
        Member current = action.equals("UpdatePhoneNumber") ? member(r) : null;
        Ref o = otps.get(r.str("otpRef"));
        ApiError invalid = new ApiError(400, -111002, "The OTP is invalid or has expired. Please request a new one.");
        if (o == null || !o.live(now()) || !o.phone.equals(phone) || !o.kind.equals(action) || !o.signature.equals(r.str("signature"))) throw invalid;
        if (!o.code.equals(r.str("otp"))) { if (++o.attempts >= 5) o.used = true; throw invalid; }
        o.used = true;
        Ref v = new Ref();
        v.kind = action; v.phone = phone; v.expires = now().plusMinutes(30);
        String reference = newToken("ref_");
        verifications.put(reference, v);
        Member owner = memberByPhone(phone);
        if (action.equals("Register")) return owner != null
                ? map("reference", reference, "groupToken", issueGroupToken(owner), "isMember", true)
                : map("reference", reference, "isMember", customerByPhone(phone) != null);
        if (current != null) { // UpdatePhoneNumber: the verified number becomes the member's
            if (owner != null && owner != current) throw conflict("This mobile number is already registered");
            current.phone = phone;
            v.used = true;
        }
        return map("reference", reference, "isMember", owner != null || current != null);
    }

    private Object register(Req r) {
        Ref v = verifications.get(r.need("reference"));
        if (v == null || !v.live(now()) || !v.kind.equals("Register")) throw bad("Invalid or expired registration reference");
        String phone = r.str("phoneNumber") == null ? v.phone : phone(r.str("phoneNumber"));
        if (!phone.equals(v.phone)) throw bad("Mobile number does not match the verified number");
        if (memberByPhone(phone) != null) throw conflict("This mobile number is already registered");
        Member m = new Member();
        m.pin = pin(r.need("pin"));
        String birth = r.str("birthDate");
        if (birth != null && !birth.isEmpty()) m.birthDate = parseDate(birth).format(D);
        m.id = nextMemberId++; m.phone = phone; m.gender = gender(r.str("gender"));
        m.firstName = r.str("firstName"); m.lastName = r.str("lastName"); m.email = r.str("email");
        JsonElement c = r.get("consent");
        if (c != null) setConsent(m, c.getAsJsonObject());
        members.put(m.id, m);
        Customer cust = customerByPhone(phone); // an existing loyalty customer: keep their points
        if (cust != null) {
            cust.linked = true;
            if (m.firstName == null || m.firstName.isEmpty()) m.firstName = cust.firstName;
            if (m.lastName == null || m.lastName.isEmpty()) m.lastName = cust.lastName;
            earn(m, cust.points, cust.tierPoints, "CreditCompensation", "Points from your loyalty account");
        }
        v.used = true;
        JsonObject w = seed.welcomeInbox;
        addInboxItem(m, w.get("inboxTitle").getAsString(), w.get("image").getAsString(), w.get("forwardLinkCommand").getAsString());
        return map("groupToken", issueGroupToken(m));
    }

    private Object pinVerify(Req r) {
        Member m = member(r);
        String action = r.need("action");
        if (!action.equals("Verify") && !action.equals("Change")) throw bad("Unknown action " + action);
        if (!m.pin.equals(r.str("pin"))) throw new ApiError(400, -20005, "Incorrect PIN");
        Ref p = new Ref();
        p.memberId = m.id; p.expires = now().plusMinutes(10);
        String ref = newToken("pin_");
        pinRefs.put(ref, p);
        return map("pinRef", ref);
    }

    // --- member
    private Object memberJson(Member m) {
        int level = tierLevel(m.tierPoints);
        boolean top = level == TIERS.size() - 1;
        double next = TIER_MIN[top ? level : level + 1];
        LocalDateTime expire = level == 0 ? LocalDateTime.of(9999, 12, 31, 23, 59, 59) : endOfYear(now().getYear() + 1);
        Map<String, Object> account = map("firstName", m.firstName, "lastName", m.lastName, "dateExpire", fmt(expire),
                "gender", m.gender, "birthDate", m.birthDate, "email", m.email, "accountType", TIERS.get(level), "accountLevel", level + 1,
                "accountLevelRemainTier", num(Math.max(0, next - m.tierPoints)), "accountTypeNext", top ? null : TIERS.get(level + 1),
                "accountLevelNext", top ? null : level + 2, "accountLevelNextSpending", num(next));
        List<Object> perks = new ArrayList<>();
        for (Perk p : visiblePerks(m)) perks.add(map("perkID", p.perkID, "perkType", p.perkType, "hasAction", p.hasAction,
                "title", p.title, "detail", p.detail, "imageIconURL", p.imageIconURL));
        return map("account", account, "consent", map("notification", m.cNotification, "post", m.cPost, "sms", m.cSms, "email", m.cEmail),
                "credits", credits(m), "hasInbox", find(inbox.values(), i -> i.memberId == m.id && !i.read) != null,
                "isRenewTerms", false, "isRenewPolicy", false, "allowNotification", m.allowNotification, "serverTime", fmt(now()), "perk", perks);
    }
    private List<Object> credits(Member m) {
        return List.of(map("creditCode", "POINT", "creditAmount", num(m.points), "creditName", "Points"),
                map("creditCode", "SP_POINT", "creditAmount", num(m.tierPoints), "creditName", "Tier points"));
    }
    private static void setConsent(Member m, JsonObject c) {
        Predicate<String> f = k -> c.has(k) && !c.get(k).isJsonNull() && c.get(k).getAsBoolean();
        m.cNotification = f.test("notification"); m.cPost = f.test("post"); m.cSms = f.test("sms"); m.cEmail = f.test("email");
    }
    private Object updateProfile(Req r) {
        Member m = member(r);
        String email = r.str("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+")) throw bad("Invalid e-mail address");
        if (email != null) m.email = email;
        if (r.str("firstName") != null) m.firstName = r.str("firstName");
        if (r.str("lastName") != null) m.lastName = r.str("lastName");
        if (r.str("gender") != null) m.gender = gender(r.str("gender"));
        return empty();
    }
    private List<Perk> visiblePerks(Member m) {
        int month = now().getMonthValue();
        return list(seed.perks, p -> !p.birthdayMonthOnly || m.birthDate != null && parseDate(m.birthDate).getMonthValue() == month);
    }
    private Object perkDetail(Req r) {
        Member m = member(r);
        int id = r.qInt("perkID", -1);
        String type = r.query.get("perkType");
        Perk p = find(visiblePerks(m), x -> x.perkID == id && (type == null || x.perkType.equalsIgnoreCase(type)));
        if (p == null) throw notFound("Perk not found");
        JsonObject out = new JsonObject();
        String name = m.firstName == null ? "" : m.firstName;
        for (Map.Entry<String, JsonElement> e : p.content.entrySet()) out.addProperty(e.getKey(), e.getValue().getAsString().replace("{firstName}", name));
        return out;
    }

    // --- points
    /** Adds rewards points (POINT, expiring at the end of next year) and tier points (SP_POINT). */
    private void earn(Member m, double points, double tier, String type, String name) {
        m.points += points;
        m.tierPoints += tier;
        if (points > 0) { Lot l = new Lot(); l.memberId = m.id; l.remaining = points; l.expiry = endOfYear(now().getYear() + 1); lots.add(l); }
        if (points != 0) addTxn(m.id, null, name, type, "POINT", points);
        if (tier != 0) addTxn(m.id, null, name, type, "SP_POINT", tier);
    }
    /** Takes points from the lots that expire first. */
    private void spendPoints(Member m, double amount, String name) {
        m.points -= amount;
        double left = amount;
        List<Lot> mine = list(lots, l -> l.memberId == m.id && l.remaining > 0);
        mine.sort(Comparator.comparing(l -> l.expiry));
        for (Lot l : mine) { double take = Math.min(left, l.remaining); l.remaining -= take; left -= take; }
        addTxn(m.id, null, name, "CreditUsage", "POINT", -amount);
    }
    private void addTxn(int memberId, String card, String name, String type, String code, double amount) {
        txns.add(new Txn(nextTxnId++, memberId, card, name, type, now(), code, amount));
    }
    private Object pointExpiry(Member m) {
        Map<LocalDateTime, Double> byDate = new TreeMap<>();
        for (Lot l : lots) if (l.memberId == m.id && l.remaining > 0 && l.expiry.isAfter(now())) byDate.merge(l.expiry, l.remaining, Double::sum);
        List<Object> out = new ArrayList<>();
        byDate.forEach((d, a) -> out.add(map("creditCode", "POINT", "creditAmount", num(a), "expiryDate", fmt(d))));
        return map("credits", out);
    }
    /** kind: Member (earn points), Topup or Payment (card); valid 5 minutes, consumed by scanQr. */
    private Object issueQr(int memberId, String kind, String cardNumber) {
        Ref q = new Ref();
        q.kind = kind; q.memberId = memberId; q.cardNumber = cardNumber; q.expires = now().plusMinutes(5);
        String content = kind.substring(0, 3).toUpperCase(Locale.ROOT) + "-" + newToken("");
        qrs.put(content, q);
        return map("qrcode", content, "serverTime", fmt(now()), "qrcodeExpiryDate", fmt(q.expires), "refCode", randomChars(UPPER + "0123456789", 6));
    }

    // --- cards
    private Map<String, Object> cardJson(Card c, boolean withToken) {
        return map("cardNumber", c.cardNumber, "cardName", nz(c.cardName), "cardGraphicURL", nz(c.cardGraphicURL),
                "cardStatus", nz(c.cardStatus), "cardHidden", c.hidden, "cardSystemCategory", nz(c.cardSystemCategory),
                "credits", map("creditCode", "CASH", "creditAmount", num(c.balance), "creditName", "Cash"), "token", withToken ? c.token : null);
    }
    /** The inventory card with this serial (and number, if given) that member m may add. */
    private Card addable(Member m, String serial, String number) {
        Card c = find(seed.cards, x -> x.serialNumber.equals(serial));
        if (c == null) throw new ApiError(404, -25004, "Card not found");
        if (c.owner != null) throw new ApiError(409, -25007, c.owner == m.id ? "This card is already in your wallet" : "This card is already registered");
        if (!c.active()) throw conflict("This card is not active");
        if (number != null && !c.cardNumber.equals(number.replace(" ", ""))) throw new ApiError(400, -25010, "Incorrect card number");
        return c;
    }
    private Card ownCard(Member m, String token) {
        Card c = find(seed.cards, x -> token.equals(x.token) && Objects.equals(x.owner, m.id));
        if (c == null) throw notFound("Card not found in your wallet");
        return c;
    }
    private Object cardOrder(Req r) {
        Member m = member(r);
        List<String> order = new ArrayList<>();
        for (String t : r.need("cards").split(",")) {
            if (t.isBlank()) continue; // the app leaves an empty slot for a card without a token
            String n = ownCard(m, t.trim()).cardNumber;
            if (!order.contains(n)) order.add(n);
        }
        for (String n : m.cardOrder) if (!order.contains(n)) order.add(n);
        m.cardOrder.clear();
        m.cardOrder.addAll(order);
        return empty();
    }
    private Object transfer(Req r) {
        Member m = member(r);
        Card a = ownCard(m, r.need("from")), b = ownCard(m, r.need("to"));
        double amount = r.num("creditAmount");
        if (r.str("creditCode") != null && !r.str("creditCode").equals("CASH")) throw bad("Only CASH can be transferred");
        if (amount <= 0) throw bad("Amount must be more than 0");
        if (a == b) throw bad("Source and destination are the same card");
        if (!a.active() || !b.active()) throw conflict("Card is not active");
        if (a.balance < amount) throw new ApiError(400, -402, "Insufficient balance");
        a.balance -= amount;
        b.balance += amount;
        addTxn(m.id, a.cardNumber, "Transfer to " + b.cardNumber, "CreditUsage", "CASH", -amount);
        addTxn(m.id, b.cardNumber, "Transfer from " + a.cardNumber, "CreditTopup", "CASH", amount);
        return empty();
    }

    // --- coupons, shop
    private boolean couponActive(Coupon c) { return !c.used && !now().isAfter(c.activeEnd); }
    private Object couponList(Req r) {
        Member m = member(r);
        String type = r.q("couponType");
        boolean active = type.equalsIgnoreCase("Active");
        if (!active && !type.equalsIgnoreCase("Inactive")) throw bad("Unknown couponType " + type);
        Map<String, Object> out = page(r, "coupons", newestFirst(list(coupons.values(), c -> c.memberId == m.id && couponActive(c) == active)),
                c -> map("shopCartID", c.id, "shopProductTitle", c.product.shopProductTitle, "dateActiveEnd", fmt(c.activeEnd),
                        "dateUsed", fmt(c.dateUsed), "image", c.product.image, "isUsed", c.used));
        out.put("serverTime", fmt(now()));
        return out;
    }
    private Map<String, Object> couponJson(Coupon c) {
        Product p = c.product;
        return map("shopCartID", c.id, "couponCode", c.couponCode, "shopProductCode", p.shopProductCode, "shopProductTitle", p.shopProductTitle,
                "shopProductDescription", p.shopProductDescription, "shopProductDetail", p.shopProductDetail, "dateActiveEnd", fmt(c.activeEnd),
                "dateUsed", fmt(c.dateUsed), "image", p.image, "qrcodeExpiryDate", fmt(c.qrExpiry), "isUsed", c.used, "serverTime", fmt(now()));
    }
    private Coupon ownCoupon(Member m, int id) {
        Coupon c = coupons.get(id);
        if (c == null || c.memberId != m.id) throw notFound("Coupon not found");
        return c;
    }
    private Object useCoupon(Req r) {
        Coupon c = ownCoupon(member(r), (int) r.num("shopCartID"));
        if (c.used) throw conflict("This coupon has already been used");
        if (now().isAfter(c.activeEnd)) throw conflict("This coupon has expired");
        c.used = true; c.dateUsed = now(); c.qrExpiry = now().plusMinutes(15);
        c.couponCode = randomChars(UPPER, 4) + "-" + randomChars("0123456789", 2);
        return couponJson(c);
    }
    private Product product(int id) {
        Product p = find(seed.products, x -> x.shopProductID == id);
        if (p == null) throw notFound("Product not found");
        return p;
    }
    private boolean productActive(Product p) { return p.dateActiveEnd == null || !now().isAfter(LocalDateTime.parse(p.dateActiveEnd, DT)); }
    private String redeemStatus(Member m, Product p) {
        if (p.quota != null && p.quotaUsed >= p.quota) return "LIMIT_QUOTA";
        if (p.perMemberLimit != null && list(coupons.values(), c -> c.memberId == m.id && c.product == p).size() >= p.perMemberLimit) return "LIMIT_PURCHASE";
        return "ALLOW";
    }
    private Object redeem(Req r) {
        Member m = member(r);
        Product p = product((int) r.num("shopProductID"));
        int tierNeeded = TIERS.indexOf(find(seed.categories, c -> c.shopCategoryID == p.shopCategoryID).shopCode);
        if (tierNeeded < 0 || !productActive(p)) throw conflict("This product cannot be redeemed");
        if (tierLevel(m.tierPoints) < tierNeeded) throw conflict("This reward is for " + TIERS.get(tierNeeded) + " members");
        String status = redeemStatus(m, p);
        if (!status.equals("ALLOW")) throw conflict(status.equals("LIMIT_QUOTA") ? "Fully redeemed" : "Redeem limit reached");
        if (m.points < p.price) throw new ApiError(400, -402, "Not enough points");
        if (p.price > 0) spendPoints(m, p.price, "Redeem " + p.shopProductTitle);
        p.quotaUsed++;
        Coupon c = new Coupon();
        c.id = nextCouponId++; c.memberId = m.id; c.product = p;
        c.activeEnd = now().toLocalDate().plusDays(p.couponValidDays).atTime(23, 59, 59);
        if (p.dateActiveEnd != null && LocalDateTime.parse(p.dateActiveEnd, DT).isBefore(c.activeEnd)) c.activeEnd = LocalDateTime.parse(p.dateActiveEnd, DT);
        coupons.put(c.id, c);
        addInboxItem(m, "You received a coupon: " + p.shopProductTitle, p.image, "tcc://coupon?id=" + c.id);
        return map("shopCartID", c.id);
    }
    private Map<String, Object> priceTag(Product p) { return map("creditCode", p.creditCode, "price", num(p.price), "creditUnitName", p.creditUnitName); }
    private Object products(Req r, int categoryId) {
        member(r);
        if (find(seed.categories, c -> c.shopCategoryID == categoryId) == null) throw notFound("Category not found");
        return page(r, "shopProducts", list(seed.products, p -> p.shopCategoryID == categoryId && productActive(p)),
                p -> map("shopProductID", p.shopProductID, "image", p.image, "shopProductTitle", p.shopProductTitle,
                        "shopProductDescription", p.shopProductDescription, "shopProductUnitPrice", priceTag(p)));
    }
    private Object productDetails(Req r, int id) {
        Member m = member(r);
        Product p = product(id);
        return map("shopProductID", p.shopProductID, "image", p.image, "shopProductTitle", p.shopProductTitle, "redeemStatus", redeemStatus(m, p),
                "shopProductDescription", p.shopProductDescription, "shopProductDetail", p.shopProductDetail,
                "dateActiveEnd", p.dateActiveEnd, "shopProductUnitPrice", priceTag(p));
    }

    // --- news, inbox
    private News news(int id) {
        News n = find(seed.news, x -> x.newsID == id);
        if (n == null) throw notFound("News not found");
        return n;
    }
    private Map<String, Object> newsJson(News n, boolean withProduct) {
        return map("newsID", n.newsID, "image", n.image, "activeStartDate", n.activeStartDate, "forwardLinkDisplay", n.forwardLinkDisplay,
                "title", n.title, "content", n.content, "newsType", n.newsType, "newsTags", n.newsTags,
                "shopProduct", withProduct && n.shopProductID != null ? map("shopProductID", n.shopProductID) : null);
    }
    /** Active news with the tag, newest first; splash news the member has accepted is left out. */
    private Object newsList(Req r) {
        Member m = optMember(r);
        String tag = r.q("newsTags");
        LocalDateTime now = now();
        List<News> list = list(seed.news, n -> n.newsTags.stream().anyMatch(tag::equalsIgnoreCase)
                && !now.isBefore(LocalDateTime.parse(n.activeStartDate, DT))
                && (n.activeEndDate == null || !now.isAfter(LocalDateTime.parse(n.activeEndDate, DT)))
                && !(tag.equalsIgnoreCase("splash") && m != null && m.acceptedNews.contains(n.newsID)));
        list.sort(Comparator.comparing((News n) -> n.activeStartDate).reversed());
        return page(r, "newsHeaders", list, n -> newsJson(n, true));
    }
    private void addInboxItem(Member m, String title, String image, String link) {
        Inbox i = new Inbox();
        i.id = nextInboxId++; i.memberId = m.id; i.title = title; i.image = image; i.link = link; i.date = now();
        inbox.put(i.id, i);
    }
    private Inbox ownInbox(Member m, int id) {
        Inbox i = inbox.get(id);
        if (i == null || i.memberId != m.id) throw notFound("Inbox item not found");
        return i;
    }

    // --- helpers
    private LocalDateTime now() { return LocalDateTime.now().plus(clockOffset).withNano(0); }
    private static LocalDateTime endOfYear(int year) { return LocalDateTime.of(year, 12, 31, 23, 59, 59); }
    private static String fmt(LocalDateTime t) { return t == null ? null : t.format(DT); }
    private static LocalDate parseDate(String s) {
        try { return LocalDate.parse(s, D); } catch (RuntimeException e) { throw bad("Date must be yyyy-MM-dd"); }
    }
    private static String nz(String s) { return s == null ? "" : s; }
    private static Map<String, Object> empty() { return new LinkedHashMap<>(); }
    private static int tierLevel(double tierPoints) {
        int l = 0;
        while (l + 1 < TIER_MIN.length && tierPoints >= TIER_MIN[l + 1]) l++;
        return l;
    }
    private Member memberByPhone(String phone) { return find(members.values(), m -> m.phone.equals(phone)); }
    private Customer customerByPhone(String phone) { return find(seed.customers, c -> c.phoneNumber.equals(phone) && !c.linked); }
    private static String phone(String p) {
        String s = p.replaceAll("[\\s-]", "");
        if (!s.matches("\\d{9,10}")) throw bad("Invalid mobile number");
        return s;
    }
    private static String pin(String p) { if (!p.matches("\\d{6}")) throw bad("The PIN must be 6 digits"); return p; }
    private static String gender(String g) { return "M".equals(g) || "F".equals(g) ? g : "-"; }
    private String randomChars(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }
    /** Whole numbers as integers (the wallet models read some amounts as Int), others as decimals. */
    private static Object num(double d) { return d == Math.rint(d) ? (Object) (long) d : (Object) d; }
    /** A JSON object; null values are left out when written. */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    private static <T> T find(Collection<T> c, Predicate<T> p) { for (T t : c) if (p.test(t)) return t; return null; }
    private static <T> List<T> list(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }
    private static <T> List<T> newestFirst(List<T> l) { Collections.reverse(l); return l; }
    /** 1-based paging: pageNo < 1 counts as 1; totalPage = ceil(n / pageSize), 0 when empty. */
    private static <T> Map<String, Object> page(Req r, String key, List<T> all, Function<T, Object> f) {
        int pageNo = Math.max(1, r.qInt("pageNo", 1)), pageSize = r.qInt("pageSize", 10);
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        List<Object> items = all.subList(from, Math.min(all.size(), from + pageSize)).stream().map(f).collect(Collectors.toList());
        return map(key, items, "pageNo", pageNo, "pageSize", pageSize, "totalPage", (all.size() + pageSize - 1) / pageSize);
    }
}
