/*
 * Stand-in for the shop's backend server, which can't be had: the REST API that the app's HyperService and
 * UserService call (under /api/), and the image host (any other path answers a plain placeholder PNG).
 * It keeps users, login tokens, profiles and addresses, favourites, carts and orders in memory, and reads the
 * catalogue, cities, coupons and a first user from catalogue.json beside this file.
 * Run: java -cp <gson.jar> stubs/server/shop/ShopServer.java [port (0 = free)] [data file]; it prints its URL.
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Serves the app's calls from memory: the constructor loads the data file, indexes sub-categories,
 * option values and townships with a back-link to their parent, adds its users, then starts
 * listening on the loopback address. handle turns each /api/ request into a Req, with query and
 * form fields in one map and the user found through the token header, and route picks a method by
 * the first path segment. A Refusal is answered with its status and message, any other runtime
 * failure with 400. Placing orders and toggling favourites change the loaded products' stock,
 * ordered and liked counts.
 */
public final class ShopServer {
    public static final Path DATA = Paths.get("stubs/server/shop/catalogue.json");
    private static final int PAGE = 10;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> options = new HashMap<>();
    private final Map<Integer, JsonObject> values = new HashMap<>();
    private final Map<Integer, JsonObject> subs = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> townships = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private int nextLine = 1, nextOrder = 1;
    private byte[] image;

    static final class User {
        int id;
        String first = "", last = "", gender = "", dob = "", phone = "", password = "", email = "", fbId = "";
        String street = "", suburb = "", township = "", city = "", cityId = "", townshipId = "";
        final List<Line> cart = new ArrayList<>();
        final Set<Integer> favs = new LinkedHashSet<>();
        final List<Order> orders = new ArrayList<>();
    }

    static final class Line {
        int id, product, quantity, unit;
        final TreeMap<Integer, Integer> chosen = new TreeMap<>(); // option id -> value id
        String added;
    }

    static final class Order {
        int id, fee, discount, subtotal, quantity;
        String date, address, coupon;
        final List<Line> lines = new ArrayList<>();
    }

    /** A refusal: answered with this HTTP status and a JSON message. */
    static final class Refusal extends RuntimeException {
        final int status;
        Refusal(int status, String message) { super(message); this.status = status; }
    }

    /** One request: path segments after /api/, query and form fields, JSON body, language, user of the token. */
    static final class Req {
        String method;
        String[] path;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        boolean mm;
        User user;
        int num(int i) { return Integer.parseInt(path[i]); }
        String q(String key) { return q.containsKey(key) ? q.get(key) : ""; }
    }

