/*
 * Stand-in for the app's own server: every URL in com.pririfen.tlakapp.Utils.Config (Config.Base_Url + path).
 * A small working HTTP server on loopback (JDK com.sun.net.httpserver, JSON through org.json). Its data starts
 * from seed.json beside this file (one sample tour and a second departure) and lives in memory: it checks
 * passcodes and tokens, registers travellers, keeps likes, comments, contributions, profiles, alarms, SOS alerts,
 * feedback, support messages, manager notifications and location reports, and later answers reflect them.
 * Images are URLs on this server: /img/... are plain placeholder PNGs made here (one solid colour each),
 * /media/... are pictures posted to it (and the seed feed's pictures), /doc/... the tour documents, /about the
 * page behind aboutTlak; GET /records/<kind> lists what was kept (sos, feedback, tlaksupport, notification, location).
 *
 * Run (from the repo root; org.json comes from Robolectric's android-all jar):
 *   java -cp <android-all.jar> stubs/tlakserver/TlakServer.java [port]   (default 8088, 0 = a free port)
 * Tests: TlakServer.shared() starts one server per class loader on a free port and sets the system property
 *        tlak.base_url, which Config.Base_Url reads when Config loads (so call it before anything touches Config);
 *        reset() puts the seed state back, records(kind) returns what was kept.
 */
package tlakserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class TlakServer {

    public static final String PROPERTY = "tlak.base_url";
    private static final String EXPIRED = "Your session has expired. Please log in again.";
    private static final String NO_NAME = "No Name";
    private static TlakServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private boolean verbose;

    private JSONObject seed;
    private final Map<String, JSONObject> packages = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> travellers = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JSONObject> posts = new ArrayList<>();
    private final List<JSONObject> alarms = new ArrayList<>();
    private final Map<String, JSONArray> kept = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private int nextId;

    private TlakServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "tlak-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free one). */
    public static TlakServer start(int port) {
        try {
            return new TlakServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in on port " + port, e);
        }
    }

    /** One server per class loader, on a free port, with tlak.base_url pointing at it (set before Config loads). */
    public static synchronized TlakServer shared() {
        if (shared == null) {
            TlakServer[] made = new TlakServer[1];
            Thread t = new Thread(() -> made[0] = start(0));   // a daemon starter makes the dispatcher a daemon too
            t.setDaemon(true);
            t.start();
            try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            shared = made[0];
            System.setProperty(PROPERTY, shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        TlakServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        s.verbose = true;
        System.out.println("TLAK server stand-in listening at " + s.baseUrl() + "  (sample passcode " + s.seed.optString("samplePasscode") + ")");
    }

    /** Back to the seed state: seed tours and travellers, no tokens, seed feed, nothing kept. */
    public synchronized void reset() {
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the seed tour", e);
        }
    }

    private void load() throws Exception {
        String text;
        try (InputStream in = TlakServer.class.getResourceAsStream("seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/tlakserver/seed.json")), StandardCharsets.UTF_8);
            seed = new JSONObject(text.replace("{base}", base));
        }
        packages.clear(); travellers.clear(); tokens.clear(); posts.clear(); alarms.clear(); kept.clear(); media.clear();
        nextId = 5000;
        for (JSONObject p : objs(seed, "packages")) packages.put(p.optString("pkgId"), p);
        for (JSONObject t : objs(seed, "travellers")) travellers.put(t.optInt("travelerId"), t);
        long now = System.currentTimeMillis();
        for (JSONObject f : objs(seed, "feed")) {
            f.put("created", now - f.optLong("minutesAgo") * 60000L);
            for (JSONObject c : objs(f, "comments")) stamp(c, now - c.optLong("minutesAgo") * 60000L);
            for (String name : strings(f.optJSONArray("images"))) media.put(name, png("media/" + name));
            posts.add(f);
        }
    }

    /** What the server kept of one kind: sos, feedback, tlaksupport, notification, location. */
    public synchronized JSONArray records(String kind) {
        return copy(kept.computeIfAbsent(kind, k -> new JSONArray()));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("img/")) {
                out = png(path);
                type = "image/png";
            } else if (path.startsWith("media/") || path.startsWith("doc/") || path.equals("about")) {
                synchronized (this) { out = path.equals("about") ? seed.optString("aboutHtml").getBytes(StandardCharsets.UTF_8) : file(path); }
                type = path.equals("about") ? "text/html; charset=utf-8" : path.startsWith("doc/") ? "text/plain; charset=utf-8" : imageType(out);
                if (out == null) { code = 404; out = new byte[0]; }
            } else if (path.startsWith("records/")) {
                out = records(path.substring(8)).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JSONObject answer = answer(path, text.isEmpty() ? new JSONObject() : new JSONObject(text));
                if (answer == null) { code = 404; answer = fail("Unknown endpoint " + path); }
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                if (verbose) System.out.println(ex.getRequestMethod() + " /" + path + " -> status " + answer.opt("status") + " " + answer.optString("message"));
            }
        } catch (Exception e) {
            code = 400;
            out = fail("Bad request: " + e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private byte[] file(String path) {
        if (path.startsWith("media/")) return media.get(path.substring(6));
        String[] part = path.split("/");                      // doc/<pkgId>/<file>
        JSONObject pkg = part.length == 3 ? packages.get(part[1]) : null;
        if (pkg != null) for (JSONObject group : objs(pkg, "documents"))
            for (JSONObject f : objs(group, "files"))
                if (f.optString("file").equals(part[2])) return f.optString("content").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    synchronized JSONObject answer(String path, JSONObject q) throws Exception {
        String token = q.optString("token", null);
        JSONObject me = token == null ? null : travellers.get(tokens.get(token));
        if (token != null && me == null) return path.equals("logout") ? ok("You are already logged out.") : fail(EXPIRED);
        switch (path) {
            case "login": return login(q);
            case "traveler": return register(q);
            case "commanPasscode": return ok("").put("passcode", seed.optString("samplePasscode"));
            case "version_code": return ok("").put("versionCode", String.valueOf(seed.optInt("appVersionCode")));
            case "occupantidupdate": return occupant(q);
            case "real_time_data": return location(q);
            case "add_alarm": return addAlarm(q, me);
            case "alarm_status": return alarmStatus(q);
        }
        if (me == null) return fail(EXPIRED);
        JSONObject pkg = packages.get(me.optString("pkgId"));
        switch (path) {
            case "logout": return logout(me, token);
            case "avatar": return avatars();
            case "comman": return common(me, pkg);
            case "chatboardgroupdata": return chatBoard(pkg);
            case "all_departure": return departures(q, pkg);
            case "itinearyList":
            case "itineary": return list("itinearies", itinerary(pkg), "itinerary");
            case "hotel": return list("hotels", hotels(pkg, me, false), "hotels");
            case "hotelList": return list("hotels", hotels(pkg, me, true), "hotels");
            case "add_hotels": return addHotel(q, pkg);
            case "flight": return list("flight", flights(pkg), "flights");
            case "optionalPoi": return list("toptionalPoi", arr(pkg, "optionalPois"), "experiences");
            case "transports": return list("transports", arr(pkg, "transports"), "transports");
            case "placetovisit": return list("places", places(pkg), "places").put("tourPackage", tourPackage(pkg));
            case "topAttraction": return images(list("locationPoi", topAttractions(pkg), "attractions"));
            case "poiList": return images(list("poiList", poiList(pkg), "points of interest"));
            case "weather": return list("weather", weather(pkg), "weather");
            case "events": return list("events", events(pkg), "events");
            case "restaurents": return list("restaurents", arr(pkg, "restaurants"), "restaurants");
            case "shoppings": return list("shoppings", arr(pkg, "shoppings"), "shops");
            case "mapDetail": return mapDetail(q, pkg, me);
            case "banner": return ok("").put("bannerImage", pkg.optJSONObject("banner").optString("bannerImage"))
                    .put("title", pkg.optJSONObject("banner").optString("title")).put("description", pkg.optJSONObject("banner").optString("description"))
                    .put("contentImage", pkg.optJSONObject("banner").optString("contentImage"));
            case "allDocument": return list("travelDocuments", documents(pkg), "documents");
            case "countryguide": return list("countryTravelGuide", arr(pkg, "countryGuide"), "country guide").put("countryImageUrl", base + "img/country/")
                    .put("electricSocketImageUrl", base + "img/socket/").put("destinationImageUrl", base + "img/destination/").put("countryFlagUrl", base + "img/flag/");
            case "emergencyContacts": return list("country", arr(pkg, "emergencyContacts"), "emergency contacts");
            case "optional-departure": return list("optionalDeparture", arr(pkg, "optionalDepartures"), "optional departures");
            case "inclusion": return list("inclusions", arr(pkg, "inclusions"), "inclusions").put("img_url", base + "img/inclusion/");
            case "exclusion": return list("exclusions", arr(pkg, "exclusions"), "exclusions");
            case "getFeed": return feed(me, token);
            case "feedActivity": return feedActivity(q, me);
            case "getComment": return comments(q);
            case "setContribution": return contribute(q, me, pkg);
            case "getContribution": return contributions(q, me);
            case "profile": return ok("").put("crownNo", crown(me)).put("traveler", profile(me));
            case "travelerList": return travelerList(me, token);
            case "updateprofile": return updateProfile(q, me);
            case "sos": return sos(q, me, pkg);
            case "feedback": return keepMessage("feedback", q, me, "message", "Please write your feedback.", "Thank you for your feedback!");
            case "tlaksupport": return keepMessage("tlaksupport", q, me, "content", "Please write your message.",
                    "Thank you, TLAK support will reply to " + (q.optString("email").isEmpty() ? "you" : q.optString("email")) + " soon.");
            case "getmanager_notificationdata": return isManager(me) ? list("data", arr(pkg, "notificationTemplates"), "templates") : fail("Only the tour manager can send notifications.");
            case "manager_notification": return notifyGroup(q, me, pkg);
            case "all_alarm": return ok("").put("alarms", alarmsOf(pkg.optString("pkgId")));
        }
        if (path.startsWith("detailItineary/")) {
            for (JSONObject d : objs(itinerary(pkg)))
                if (d.optString("itinearyId").equals(path.substring(15)))
                    return ok("").put("itinearies", new JSONObject().put("itinearyImage", d.optString("itinearyImage")).put("dayNumber", d.optString("dayNumber"))
                            .put("dayHeading", d.optString("dayHeading")).put("description", d.optString("description")).put("pkgName", pkg.optString("pkgName")))
                            .put("tourPackage", tourPackage(pkg));
            return fail("Itinerary day not found.");
        }
        return null;
    }

    private JSONObject login(JSONObject q) throws Exception {
        String code = q.optString("passcode").trim();
        for (JSONObject pkg : packages.values()) {
            boolean manager = code.equalsIgnoreCase(pkg.optString("managerPasscode"));
            if (code.isEmpty() || !(manager || code.equalsIgnoreCase(pkg.optString("passcode")))) continue;
            String type = manager ? "Manager" : "Traveller";
            JSONArray peoples = new JSONArray();
            for (JSONObject p : objs(pkg, "people"))
                if (type.equals(p.optString("type")))
                    peoples.put(new JSONObject().put("peopleName", p.optString("peopleName")).put("peopleId", p.optString("peopleId")).put("occupied", p.optString("occupied")));
            if (!manager) peoples.put(new JSONObject().put("peopleName", NO_NAME).put("peopleId", "").put("occupied", "0"));
            JSONArray languages = new JSONArray();
            for (String l : strings(pkg.optJSONArray("languages"))) languages.put(new JSONObject().put("language", l));
            return ok("Welcome to " + pkg.optString("pkgName"))
                    .put("tourpackage", new JSONObject().put("pkgId", pkg.optString("pkgId")).put("userId", pkg.optString("userId"))
                            .put("pkgName", pkg.optString("pkgName")).put("companyName", pkg.optString("companyName")).put("tenantId", pkg.optString("tenantId"))
                            .put("passcode", pkg.optString(manager ? "managerPasscode" : "passcode")).put("travelerType", type).put("peoples", peoples))
                    .put("language", languages);
        }
        return fail("Invalid passcode. Please check the passcode your tour operator gave you.");
    }

    private JSONObject register(JSONObject q) throws Exception {
        JSONObject pkg = packages.get(q.optString("pkgId"));
        String code = q.optString("passcode");
        if (pkg == null || code.isEmpty() || !(code.equalsIgnoreCase(pkg.optString("passcode")) || code.equalsIgnoreCase(pkg.optString("managerPasscode"))))
            return fail("Invalid tour package or passcode.");
        String peopleId = q.optString("peopleId").trim(), name = q.optString("peopleName").trim();
        JSONObject person = peopleId.isEmpty() ? null : find(arr(pkg, "people"), "peopleId", peopleId);
        if (!peopleId.isEmpty() && person == null) return fail("This person is not on the tour.");
        if (person == null) {
            if (name.isEmpty() || name.equalsIgnoreCase(NO_NAME)) return fail("Please enter your name.");
            for (JSONObject p : objs(pkg, "people")) if (p.optString("peopleName").equalsIgnoreCase(name)) person = p;
            if (person == null) {
                person = new JSONObject().put("peopleId", String.valueOf(++nextId)).put("peopleName", name).put("phone", "").put("occupied", "0")
                        .put("type", code.equalsIgnoreCase(pkg.optString("managerPasscode")) ? "Manager" : "Traveller");
                pkg.getJSONArray("people").put(person);
            }
        }
        JSONObject t = null;
        for (JSONObject x : travellers.values())
            if (x.optString("pkgId").equals(pkg.optString("pkgId")) && x.optString("peopleId").equals(person.optString("peopleId"))) t = x;
        if (t == null) {
            int id = ++nextId;
            String gender = q.optString("gender", "Undefined");
            t = new JSONObject().put("travelerId", id).put("pkgId", pkg.optString("pkgId")).put("peopleId", person.optString("peopleId"))
                    .put("travelerName", person.optString("peopleName")).put("type", person.optString("type")).put("gender", gender)
                    .put("travelerEmail", "").put("travelerPhone", person.optString("phone")).put("travelerDOB", "").put("travelerAddress", "")
                    .put("profilePicture", base + "img/avatar/default_" + (gender.equalsIgnoreCase("female") ? "female" : "male") + ".png")
                    .put("bannerImage", base + "img/banner/profile_default.png").put("totalDeparture", 0)
                    .put("quickUserID", "tlak" + id).put("password", UUID.randomUUID().toString().substring(0, 12));
            travellers.put(id, t);
        }
        if (!q.optString("travelerEmail").isEmpty()) t.put("travelerEmail", q.optString("travelerEmail"));
        if (!q.optString("language").isEmpty()) t.put("language", q.optString("language"));
        t.put("deviceType", q.optString("DeviceType")).put("deviceId", q.optString("DeviceId"));
        person.put("occupied", "1");
        tokens.values().removeIf(Integer.valueOf(t.optInt("travelerId"))::equals);   // a new registration ends the traveller's earlier token
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, t.optInt("travelerId"));
        return ok("Registered")
                .put("travellers", new JSONObject().put("profilePicture", t.optString("profilePicture")).put("people_id", t.optString("peopleId"))
                        .put("travelerName", t.optString("travelerName")).put("gender", t.optString("gender")).put("token", token)
                        .put("travelerEmail", t.optString("travelerEmail")).put("quickUserID", t.optString("quickUserID")).put("password", t.optString("password"))
                        .put("travelerId", t.optString("travelerId")).put("type", t.optString("type")))
                .put("passcode", code).put("packageName", pkg.optString("pkgName")).put("packageId", pkg.optString("pkgId"))
                .put("tenantId", pkg.optString("tenantId")).put("userId", pkg.optString("userId"));
    }

    private JSONObject logout(JSONObject me, String token) throws Exception {
        tokens.remove(token);
        if (!tokens.containsValue(me.optInt("travelerId"))) {
            JSONObject person = find(arr(packages.get(me.optString("pkgId")), "people"), "peopleId", me.optString("peopleId"));
            if (person != null) person.put("occupied", "0");
        }
        return ok("You have been logged out.");
    }

    private JSONObject avatars() throws Exception {
        JSONObject a = ok("").put("url", base + "img/avatar/");
        JSONArray all = new JSONArray();
        for (String gender : new String[]{"male", "female"}) {
            JSONArray list = new JSONArray();
            for (String image : strings(seed.optJSONObject("avatars").optJSONArray(gender))) {
                list.put(new JSONObject().put("gender", gender).put("images", image));
                all.put(new JSONObject().put("gender", gender).put("images", image));
            }
            a.put(gender, list);
        }
        return a.put("undefined", all);                        // the app keys the list by the lower-cased gender it registered with
    }

    private JSONObject common(JSONObject me, JSONObject pkg) throws Exception {
        return ok("").put("crownNumber", crown(me)).put("logo", pkg.optString("logo")).put("agentOrCompanyName", pkg.optString("agentOrCompanyName"))
                .put("bannerImage", pkg.optString("bannerImage")).put("packageName", pkg.optString("pkgName"))
                .put("startDate", date(pkg.optInt("startDay"))).put("endDate", date(pkg.optInt("endDay")))
                .put("aboutTlak", base + "about").put("terms", pkg.optString("terms")).put("tourPackage", tourPackage(pkg))
                .put("supportDetails", new JSONObject().put("placard", pkg.optJSONObject("placard")).put("departureManager", arr(pkg, "departureManager"))
                        .put("departureGuide", arr(pkg, "departureGuide")).put("comanyContact", arr(pkg, "comanyContact")));
    }

    private JSONObject occupant(JSONObject q) throws Exception {
        JSONObject t = travellers.get(toInt(q.optString("travelerId")));
        if (t == null || !t.optString("pkgId").equals(q.optString("PackageID"))) return fail("Unknown traveller.");
        if (q.has("occupantId")) t.put("occupantId", q.opt("occupantId"));
        if (!q.optString("quickUserID").isEmpty()) t.put("quickUserID", q.optString("quickUserID"));
        return ok("Chat user updated.");
    }

    private JSONObject chatBoard(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject t : members(pkg))
            if (!t.optString("quickUserID").isEmpty())
                list.put(new JSONObject().put("travelerId", t.optInt("travelerId")).put("travelerName", t.optString("travelerName"))
                        .put("quickUserID", t.optString("quickUserID")).put("type", t.optString("type")).put("profilePicture", t.optString("profilePicture"))
                        .putOpt("occupantId", t.opt("occupantId")));
        return ok("").put("ChatBoardList", new JSONObject().put("group", new JSONObject()
                .put("groupId", toInt(pkg.optString("pkgId"))).put("groupName", pkg.optString("pkgName")).put("travellers", list)));
    }

    private JSONObject departures(JSONObject q, JSONObject mine) throws Exception {
        String phone = q.optString("phone_no").replaceAll("\\D", "");
        if (phone.length() < 6) return fail("Please enter a valid mobile number.");
        JSONArray list = new JSONArray();
        for (JSONObject pkg : packages.values()) {
            if (!pkg.optString("tenantId").equals(mine.optString("tenantId"))) continue;
            for (JSONObject p : objs(pkg, "people")) {
                String own = p.optString("phone").replaceAll("\\D", "");
                if (!own.isEmpty() && own.endsWith(phone))
                    list.put(new JSONObject().put("package_name", pkg.optString("pkgName")).put("pkgId", pkg.optString("pkgId"))
                            .put("date", date(pkg.optInt("startDay")) + " to " + date(pkg.optInt("endDay")))
                            .put("passcode", pkg.optString("Manager".equals(p.optString("type")) ? "managerPasscode" : "passcode"))
                            .put("people_id", p.optString("peopleId")));
            }
        }
        return list.length() == 0 ? fail("No departure found for this mobile number.") : ok("Departures found").put("departureList", list);
    }

    private JSONArray itinerary(JSONObject pkg) throws Exception {
        JSONArray days = new JSONArray();
        for (JSONObject s : objs(pkg, "itinerary")) {
            int offset = pkg.optInt("startDay") + toInt(s.optString("dayNumber")) - 1;
            JSONObject d = new JSONObject().put("itinearyId", s.optString("itinearyId")).put("dayNumber", s.optString("dayNumber"))
                    .put("dayHeading", s.optString("dayHeading")).put("description", s.optString("description"))
                    .put("additionalInfo", s.optString("additionalInfo")).put("dayNotes", s.optString("dayNotes")).put("date", date(offset))
                    .put("itinearyImage", base + "img/itinerary/" + pkg.optString("pkgId") + "_day" + s.optString("dayNumber") + ".png")
                    .put("image_url", base + "img/poi/").put("poi_type_url", base + "img/type/");
            JSONArray locations = new JSONArray(), attractions = new JSONArray();
            for (String id : strings(s.optJSONArray("locations"))) {
                JSONObject l = find(arr(pkg, "locations"), "locationId", id);
                locations.put(new JSONObject().put("locationId", id).put("locationName", l.optString("locationName")).put("countryName", l.optString("countryName"))
                        .put("latitude", l.optString("latitude")).put("longitude", l.optString("longitude")));
            }
            for (String id : strings(s.optJSONArray("attractions"))) attractions.put(attraction(pkg, find(arr(pkg, "pois"), "poiId", id)));
            d.put("location", locations).put("attractions", attractions);
            JSONObject first = locations.optJSONObject(0);
            if (first != null) {
                d.put("locationName", first.optString("locationName")).put("countryName", first.optString("countryName"))
                        .put("latitude", first.optString("latitude")).put("longitude", first.optString("longitude"));
                JSONArray w = weatherOn(pkg, first.optString("locationId"), offset);
                if (w != null) d.put("icon", base + "img/weather/" + w.optString(1) + ".png").put("currentTemp", (w.optDouble(2) + w.optDouble(3)) / 2);
            }
            JSONObject a = attractions.optJSONObject(0);
            if (a != null) d.put("poiName", a.optString("poiName")).put("poiDescription", a.optString("poiDescription"))
                    .put("poiImage", a.optString("poiImage")).put("typeIcon", a.optString("typeIcon"));
            days.put(d);
        }
        return days;
    }

    private JSONObject attraction(JSONObject pkg, JSONObject poi) throws Exception {
        JSONObject l = find(arr(pkg, "locations"), "locationId", poi.optString("locationId"));
        return new JSONObject().put("poiId", poi.optString("poiId")).put("poiName", poi.optString("poiName")).put("name", poi.optString("poiName"))
                .put("countryName", l.optString("countryName")).put("locationName", l.optString("locationName")).put("locationId", l.optString("locationId"))
                .put("poiType", poi.optString("poiType")).put("poiImage", poi.optJSONArray("images").optString(0)).put("typeIcon", poi.optString("typeIcon"))
                .put("poiDescription", poi.optString("poiDescription")).put("latitude", poi.optString("latitude")).put("longitude", poi.optString("longitude"));
    }

    private JSONArray weatherOn(JSONObject pkg, String locationId, int offset) {
        JSONArray best = null;
        for (JSONObject w : objs(pkg, "weather"))
            if (w.optString("locationId").equals(locationId))
                for (int i = 0; i < w.optJSONArray("days").length(); i++) {
                    JSONArray day = w.optJSONArray("days").optJSONArray(i);
                    if (best == null || Math.abs(day.optInt(0) - offset) < Math.abs(best.optInt(0) - offset)) best = day;
                }
        return best;
    }

    private JSONArray hotels(JSONObject pkg, JSONObject me, boolean full) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject h : objs(pkg, "hotels")) {
            JSONObject l = find(arr(pkg, "locations"), "locationId", h.optString("locationId"));
            JSONObject o = new JSONObject().put("hotelId", h.optString("hotelId")).put("hotelName", h.optString("hotelName")).put("name", h.optString("hotelName"))
                    .put("hotelImage", h.optString("hotelImage")).put("location", l == null ? "" : l.optString("locationName"))
                    .put("locationId", h.optString("locationId")).put("latitude", h.optString("latitude")).put("longitude", h.optString("longitude"));
            if (full) {
                JSONArray mates = new JSONArray(), amenities = new JSONArray();
                for (int i = 0; i < arr(h, "rooms").length(); i++) {
                    List<String> room = strings(arr(h, "rooms").optJSONArray(i));
                    if (room.contains(me.optString("peopleId")))
                        for (String id : room)
                            if (!id.equals(me.optString("peopleId"))) mates.put(new JSONObject().put("peopleName", find(arr(pkg, "people"), "peopleId", id).optString("peopleName")));
                }
                for (String a : strings(h.optJSONArray("amenities")))
                    amenities.put(new JSONObject().put("amenityName", a).put("amenityIcon", base + "img/amenity/" + a.toLowerCase().replaceAll("[^a-z]+", "_") + ".png"));
                boolean days = h.has("checkInDay");
                o.put("hotel_rating", h.optString("hotel_rating")).put("address", h.optString("address")).put("description", h.optString("description"))
                        .put("checkIn", days ? date(h.optInt("checkInDay")) : h.optString("checkIn")).put("checkOut", days ? date(h.optInt("checkOutDay")) : h.optString("checkOut"))
                        .put("stayDays", days ? String.valueOf(h.optInt("checkOutDay") - h.optInt("checkInDay")) : "").put("peoples", mates).put("amenities", amenities);
            }
            list.put(o);
        }
        return list;
    }

    private JSONObject addHotel(JSONObject q, JSONObject pkg) throws Exception {
        if (q.optString("hotelname").trim().isEmpty()) return fail("Please enter the hotel name.");
        String id = String.valueOf(++nextId);
        JSONArray amenities = new JSONArray();
        for (String key : new String[]{"AC", "freeparking", "spa", "tv", "pool", "conference_hall", "free_wifi", "gym", "laundry_service", "Geyser", "bar_lounge", "socket"})
            if (!q.optString(key).isEmpty()) amenities.put(q.optString(key));
        String image = base + "img/hotel/hotel_" + id + ".png";
        if ("base64".equals(q.optString("image_type")) && !q.optString("image").isEmpty()) image = store("hotel_" + id, q.optString("image"));
        pkg.getJSONArray("hotels").put(new JSONObject().put("hotelId", id).put("hotelName", q.optString("hotelname").trim()).put("address", q.optString("address"))
                .put("hotel_rating", q.optString("rating")).put("checkIn", q.optString("chkin")).put("checkOut", q.optString("chkout"))
                .put("hotelImage", image).put("amenities", amenities).put("locationId", "").put("rooms", new JSONArray()));
        return ok("Hotel added.");
    }

    private JSONArray flights(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray(), people = new JSONArray();
        for (JSONObject p : objs(pkg, "people")) people.put(new JSONObject().put("peopleName", p.optString("peopleName")));
        for (JSONObject f : objs(pkg, "flights")) {
            JSONObject o = new JSONObject(f.toString());
            o.remove("departureDay");
            list.put(o.put("departureDate", date(f.optInt("departureDay"))).put("peoples", people));
        }
        return list;
    }

    private JSONArray places(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject l : objs(pkg, "locations")) {
            int days = 0, nights = 0;
            for (JSONObject d : objs(pkg, "itinerary")) if (strings(d.optJSONArray("locations")).contains(l.optString("locationId"))) days++;
            for (JSONObject h : objs(pkg, "hotels"))
                if (h.optString("locationId").equals(l.optString("locationId"))) nights += h.optInt("checkOutDay") - h.optInt("checkInDay");
            JSONArray images = new JSONArray();
            for (String i : strings(l.optJSONArray("images"))) images.put(new JSONObject().put("image", i));
            list.put(new JSONObject().put("locationId", l.optString("locationId")).put("locationName", l.optString("locationName"))
                    .put("countryName", l.optString("countryName")).put("latitude", l.optString("latitude")).put("longitude", l.optString("longitude"))
                    .put("description", l.optString("description")).put("totalDays", String.valueOf(days)).put("totalNights", String.valueOf(nights))
                    .put("pkgName", pkg.optString("pkgName")).put("placesImages", images));
        }
        return list;
    }

    private JSONArray topAttractions(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject l : objs(pkg, "locations")) {
            JSONArray poi = new JSONArray();
            for (JSONObject p : objs(pkg, "pois")) if (p.optString("locationId").equals(l.optString("locationId"))) poi.put(attraction(pkg, p));
            list.put(new JSONObject().put("locacionName", l.optString("locationName")).put("locationId", l.optString("locationId")).put("poi", poi));
        }
        return list;
    }

    private JSONArray poiList(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject p : objs(pkg, "pois")) {
            JSONObject a = attraction(pkg, p);
            JSONArray images = new JSONArray();
            for (String i : strings(p.optJSONArray("images"))) images.put(new JSONObject().put("poiImage", i));
            list.put(a.put("poiImage", images));
        }
        return list;
    }

    private JSONObject images(JSONObject answer) throws Exception {
        return answer.put("poiImagePath", base + "img/poi/").put("typeImagePath", base + "img/type/");
    }

    private JSONArray weather(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject w : objs(pkg, "weather")) {
            String name = find(arr(pkg, "locations"), "locationId", w.optString("locationId")).optString("locationName");
            JSONArray days = new JSONArray();
            for (int i = 0; i < w.optJSONArray("days").length(); i++) {
                JSONArray d = w.optJSONArray("days").optJSONArray(i);
                days.put(new JSONObject().put("icon", base + "img/weather/" + d.optString(1) + ".png").put("date", date(d.optInt(0))).put("locationName", name)
                        .put("celsiusTempMax", d.optString(2)).put("celsiusTempMin", d.optString(3)));
            }
            list.put(new JSONObject().put("locationName", name).put("dayWiseweather", days));
        }
        return list;
    }

    private JSONArray events(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject l : objs(pkg, "locations")) {
            JSONArray day = new JSONArray();
            for (JSONObject e : objs(pkg, "events"))
                if (e.optString("locationId").equals(l.optString("locationId")))
                    day.put(new JSONObject().put("title", e.optString("title")).put("venue_name", e.optString("venue_name")).put("image", e.optString("image")));
            if (day.length() > 0) list.put(new JSONObject().put("locationName", l.optString("locationName")).put("dayWiseEvents", day));
        }
        return list;
    }

    /** Every map category; with the device's latitude and longitude only what lies within 50 km of it. */
    private JSONObject mapDetail(JSONObject q, JSONObject pkg, JSONObject me) throws Exception {
        JSONArray pois = new JSONArray();
        for (JSONObject p : objs(pkg, "pois")) pois.put(attraction(pkg, p));
        JSONArray[] sets = {pois, hotels(pkg, me, false), arr(pkg, "restaurants"), arr(pkg, "shoppings"), arr(pkg, "transports")};
        String[] keys = {"pois", "hotels", "restaurants", "shoppings", "transports"};
        double lat = toDouble(q.optString("latitude")), lng = toDouble(q.optString("longitude"));
        JSONObject a = ok("");
        for (int k = 0; k < keys.length; k++) {
            JSONArray details = new JSONArray();
            for (JSONObject o : objs(sets[k]))
                if (Double.isNaN(lat) || Double.isNaN(lng) || km(lat, lng, toDouble(o.optString("latitude")), toDouble(o.optString("longitude"))) <= 50) details.put(o);
            a.put(keys[k], new JSONObject().put("markerUrl", base + "img/marker/" + keys[k] + ".png").put("details", details));
        }
        return a;
    }

    private JSONArray documents(JSONObject pkg) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject g : objs(pkg, "documents")) {
            JSONArray files = new JSONArray();
            for (JSONObject f : objs(g, "files"))
                files.put(new JSONObject().put("travelDocName", f.optString("travelDocName")).put("typeIcon", f.optString("typeIcon"))
                        .put("documentPath", base + "doc/" + pkg.optString("pkgId") + "/" + f.optString("file")));
            list.put(new JSONObject().put("travelDocName", g.optString("travelDocName")).put("filename", files));
        }
        return list;
    }

    // ---------------------------------------------------------------- social

    private JSONObject feed(JSONObject me, String token) throws Exception {
        JSONArray list = new JSONArray();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject p : posts) if (author(p).optString("pkgId").equals(me.optString("pkgId"))) mine.add(p);
        mine.sort((a, b) -> Long.compare(b.optLong("created"), a.optLong("created")));
        for (JSONObject p : mine) {
            JSONObject a = author(p), pkg = packages.get(a.optString("pkgId"));
            JSONObject l = find(arr(pkg, "locations"), "locationId", p.optString("locationId"));
            JSONArray names = new JSONArray();
            boolean video = "video".equals(p.optString("feedType"));
            for (String n : strings(p.optJSONArray(video ? "videos" : "images"))) names.put(new JSONObject().put(video ? "videos" : "images", n));
            list.put(new JSONObject().put("feedId", p.optString("feedId")).put("url", base + "media/").put("feedType", p.optString("feedType")).put("feedName", names)
                    .put("travelerId", a.optString("travelerId")).put("travelerName", a.optString("travelerName")).put("profilePicture", a.optString("profilePicture"))
                    .put("token", token).put("visit", "visited").put("locations", l == null ? "" : l.optString("locationName"))
                    .put("durations", (pkg.optInt("endDay") - pkg.optInt("startDay") + 1) + " Days").put("duration", ago(p.optLong("created")))
                    .put("address", p.optString("address")).put("description", p.optString("description"))
                    .put("comments", String.valueOf(arr(p, "comments").length())).put("likes", arr(p, "likes").length())
                    .put("liked", strings(p.optJSONArray("likes")).contains(me.optString("travelerId")) ? "1" : "0")
                    .put("totalDeparture", a.optString("totalDeparture")).put("totalContribution", String.valueOf(contributions(a)))
                    .put("crownNo", crown(a)).put("bannerImage", a.optString("bannerImage")));
        }
        return list("contribution", list, "posts");
    }

    private JSONObject feedActivity(JSONObject q, JSONObject me) throws Exception {
        JSONObject p = post(q.optString("feedId"));
        if (p == null) return fail("This post no longer exists.");
        JSONArray likes = arr(p, "likes");
        switch (q.optString("feedAction")) {
            case "like":
                int at = strings(likes).indexOf(me.optString("travelerId"));
                if ("1".equals(q.optString("likeAction")) && at < 0) likes.put(me.optInt("travelerId"));
                else if ("0".equals(q.optString("likeAction")) && at >= 0) likes.remove(at);
                else if (!"1".equals(q.optString("likeAction")) && !"0".equals(q.optString("likeAction"))) return fail("Unknown like action.");
                break;
            case "comment":
                if (q.optString("commentContent").trim().isEmpty()) return fail("Please write a comment.");
                JSONObject c = new JSONObject().put("travelerId", me.optInt("travelerId")).put("comment", q.optString("commentContent").trim());
                stamp(c, System.currentTimeMillis());
                if (!q.optString("date").isEmpty()) c.put("date", q.optString("date"));
                if (!q.optString("time").isEmpty()) c.put("time", q.optString("time"));
                arr(p, "comments").put(c);
                break;
            default:
                return fail("Unknown feed action.");
        }
        return ok("Done").put("likes", likes.length()).put("liked", strings(likes).contains(me.optString("travelerId")) ? "1" : "0")
                .put("comments", String.valueOf(arr(p, "comments").length()));
    }

    private JSONObject comments(JSONObject q) throws Exception {
        JSONObject p = post(q.optString("feedId"));
        if (p == null) return fail("This post no longer exists.");
        JSONArray list = new JSONArray();
        for (JSONObject c : objs(p, "comments")) {
            JSONObject a = travellers.get(c.optInt("travelerId"));
            list.put(new JSONObject().put("travelerName", a == null ? "" : a.optString("travelerName")).put("comment", c.optString("comment"))
                    .put("date", c.optString("date")).put("time", c.optString("time")));
        }
        return ok("").put("comments", list);
    }

    private JSONObject contribute(JSONObject q, JSONObject me, JSONObject pkg) throws Exception {
        String type = q.optString("feedType", "image"), data = q.optString("feedData");
        if (!type.equals("text") && data.isEmpty()) return fail("Please choose a picture to share.");
        int id = ++nextId;
        JSONObject p = new JSONObject().put("feedId", id).put("travelerId", me.optInt("travelerId")).put("feedType", type)
                .put("description", q.optString("description")).put("address", q.optString("address")).put("created", System.currentTimeMillis())
                .put("locationId", todaysLocation(pkg)).put("likes", new JSONArray()).put("comments", new JSONArray());
        if (!type.equals("text")) {
            String url = store("feed_" + id + "_1", data);
            p.put(type.equals("video") ? "videos" : "images", new JSONArray().put(url.substring(url.lastIndexOf('/') + 1)));
        }
        posts.add(p);
        return ok("Thank you for your contribution!").put("feedId", String.valueOf(id));
    }

    private JSONObject contributions(JSONObject q, JSONObject me) throws Exception {
        JSONObject who = q.optString("travelerId").isEmpty() ? me : travellers.get(toInt(q.optString("travelerId")));
        if (who == null) return fail("Unknown traveller.");
        JSONArray list = new JSONArray();
        for (JSONObject p : posts)
            if (p.optInt("travelerId") == who.optInt("travelerId") && "image".equals(p.optString("feedType"))) {
                JSONArray names = new JSONArray();
                for (String n : strings(p.optJSONArray("images"))) names.put(new JSONObject().put("images", n));
                list.put(new JSONObject().put("feedId", p.optString("feedId")).put("profilePicture", who.optString("profilePicture"))
                        .put("travelerName", who.optString("travelerName")).put("address", p.optString("address")).put("description", p.optString("description"))
                        .put("createdDate", LocalDate.now().minusDays((System.currentTimeMillis() - p.optLong("created")) / 86400000L).toString()).put("feedName", names));
            }
        return ok("").put("url", base + "media/").put("contribution", list);
    }

    private JSONObject profile(JSONObject t) throws Exception {
        return new JSONObject().put("travelerId", t.optString("travelerId")).put("travelerName", t.optString("travelerName"))
                .put("bannerImage", t.optString("bannerImage")).put("profilePicture", t.optString("profilePicture"))
                .put("totalDeparture", t.optString("totalDeparture")).put("totalContribution", String.valueOf(contributions(t)))
                .put("travelerEmail", t.optString("travelerEmail")).put("travelerPhone", t.optString("travelerPhone"))
                .put("travelerDOB", t.optString("travelerDOB")).put("travelerAddress", t.optString("travelerAddress"));
    }

    private JSONObject travelerList(JSONObject me, String token) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject t : members(packages.get(me.optString("pkgId")))) {
            if (t == me) continue;
            int likes = 0;
            for (JSONObject p : posts) if (p.optInt("travelerId") == t.optInt("travelerId")) likes += arr(p, "likes").length();
            JSONObject o = profile(t).put("type", t.optString("type")).put("crownNo", crown(t)).put("token", token)
                    .put("like", likes).put("share", contributions(t));
            if (isManager(me) && t.has("lastLocation")) {
                JSONObject l = t.optJSONObject("lastLocation");
                o.put("latitude", l.optString("latitude")).put("longitude", l.optString("longitude")).put("address", l.optString("address")).put("locationTime", l.optString("time"));
            }
            list.put(o);
        }
        return list("travelerList", list, "fellow travellers");
    }

    private JSONObject updateProfile(JSONObject q, JSONObject me) throws Exception {
        for (String key : new String[]{"travelerEmail", "travelerPhone", "travelerDOB", "travelerAddress"})
            if (!q.optString(key).trim().isEmpty()) me.put(key, q.optString(key).trim());   // the app sends "" for what it leaves alone
        if (!q.optString("picture").isEmpty()) me.put("profilePicture", store("profile_" + me.optString("travelerId") + "_" + (++nextId), q.optString("picture")));
        return ok("Profile updated.").put("profileImage", me.optString("profilePicture")).put("crownNo", crown(me))
                .put("travelerEmail", me.optString("travelerEmail")).put("phone", me.optString("travelerPhone"))
                .put("birth", me.optString("travelerDOB")).put("address", me.optString("travelerAddress"));
    }

    // ---------------------------------------------------------------- support, manager, alarms, locations

    private JSONObject sos(JSONObject q, JSONObject me, JSONObject pkg) throws Exception {
        keep("sos", new JSONObject().put("travelerId", me.optString("travelerId")).put("travelerName", me.optString("travelerName"))
                .put("pkgId", me.optString("pkgId")).put("lat", q.optString("lat")).put("long", q.optString("long")).put("datetime", q.optString("datetime")));
        List<String> names = new ArrayList<>();
        for (JSONObject m : objs(pkg, "departureManager")) names.add(m.optString("name"));
        return ok("Your SOS alert has been sent to " + (names.isEmpty() ? "your tour operator" : String.join(", ", names)) + ". Help is on the way.");
    }

    private JSONObject keepMessage(String kind, JSONObject q, JSONObject me, String field, String missing, String thanks) throws Exception {
        if (q.optString(field).trim().isEmpty()) return fail(missing);
        JSONObject r = new JSONObject(q.toString()).put("travelerId", me.optString("travelerId")).put("pkgId", me.optString("pkgId"));
        r.remove("token");
        keep(kind, r);
        return ok(thanks);
    }

    private JSONObject notifyGroup(JSONObject q, JSONObject me, JSONObject pkg) throws Exception {
        if (!isManager(me)) return fail("Only the tour manager can send notifications.");
        if (q.optString("title").trim().isEmpty() || q.optString("message").trim().isEmpty()) return fail("Please enter a title and a message.");
        String image = q.optString("image");
        if ("base64".equals(q.optString("image_type")) && !image.isEmpty()) image = store("notification_" + (++nextId), image);
        int recipients = members(pkg).size() - 1;
        keep("notification", new JSONObject().put("pkgId", me.optString("pkgId")).put("from", me.optString("travelerName")).put("title", q.optString("title").trim())
                .put("message", q.optString("message").trim()).put("image", image).put("os", q.optString("os")).put("recipients", recipients));
        return ok("Notification sent to " + recipients + " travellers.");
    }

    private JSONObject location(JSONObject q) throws Exception {
        JSONObject t = travellers.get(toInt(q.optString("travelerId")));
        if (t == null || !t.optString("pkgId").equals(q.optString("pkgId"))) return fail("Unknown traveller.");
        JSONObject r = new JSONObject().put("travelerId", t.optString("travelerId")).put("travelerName", t.optString("travelerName")).put("pkgId", t.optString("pkgId"))
                .put("latitude", q.optString("latitude")).put("longitude", q.optString("longitude")).put("address", q.optString("address"))
                .put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        t.put("lastLocation", r);
        keep("location", r);
        return ok("Location updated.");
    }

    /** add_alarm goes without the token (ApiRequest leaves it out): the tour is package_id (or pkgId, or the token's). */
    private JSONObject addAlarm(JSONObject q, JSONObject me) throws Exception {
        String pkgId = q.optString("package_id", q.optString("pkgId", me == null ? "" : me.optString("pkgId")));
        if (!packages.containsKey(pkgId)) return fail("Unknown tour package.");
        if (q.optString("message").trim().isEmpty() || q.optString("time").trim().isEmpty()) return fail("Please enter a message and a time.");
        JSONObject a = new JSONObject().put("id", String.valueOf(++nextId)).put("package_id", pkgId).put("message", q.optString("message").trim())
                .put("date", q.optString("date", LocalDate.now().toString())).put("time", q.optString("time").trim()).put("status", "1");
        alarms.add(a);
        return ok("Alarm added.").put("alarm", new JSONObject(a.toString()));
    }

    private JSONObject alarmStatus(JSONObject q) throws Exception {
        String status = q.optString("status");
        for (JSONObject a : alarms)
            if (a.optString("id").equals(q.optString("id")) && a.optString("package_id").equals(q.optString("package_id"))) {
                if (!status.equals("1") && !status.equals("0")) return fail("Unknown alarm status.");
                a.put("status", status);
                return ok(status.equals("1") ? "Alarm switched on." : "Alarm switched off.");
            }
        return fail("Alarm not found.");
    }

    private JSONArray alarmsOf(String pkgId) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : alarms) if (a.optString("package_id").equals(pkgId)) list.put(new JSONObject(a.toString()));
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject tourPackage(JSONObject pkg) throws Exception {
        return new JSONObject().put("pkgId", pkg.optString("pkgId")).put("pkgName", pkg.optString("pkgName")).put("companyName", pkg.optString("companyName"))
                .put("tenantId", pkg.optString("tenantId")).put("startDate", date(pkg.optInt("startDay"))).put("endDate", date(pkg.optInt("endDay")))
                .put("totalDays", String.valueOf(pkg.optInt("endDay") - pkg.optInt("startDay") + 1));
    }

    private List<JSONObject> members(JSONObject pkg) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : travellers.values()) if (t.optString("pkgId").equals(pkg.optString("pkgId"))) list.add(t);
        return list;
    }

    private String todaysLocation(JSONObject pkg) {
        for (JSONObject d : objs(pkg, "itinerary"))
            if (pkg.optInt("startDay") + toInt(d.optString("dayNumber")) - 1 == 0) return d.optJSONArray("locations").optString(0);
        return "";
    }

    private JSONObject author(JSONObject post) { return travellers.get(post.optInt("travelerId")); }

    private JSONObject post(String feedId) {
        for (JSONObject p : posts) if (p.optString("feedId").equals(feedId)) return p;
        return null;
    }

    private int contributions(JSONObject t) {
        int n = 0;
        for (JSONObject p : posts) if (p.optInt("travelerId") == t.optInt("travelerId")) n++;
        return n;
    }

    /** Crown 1 to 6: one step per completed tour and per five posts. */
    private String crown(JSONObject t) {
        return String.valueOf(Math.min(6, 1 + t.optInt("totalDeparture") + contributions(t) / 5));
    }

    private static boolean isManager(JSONObject t) { return "Manager".equals(t.optString("type")); }

    /** Keeps a posted picture (base64, with or without a data: prefix) and returns its URL on this server. */
    private String store(String name, String data) {
        byte[] bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        String file = name + (imageType(bytes).endsWith("png") ? ".png" : ".jpg");
        media.put(file, bytes);
        return base + "media/" + file;
    }

    private void keep(String kind, JSONObject record) throws Exception {
        kept.computeIfAbsent(kind, k -> new JSONArray()).put(record.put("received", LocalDateTime.now().toString()));
    }

    private static void stamp(JSONObject o, long millis) throws Exception {
        LocalDateTime t = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault());
        o.put("date", t.toLocalDate().toString()).put("time", t.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
    }

    private static String ago(long created) {
        long min = Math.max(0, (System.currentTimeMillis() - created) / 60000);
        if (min < 1) return "Just now";
        if (min < 60) return min + (min == 1 ? " minute ago" : " minutes ago");
        if (min < 1440) return (min / 60) + (min < 120 ? " hour ago" : " hours ago");
        return (min / 1440) + (min < 2880 ? " day ago" : " days ago");
    }

    private static String date(int daysFromToday) { return LocalDate.now().plusDays(daysFromToday).toString(); }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return -1; }
    }

    private static double toDouble(String s) {
        try { return Double.parseDouble(s.trim()); } catch (Exception e) { return Double.NaN; }
    }

    private static JSONObject ok(String message) {
        return reply(true, message);
    }

    private static JSONObject fail(String message) {
        return reply(false, message);
    }

    private static JSONObject reply(boolean status, String message) {
        try {
            return new JSONObject().put("status", status).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** status true with the list, or status false when it is empty (the app then shows its no-data view). */
    private static JSONObject list(String key, JSONArray list, String what) throws Exception {
        return list.length() > 0 ? ok("").put(key, list) : fail("No " + what + " found.").put(key, list);
    }

    private static JSONArray arr(JSONObject o, String key) {
        JSONArray a = o == null ? null : o.optJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            try { if (o != null) o.put(key, a); } catch (Exception e) { throw new IllegalStateException(e); }
        }
        return a;
    }

    private static List<JSONObject> objs(JSONObject o, String key) { return objs(arr(o, key)); }

    private static List<JSONObject> objs(JSONArray a) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) list.add(a.optJSONObject(i));
        return list;
    }

    private static List<String> strings(JSONArray a) {
        List<String> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) list.add(a.optString(i));
        return list;
    }

    private static JSONObject find(JSONArray a, String key, String value) {
        for (JSONObject o : objs(a)) if (o.optString(key).equals(value)) return o;
        return null;
    }

    private static JSONArray copy(JSONArray a) {
        try { return new JSONArray(a.toString()); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String imageType(byte[] b) {
        if (b != null && b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b != null && b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        return "application/octet-stream";
    }

    /** A 64x64 PNG of one solid colour picked from the name, so different images look different. */
    static byte[] png(String name) {
        int h = name.hashCode(), r = 60 + (h & 0x7f), g = 60 + ((h >> 8) & 0x7f), bl = 60 + ((h >> 16) & 0x7f), w = 64;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int i = y * (1 + 3 * w) + 1 + 3 * x;
                raw[i] = (byte) r; raw[i + 1] = (byte) g; raw[i + 2] = (byte) bl;
            }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        out.write(int32(crc.getValue()));
    }

    private static byte[] int32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