    private ShopServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        for (JsonElement c : data.getAsJsonArray("categories"))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subs")) {
                s.getAsJsonObject().addProperty("parent", c.getAsJsonObject().get("id").getAsInt());
                subs.put(id(s), s.getAsJsonObject());
            }
        for (JsonElement o : data.getAsJsonArray("options")) {
            options.put(id(o), o.getAsJsonObject());
            for (JsonElement v : o.getAsJsonObject().getAsJsonArray("values")) {
                v.getAsJsonObject().addProperty("option", id(o));
                values.put(id(v), v.getAsJsonObject());
            }
        }
        for (JsonElement p : data.getAsJsonArray("products")) products.put(id(p), p.getAsJsonObject());
        for (JsonElement c : data.getAsJsonArray("cities"))
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("townships")) {
                t.getAsJsonObject().addProperty("city", id(c));
                townships.put(id(t), t.getAsJsonObject());
            }
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            User user = newUser(str(o, "name"), str(o, "gender"), str(o, "dob"));
            user.phone = str(o, "phone");
            user.password = str(o, "password");
            user.email = str(o, "email");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ShopServer start(int port) throws IOException { return new ShopServer(port, DATA); }

    public static ShopServer start(int port, Path dataFile) throws IOException { return new ShopServer(port, dataFile); }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's `hyper.server` setting. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Paths.get(args[1]) : DATA);
        System.out.println(server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/api/")) {
            send(ex, 200, "image/png", placeholder());
            return;
        }
        int status = 200;
        JsonObject reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = java.util.Arrays.stream(path.substring(5).split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            parseFields(ex.getRequestURI().getRawQuery(), r.q);
            String body = read(ex.getRequestBody()).trim();
            if (body.startsWith("{")) r.body = GSON.fromJson(body, JsonObject.class);
            else parseFields(body, r.q);
            r.mm = "mm".equals(r.q("lang"));
            r.user = tokens.get(ex.getRequestHeaders().getFirst("token"));
            reply = route(r);
        } catch (Refusal e) {
            status = e.status;
            reply = result(status, false, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = result(400, false, "Bad request: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseFields(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private synchronized byte[] placeholder() throws IOException {
        if (image == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xB0BEC5));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            image = out.toByteArray();
        }
        return image;
    }

    private JsonObject route(Req r) {
        switch (r.path.length == 0 ? "" : r.path[0]) {
            case "mainsliders": return withData(sliders(r));
            case "categories": return withData(categories(r));
            case "subcat": return withData(subCategories(r.num(1), r));
            case "item": return withData(item(product(r.num(1)), r, true));
            case "items": return page(sorted(products.values(), Comparator.comparing(p -> str(p, "date")), true), r.num(1), r);
            case "topsale": return page(sorted(products.values(), Comparator.comparingInt(p -> num(p, "ordered")), true), r.num(1), r);
            case "itemsbysubcat": return page(bySubCategory(r), r.num(2), r);
            case "search": return page(search(r.q("name"), r), r.num(1), r);
            case "getcolors": return withData(colours(r));
            case "getquantity": return withData(quantity(r));
            case "addtofav": return toggleFavourite(need(r), product(r.num(1)));
            case "favitems": return withData(obj("items", need(r).favs.stream().map(id -> item(products.get(id), r, false)).collect(Collectors.toList())));
            case "addtocart": return putInCart(need(r), null, r);
            case "updatecart": return putInCart(need(r), line(need(r), r.body.get("cart_id").getAsInt()), r);
            case "itemsincart": return withData(obj("items", need(r).cart.stream().map(l -> cartLine(l, r)).collect(Collectors.toList())));
            case "deletecart": return deleteFromCart(need(r), Integer.parseInt(r.q("cart_id")));
            case "applyCoupon": need(r); return coupon(r.body.has("coupon_code") ? r.body.get("coupon_code").getAsString() : "");
            case "orders":
                if (r.path.length > 1) return orders(Collections.singletonList(order(need(r), r.num(1))), r);
                if ("POST".equals(r.method)) return placeOrder(need(r), r);
                List<Order> list = new ArrayList<>(need(r).orders);
                Collections.reverse(list);
                return orders(list, r);
            case "registerByPhone": return registerByPhone(r);
            case "registerByFacebook": return registerByFacebook(r);
            case "loginByPhone": return login(r);
            case "forgetpasssword": return resetPassword(r);
            case "userprofile": return withData(profile(need(r)));
            case "updateprofile": return updateProfile(need(r), r);
            case "updateaddress": return updateAddress(need(r), r);
            case "citywithtownship": return withData(cities(r));
            default: throw new Refusal(404, "No such API: " + String.join("/", r.path));
        }
    }

    // ---- JSON helpers ----

    private static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }

    private static String str(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    private static int num(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsInt() : 0; }

    /** The Myanmar (Unicode) text under key_mm when the request asks for lang=mm and the data has it. */
    private static String text(JsonObject o, String key, Req r) { return r.mm && o.has(key + "_mm") ? str(o, key + "_mm") : str(o, key); }

    /** An object from key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject result(int code, boolean status, String message) { return obj("code", code, "status", status, "message", message); }

    private static JsonObject ok(String message) { return result(200, true, message); }

    private static JsonObject withData(Object data) {
        JsonObject o = ok("");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---- catalogue ----

    private JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Refusal(404, "No such product: " + id);
        return p;
    }

    private List<JsonObject> sliders(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("sliders"))
            list.add(obj("id", String.valueOf(id(s)), "name", text(s.getAsJsonObject(), "name", r), "sliders", "images/sliders/" + id(s) + ".png"));
        return list;
    }

    private List<JsonObject> categories(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("categories_id", id(c), "categories_name", text(c, "name", r), "categories_image", "images/categories/" + id(c) + ".png",
                    "categories_icon", "images/categories/" + id(c) + ".png", "parent_id", 0, "sort_order", String.valueOf(list.size() + 1),
                    "categories_slug", text(c, "name", r), "categories_description_id", id(c), "language_id", r.mm ? 2 : 1));
        }
        return list;
    }

    private List<JsonObject> subCategories(int parent, Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : subs.values())
            if (num(s, "parent") == parent)
                list.add(obj("categories_id", id(s), "categories_image", "images/categories/" + id(s) + ".png",
                        "categories_icon", "images/categories/" + id(s) + ".png", "parent_id", parent,
                        "sort_order", String.valueOf(list.size() + 1), "categories_slug", text(s, "name", r)));
        return list;
    }

    private List<JsonObject> colours(Req r) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject colour = options.get(data.get("colour_option").getAsInt());
        for (JsonElement v : colour.getAsJsonArray("values"))
            list.add(obj("products_options_id", id(colour), "options_values_name", text(v.getAsJsonObject(), "name", r), "products_options_values_id", id(v)));
        return list;
    }

    /** Option id -> (value id -> extra price) of a product. */
    private static Map<Integer, Map<Integer, Integer>> optionsOf(JsonObject p) {
        Map<Integer, Map<Integer, Integer>> map = new TreeMap<>();
        if (p.has("options"))
            for (Map.Entry<String, JsonElement> o : p.getAsJsonObject("options").entrySet()) {
                Map<Integer, Integer> vals = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> v : o.getValue().getAsJsonObject().entrySet()) vals.put(Integer.parseInt(v.getKey()), v.getValue().getAsInt());
                map.put(Integer.parseInt(o.getKey()), vals);
            }
        return map;
    }

    private static int attributeId(int product, int value) { return product * 100 + value; }

    /** Stock of every combination that holds all the given option values. */
    private static int stock(JsonObject p, Set<Integer> chosen) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("stock").entrySet()) {
            Set<Integer> combination = new TreeSet<>();
            for (String v : e.getKey().split(",")) if (!v.isEmpty()) combination.add(Integer.parseInt(v));
            if (combination.containsAll(chosen)) sum += e.getValue().getAsInt();
        }
        return sum;
    }

    private static String combination(Line l) { return l.chosen.values().stream().sorted().map(String::valueOf).collect(Collectors.joining(",")); }

    private static int min(JsonObject p) { return p.has("min") ? num(p, "min") : 1; }

    private static int max(JsonObject p) { return p.has("max") ? num(p, "max") : 10; }

    /** An ItemVO (detail: option groups with their values), or a FavItemVO (fav: the favourites' attribute shape). */
    private JsonObject item(JsonObject p, Req r, boolean detail) {
        int id = id(p);
        JsonObject o = obj("products_id", id, "products_quantity", stock(p, Collections.<Integer>emptySet()), "products_model", "M-" + id,
                "products_image", "images/products/" + id + ".png", "products_price", str(p, "price"), "products_weight", "0.5",
                "products_weight_unit", "kg", "products_status", 1, "products_tax_class_id", 0, "manufacturers_id", 0,
                "products_ordered", num(p, "ordered"), "products_liked", num(p, "liked"), "low_limit", 0, "is_feature", 0,
                "products_slug", text(subs.get(num(p, "sub")), "name", r), "products_type", 0, "products_min_order", min(p),
                "products_max_stock", max(p), "language_id", r.mm ? 2 : 1, "products_name", text(p, "name", r),
                "products_description", p.has("description") ? text(p, "description", r) : "<p>" + text(p, "name", r) + "</p>",
                "products_url", "", "products_viewed", 0, "isLiked", r.user != null && r.user.favs.contains(id) ? 1 : 0,
                "sliders", new String[]{"images/products/" + id + ".png", "images/products/" + id + "b.png"},
                "products_original_price", p.has("original") ? str(p, "original") : "0");
        JsonArray groups = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> g : optionsOf(p).entrySet()) {
            JsonObject option = options.get(g.getKey());
            String name = text(option, "name", r);
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<Integer, Integer> v : g.getValue().entrySet()) {
                String value = text(values.get(v.getKey()), "name", r);
                items.add(detail
                        ? obj("products_attributes_id", attributeId(id, v.getKey()), "products_id", id, "options_id", g.getKey(),
                            "options_values_id", v.getKey(), "options_values_price", String.valueOf(v.getValue()), "price_prefix", "+",
                            "is_default", items.isEmpty() ? 1 : 0, "products_options_values_id", v.getKey(), "products_options_id", g.getKey(),
                            "products_options_values_name", value, "products_options_values_descriptions_id", v.getKey(),
                            "language_id", r.mm ? 2 : 1, "options_values_name", value)
                        : obj("products_attributes_id", attributeId(id, v.getKey()), "id", v.getKey(), "value", value,
                            "price", String.valueOf(v.getValue()), "price_prefix", "+"));
            }
            JsonObject first = items.get(0);
            groups.add(detail
                    ? obj("products_attributes_id", first.get("products_attributes_id"), "products_id", id, "options_id", g.getKey(),
                        "options_values_id", first.get("options_values_id"), "options_values_price", first.get("options_values_price"),
                        "price_prefix", "+", "is_default", 1, "products_options_id", g.getKey(), "products_options_name", name,
                        "products_options_descriptions_id", g.getKey(), "language_id", r.mm ? 2 : 1, "options_name", name, "oname", items)
                    : obj("option", obj("id", g.getKey(), "name", name, "is_default", 1), "values", items));
        }
        o.add("attribute", groups);
        return o;
    }

    private static List<JsonObject> sorted(Iterable<JsonObject> list, Comparator<JsonObject> order, boolean descending) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(out::add);
        out.sort(descending ? order.reversed() : order);
        return out;
    }

    private JsonObject page(List<JsonObject> list, int offset, Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < list.size() && i < offset + PAGE; i++) items.add(item(list.get(i), r, true));
        return withData(obj("items", items, "itemscount", list.size()));
    }

    /** Products of a sub-category (or of all sub-categories of a category), filtered by option value and price, sorted. */
    private List<JsonObject> bySubCategory(Req r) {
        int sub = r.num(1);
        String option = r.q("products_options_id"), value = r.q("products_options_values_id");
        String from = r.q("price_from"), to = r.q("price_to");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (num(p, "sub") != sub && num(subs.get(num(p, "sub")), "parent") != sub) continue;
            if (!option.isEmpty() && !option.equals("-1") && !value.isEmpty() && !value.equals("-1")) {
                Map<Integer, Integer> vals = optionsOf(p).get(Integer.parseInt(option));
                if (vals == null || !vals.containsKey(Integer.parseInt(value))) continue;
            }
            int price = num(p, "price");
            if (!from.isEmpty() && price < Integer.parseInt(from) || !to.isEmpty() && price > Integer.parseInt(to)) continue;
            list.add(p);
        }
        String[][] sorts = {{r.q("name"), "name"}, {r.q("price"), "price"}, {r.q("date"), "date"}};
        for (String[] s : sorts)
            if (s[0].equals("asc") || s[0].equals("desc")) {
                Comparator<JsonObject> c = s[1].equals("price") ? Comparator.comparingInt(p -> num(p, "price"))
                        : Comparator.comparing(p -> text(p, s[1], r).toLowerCase());
                return sorted(list, c, s[0].equals("desc"));
            }
        return list;
    }

    private List<JsonObject> search(String keyword, Req r) {
        String k = keyword.trim().toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values())
            if (str(p, "name").toLowerCase().contains(k) || str(p, "name_mm").contains(k)) list.add(p);
        return list;
    }

    private JsonObject quantity(Req r) {
        JsonObject p = product(r.body.get("products_id").getAsInt());
        Set<Integer> chosen = new TreeSet<>();
        Map<Integer, Map<Integer, Integer>> opts = optionsOf(p);
        for (JsonElement a : r.body.getAsJsonArray("products_attributes_id")) {
            int value = a.getAsInt() - attributeId(id(p), 0);
            JsonObject v = values.get(value);
            if (v == null || !opts.containsKey(num(v, "option")) || !opts.get(num(v, "option")).containsKey(value))
                throw new Refusal(400, "No such option of this product: " + a);
            chosen.add(value);
        }
        return obj("product_quantity", stock(p, chosen), "products_min_order", min(p), "products_max_stock", max(p));
    }

    private List<JsonObject> cities(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> towns = new ArrayList<>();
            for (JsonElement t : c.getAsJsonArray("townships"))
                towns.add(obj("township_id", id(t), "township_name", text(t.getAsJsonObject(), "name", r), "delivery_fees", num(t.getAsJsonObject(), "fee")));
            list.add(obj("city_id", id(c), "city_name", text(c, "name", r), "township", towns));
        }
        return list;
    }

    // ---- users ----

    private User need(Req r) {
        if (r.user == null) throw new Refusal(401, "Please log in first");
        return r.user;
    }

    private User newUser(String name, String gender, String dob) {
        User u = new User();
        u.id = users.size() + 1;
        u.first = name;
        u.gender = gender;
        u.dob = dob;
        users.add(u);
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users) if (!phone.isEmpty() && u.phone.equals(phone)) return u;
        return null;
    }

    /** A login: a new token for the user, answered with the CustomerVO the app stores. */
    private JsonObject loggedIn(User u, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject reply = ok(message);
        reply.add("data", obj("customer", obj("customers_id", u.id, "customers_gender", u.gender, "customers_firstname", u.first,
                "customers_lastname", u.last, "customers_dob", u.dob, "email", u.email, "user_name", u.first,
                "customers_default_address_id", 0, "customers_telephone", u.phone, "isActive", 1, "fb_id", u.fbId,
                "customers_picture", "images/users/" + u.id + ".png", "remember_token", token, "token", token)));
        return reply;
    }

    private JsonObject registerByPhone(Req r) {
        if (r.q("phone").isEmpty() || r.q("password").isEmpty()) throw new Refusal(422, "Phone number and password are required");
        if (byPhone(r.q("phone")) != null) throw new Refusal(409, "This phone number is already registered");
        User u = newUser(r.q("name"), r.q("gender"), r.q("dob"));
        u.phone = r.q("phone");
        u.password = r.q("password");
        return loggedIn(u, "Registered");
    }

    private JsonObject registerByFacebook(Req r) {
        if (r.q("fb_id").isEmpty()) throw new Refusal(422, "fb_id is required");
        User u = null;
        for (User each : users) if (each.fbId.equals(r.q("fb_id"))) u = each;
        if (u == null) {
            u = newUser(r.q("name"), r.q("gender"), "");
            u.fbId = r.q("fb_id");
        }
        u.first = r.q("name");
        u.email = r.q("email");
        return loggedIn(u, "Logged in with Facebook");
    }

    private JsonObject login(Req r) {
        User u = byPhone(r.q("phone"));
        if (u == null || !u.password.equals(r.q("password"))) throw new Refusal(401, "Wrong phone number or password");
        return loggedIn(u, "Logged in");
    }

    private JsonObject resetPassword(Req r) {
        User u = byPhone(r.q("phone"));
        if (u == null) return result(200, false, "No account with this phone number");
        if (r.q("password").isEmpty()) return result(200, false, "The new password is empty");
        u.password = r.q("password");
        return ok("Password changed");
    }

    private JsonObject profile(User u) {
        return obj("customers_id", u.id, "customers_picture", "images/users/" + u.id + ".png", "email", u.email,
                "entry_street_address", u.street, "entry_city", u.city, "township", u.township, "entry_suburb", u.suburb,
                "customers_firstname", u.first, "customers_lastname", u.last, "customers_dob", u.dob,
                "customers_telephone", u.phone, "city_id", u.cityId, "township_id", u.townshipId);
    }

    private JsonObject updateProfile(User u, Req r) {
        User other = byPhone(r.q("customers_telephone"));
        if (other != null && other != u) return result(200, false, "This phone number belongs to another account");
        u.first = r.q("customers_firstname");
        u.last = r.q("customers_lastname");
        u.dob = r.q("customers_dob");
        u.phone = r.q("customers_telephone");
        return ok("Profile updated");
    }

    private JsonObject updateAddress(User u, Req r) {
        JsonObject t = townships.get(Integer.parseInt(r.q("township_id")));
        if (t == null || !String.valueOf(num(t, "city")).equals(r.q("city_id"))) return result(200, false, "Choose a township of the city");
        u.street = r.q("entry_street_address");
        u.suburb = r.q("entry_suburb");
        u.township = r.q("township");
        u.city = r.q("entry_city");
        u.cityId = r.q("city_id");
        u.townshipId = r.q("township_id");
        return ok("Address saved");
    }

    // ---- favourites and cart ----

    private JsonObject toggleFavourite(User u, JsonObject p) {
        boolean added = u.favs.add(id(p));
        if (!added) u.favs.remove(id(p));
        p.addProperty("liked", num(p, "liked") + (added ? 1 : -1));
        JsonObject reply = ok("");
        reply.add("data", obj("success", added ? "2" : "1", "message", added ? "Added to favourites" : "Removed from favourites"));
        return reply;
    }

    private Line line(User u, int cartId) {
        for (Line l : u.cart) if (l.id == cartId) return l;
        throw new Refusal(404, "No such item in the cart");
    }

    /** Adds a line to the cart (or to the quantity of the same product with the same options), or replaces a line. */
    private JsonObject putInCart(User u, Line line, Req r) {
        String message = line == null ? "Added to the cart" : "The cart is updated";
        JsonObject p = product(r.body.get("products_id").getAsInt());
        Map<Integer, Map<Integer, Integer>> opts = optionsOf(p);
        Line l = new Line();
        l.product = id(p);
        l.quantity = r.body.get("quantity").getAsInt();
        if (r.body.has("option_id"))
            for (JsonElement o : r.body.getAsJsonArray("option_id")) {
                int value = r.body.get(o.getAsString()).getAsInt();
                if (!opts.containsKey(o.getAsInt()) || !opts.get(o.getAsInt()).containsKey(value)) throw new Refusal(422, "No such option of this product");
                l.chosen.put(o.getAsInt(), value);
            }
        for (Integer option : opts.keySet())
            if (!l.chosen.containsKey(option)) throw new Refusal(422, "Choose the " + str(options.get(option), "name"));
        if (line == null)
            for (Line same : u.cart) if (same.product == l.product && same.chosen.equals(l.chosen)) { line = same; l.quantity += same.quantity; }
        checkQuantity(p, l);
        if (line == null) {
            l.id = nextLine++;
            l.added = now();
            u.cart.add(l);
        } else {
            line.product = l.product;
            line.quantity = l.quantity;
            line.chosen.clear();
            line.chosen.putAll(l.chosen);
        }
        if (r.body.has("fav_item") && r.body.get("fav_item").getAsBoolean()) u.favs.remove(l.product);
        return ok(message);
    }

    private static void checkQuantity(JsonObject p, Line l) {
        int left = stock(p, new TreeSet<>(l.chosen.values()));
        if (l.quantity < min(p) || l.quantity > max(p)) throw new Refusal(422, "Order between " + min(p) + " and " + max(p) + " of " + str(p, "name"));
        if (l.quantity > left) throw new Refusal(422, "Only " + left + " of " + str(p, "name") + " left");
    }

    private JsonObject deleteFromCart(User u, int cartId) {
        for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); )
            if (it.next().id == cartId) {
                it.remove();
                return ok("Removed from the cart");
            }
        return result(200, false, "No such item in the cart");
    }

    private int unitPrice(Line l) {
        int price = num(products.get(l.product), "price");
        Map<Integer, Map<Integer, Integer>> opts = optionsOf(products.get(l.product));
        for (Map.Entry<Integer, Integer> c : l.chosen.entrySet()) price += opts.get(c.getKey()).get(c.getValue());
        return price;
    }

    private JsonObject cartLine(Line l, Req r) {
        JsonObject p = products.get(l.product);
        List<JsonObject> attributes = new ArrayList<>();
        for (Map.Entry<Integer, Integer> c : l.chosen.entrySet())
            attributes.add(obj("attribute_name", text(options.get(c.getKey()), "name", r), "attribute_value", text(values.get(c.getValue()), "name", r),
                    "options_id", c.getKey(), "options_values_id", c.getValue(), "prefix", "+", "products_attributes_id", attributeId(l.product, c.getValue()),
                    "values_price", String.valueOf(optionsOf(p).get(c.getKey()).get(c.getValue()))));
        return obj("customers_basket_id", l.id, "customers_id", r.user.id, "products_id", String.valueOf(l.product),
                "customers_basket_quantity", l.quantity, "final_price", String.valueOf(unitPrice(l) * l.quantity),
                "customers_basket_date_added", l.added, "is_order", 0, "session_id", "", "model", "M-" + l.product, "products_type", 0,
                "min_order", min(p), "max_order", max(p), "image", "images/products/" + l.product + ".png", "products_name", text(p, "name", r),
                "price", String.valueOf(unitPrice(l)), "weight", "0.5", "unit", "kg", "products_slug", text(subs.get(num(p, "sub")), "name", r),
                "attributes", attributes, "products_original_price", p.has("original") ? str(p, "original") : "0");
    }

    // ---- coupons and orders ----

    /** The coupon's CouponVO: status false only for a missing code; success false for an unknown or expired one. */
    private JsonObject coupon(String code) {
        if (code.trim().isEmpty()) return obj("code", 200, "status", false, "success", false, "message", "Enter a coupon code");
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "code").equalsIgnoreCase(code.trim())) continue;
            if (LocalDate.parse(str(c, "expires")).isBefore(LocalDate.now()))
                return obj("code", 200, "status", true, "success", false, "message", "This coupon has expired");
            return obj("code", 200, "status", true, "success", true, "message", "Coupon applied", "coupon_discount", num(c, "discount"));
        }
        return obj("code", 200, "status", true, "success", false, "message", "No such coupon");
    }

    /** An order from the whole cart: stock checked and taken, delivery fee of the township, coupon discount; the cart is emptied. */
    private JsonObject placeOrder(User u, Req r) {
        if (u.cart.isEmpty()) return result(200, false, "The cart is empty");
        JsonObject t = townships.get(Integer.parseInt(r.q("township_id")));
        if (t == null) return result(200, false, "Choose a township for the delivery");
        JsonObject coupon = r.q("coupon_code").isEmpty() ? null : coupon(r.q("coupon_code"));
        if (coupon != null && !coupon.get("success").getAsBoolean()) return result(200, false, coupon.get("message").getAsString());
        try {
            for (Line l : u.cart) checkQuantity(products.get(l.product), l);
        } catch (Refusal e) {
            return result(200, false, e.getMessage());
        }
        Order o = new Order();
        o.id = nextOrder++;
        o.date = now();
        o.address = String.join(", ", r.q("name"), r.q("delivery_phone"), r.q("entry_street_address"), r.q("entry_suburb"), r.q("township"), r.q("entry_city"));
        o.fee = num(t, "fee");
        o.coupon = r.q("coupon_code");
        for (Line l : u.cart) {
            JsonObject p = products.get(l.product);
            JsonObject stock = p.getAsJsonObject("stock");
            stock.addProperty(combination(l), stock.get(combination(l)).getAsInt() - l.quantity);
            p.addProperty("ordered", num(p, "ordered") + l.quantity);
            l.unit = unitPrice(l);
            o.subtotal += l.unit * l.quantity;
            o.quantity += l.quantity;
            o.lines.add(l);
        }
        o.discount = coupon == null ? 0 : Math.min(coupon.get("coupon_discount").getAsInt(), o.subtotal);
        u.cart.clear();
        u.orders.add(o);
        JsonObject reply = ok("Your order is placed");
        reply.addProperty("orders_id", o.id);
        return reply;
    }

    private Order order(User u, int id) {
        for (Order o : u.orders) if (o.id == id) return o;
        throw new Refusal(404, "No such order");
    }

    private JsonObject orders(List<Order> list, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : list) {
            List<JsonObject> lines = new ArrayList<>();
            for (Line l : o.lines) {
                JsonObject p = products.get(l.product);
                List<JsonObject> attributes = new ArrayList<>();
                for (Map.Entry<Integer, Integer> c : l.chosen.entrySet())
                    attributes.add(obj("orders_products_attributes_id", attributeId(l.product, c.getValue()), "orders_id", o.id, "orders_products_id", l.id,
                            "products_id", l.product, "products_options", text(options.get(c.getKey()), "name", r),
                            "products_options_values", text(values.get(c.getValue()), "name", r),
                            "options_values_price", String.valueOf(optionsOf(p).get(c.getKey()).get(c.getValue())), "price_prefix", "+"));
                lines.add(obj("image", "images/products/" + l.product + ".png", "model", "M-" + l.product, "orders_products_id", l.id,
                        "orders_id", o.id, "products_id", l.product, "products_model", "M-" + l.product, "products_name", text(p, "name", r),
                        "products_price", String.valueOf(l.unit), "final_price", String.valueOf(l.unit * l.quantity), "products_tax", "0",
                        "products_quantity", l.quantity, "attributes", attributes));
            }
            out.add(obj("orders_id", o.id, "order_price", String.valueOf(o.subtotal + o.fee - o.discount), "date_purchased", o.date,
                    "total_quantity", o.quantity, "products", lines, "total_price", String.valueOf(o.subtotal), "orders_status_id", 1,
                    "orders_status", r.mm ? "စောင့်ဆိုင်းဆဲ" : "Pending", "cmt", "", "customized_id", String.format("HY-%05d", o.id),
                    "payment_method", r.mm ? "ပစ္စည်းရောက်ငွေချေ" : "Cash on delivery", "delivery_address", o.address,
                    "delivery_fees", o.fee, "coupon_code", o.coupon, "coupon_discount", o.discount));
        }
        JsonObject reply = ok("");
        reply.add("orders", GSON.toJsonTree(out));
        return reply;
    }
}
