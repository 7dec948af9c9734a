// Stand-in for the salon's back end (its server cannot be had here): a small HTTP server on this
// machine over the data file stubs/salon-data.json and the pictures in stubs/media/. It answers
// from that data and keeps what the app sends (push tokens, loyalty members and punches, charges,
// orders) for as long as it runs. Its payment path stands in for a payment service: it refuses
// every charge unless test code hands it a paymentService that approves.
package com.fenvarix.salonstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class SalonServer {
    static final String WEBSITE_SETTINGS = "website_settings", SALON_DATA = "salon_data", PUSH_TOKEN = "push_token",
            LOGIN = "login", SALON_HOURS = "salon_hours", CUSTOMER_POINTS = "customer_points",
            APPOINTMENTS = "appointments", PAST_APPOINTMENTS = "past_appointments", PRESCRIPTIONS = "prescriptions",
            MY_STYLISTS = "my_stylists", STAFF = "staff", LAST_MINUTE = "last_minute_appointments",
            LOYALTY = "loyalty", PAYMENT_INFO = "payment_info", PAYMENT = "payment", PROMO_CODE = "promo_code",
            ORDER = "order";

    private static final ObjectMapper JSON = new ObjectMapper();
    /** The data file as read; tests may change it while the server runs. */
    public final JsonNode data;
    private final HttpServer server;
    private final File media;
    /** What the app sent: push tokens by device, the charges made (with their transaction ids) and the orders placed. */
    public final Map<String, String> pushTokens = new LinkedHashMap<>();
    public final ArrayNode charges = JSON.createArrayNode(), orders = JSON.createArrayNode();
    /** The payment service: a charge's transaction id, or null when it is refused. There is none here. */
    public Function<Map<String, String>, String> paymentService = form -> null;
    /** Loyalty members: user id to punches per offer id. */
    public final Map<String, Map<String, Integer>> punches = new HashMap<>();

    public SalonServer(int port, File dataFile) throws IOException {
        data = JSON.readTree(dataFile);
        media = new File(dataFile.getParentFile(), "media");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public SalonServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("salon.port", "8765"));
        new SalonServer(port, new File(System.getProperty("salon.data", "stubs/salon-data.json"))).start();
        System.out.println("Salon stand-in serving on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(path[i], "UTF-8");
        }
        File picture = new File(media, path[path.length - 1]);
        if (path[0].equals("media") && path.length == 2 && picture.isFile()) {
            byte[] bytes = java.nio.file.Files.readAllBytes(picture.toPath());
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonNode answer;
        synchronized (this) {
            answer = answer(path, form);
        }
        byte[] body = answer == null ? new byte[0] : JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static ObjectNode status(boolean ok, String key, String message) {
        return JSON.createObjectNode().put("status", ok).put(key, message);
    }

    /** The answer to one request, or null for an unknown path. */
    JsonNode answer(String[] path, Map<String, String> form) {
        String arg = path.length > 1 ? path[1] : "";
        switch (path[0]) {
            case WEBSITE_SETTINGS:
                return data.get(WEBSITE_SETTINGS);
            case SALON_DATA:
                return data.get(SALON_DATA);
            case SALON_HOURS:
                return JSON.createObjectNode().set("hours", data.get(SALON_HOURS));
            case PUSH_TOKEN:
                pushTokens.put(form.getOrDefault("uniqueAddress", ""), arg);
                return status(true, "message", "Token saved");
            case LOGIN:
                return login(form.get("email"), form.get("password"));
            case CUSTOMER_POINTS:
                JsonNode points = data.get(CUSTOMER_POINTS).get(form.getOrDefault("slc_id", ""));
                return points != null ? ((ObjectNode) points.deepCopy()).put("status", true) : status(false, "message", "No account found.");
            case APPOINTMENTS:
            case PAST_APPOINTMENTS:
                JsonNode appts = data.get(path[0]).get(form.getOrDefault("slc_id", ""));
                if (appts == null) {
                    return status(false, "message", "No account found.");
                }
                ObjectNode reply = status(true, "message", appts.size() == 0 ? "No appointments found." : "");
                reply.put("appt_type", "mill").set("appointments", appts);
                return reply;
            case PRESCRIPTIONS:
                JsonNode prescriptions = data.get(PRESCRIPTIONS).get(arg);
                return prescriptions == null ? status(false, "message", "No account found.")
                        : status(true, "message", "").set("prescriptions", prescriptions);
            case MY_STYLISTS:
                JsonNode stylists = data.get(MY_STYLISTS).get(form.getOrDefault("slc_id", ""));
                return JSON.createObjectNode().set("stylists", stylists == null ? JSON.createArrayNode() : stylists);
            case STAFF:
                JsonNode staff = data.get(STAFF).get(arg);
                return staff == null ? JSON.createArrayNode() : staff;
            case LAST_MINUTE:
                JsonNode openings = data.get(LAST_MINUTE).get(arg);
                return JSON.createObjectNode().put("msg", openings == null ? "false" : "true")
                        .set("appt_list", openings == null ? JSON.createArrayNode() : openings);
            case LOYALTY:
                return loyalty(path, form);
            case PAYMENT_INFO:
                return data.get(PAYMENT_INFO);
            case PROMO_CODE:
                return promoCode(form.getOrDefault("promo_code", ""));
            case PAYMENT:
                String transactionId = paymentService.apply(form);
                if (transactionId == null) {
                    return status(false, "msg", "The payment was declined: no payment service is available.");
                }
                charges.add(((ObjectNode) JSON.valueToTree(form)).put("transaction_id", transactionId));
                return status(true, "msg", "Payment approved.").put("transaction_id", transactionId);
            case ORDER:
                orders.add(JSON.valueToTree(form));
                return status(true, "msg", "Order placed.");
            default:
                return null;
        }
    }

    private JsonNode login(String email, String password) {
        for (JsonNode account : data.get("accounts")) {
            if (account.path("email").asText().equalsIgnoreCase(email) && account.path("password").asText().equals(password)) {
                ObjectNode reply = ((ObjectNode) account.deepCopy()).put("status", true).put("message", "Logged in.");
                reply.remove("password");
                reply.set("appointments", data.get(APPOINTMENTS).get(account.path("slc_id").asText()));
                return reply;
            }
        }
        return status(false, "message", "Invalid e-mail or password.");
    }

    /** register, user_punch/{user}, set_user_punch/{user}/{code}[/{offer}], user_offers/{user}. */
    private JsonNode loyalty(String[] path, Map<String, String> form) {
        JsonNode program = data.get(LOYALTY);
        String action = path.length > 1 ? path[1] : "", user = path.length > 2 ? path[2] : "";
        if (action.equals("register")) {
            String userId = String.valueOf(100 + punches.size());
            punches.put(userId, new HashMap<>());
            return status(true, "msg", "Welcome, " + form.getOrDefault("first_name", "") + "!").put("user_id", userId);
        }
        Map<String, Integer> card = punches.get(user);
        if (card == null) {
            return JSON.createObjectNode().put("status", "false").put("msg", "Please join the loyalty program first.");
        }
        JsonNode offers = program.get("offers");
        if (action.equals("user_offers")) {
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode offer : offers) {
                list.add(((ObjectNode) offer.deepCopy()).put("punch", String.valueOf(card.getOrDefault(offer.path("offer_id").asText(), 0))));
            }
            return JSON.createObjectNode().put("status", true).set("offers", list);
        }
        if (offers.size() == 0) {
            ObjectNode none = JSON.createObjectNode().put("status", "false").put("msg", "There is no loyalty program at the moment.");
            return action.equals("set_user_punch") ? none.put("punch_equal", "0") : none;
        }
        String offerId = path.length > 4 ? path[4] : offers.get(0).path("offer_id").asText();
        JsonNode offer = offers.get(0);
        for (JsonNode o : offers) {
            offer = o.path("offer_id").asText().equals(offerId) ? o : offer;
        }
        int required = offer.path("punch_req").asInt();
        if (action.equals("user_punch")) {
            return ((ObjectNode) offer.deepCopy()).put("status", "true").put("msg", "")
                    .put("punch", String.valueOf(card.getOrDefault(offerId, 0))).put("punch_req", offer.path("punch_req").asText());
        }
        if (action.equals("set_user_punch")) {
            if (path.length < 4 || !path[3].trim().equals(program.path("code").asText())) {
                return JSON.createObjectNode().put("status", "false").put("msg", "The code is not valid.").put("punch_equal", "0");
            }
            int punch = card.getOrDefault(offerId, 0) + 1;
            boolean full = punch >= required;
            card.put(offerId, full ? 0 : punch);
            return JSON.createObjectNode().put("status", "true").put("msg", full ? "Card complete!" : "Punch added.")
                    .put("punch_equal", full ? "1" : "0");
        }
        return null;
    }

    /** A code from the table: P takes a percentage off, F a fixed amount once the total reaches min_total. */
    private JsonNode promoCode(String code) {
        for (JsonNode promo : data.get("promo_codes")) {
            if (promo.path("code").asText().equalsIgnoreCase(code.trim())) {
                ObjectNode result = JSON.createObjectNode().put("code", promo.path("code").asText())
                        .put("type", promo.path("type").asText()).put("discount", promo.path("discount").asText())
                        .put("total", promo.path("min_total").asText());
                return status(true, "msg", promo.path("message").asText()).set("result", JSON.createArrayNode().add(result));
            }
        }
        return status(false, "msg", "The promo code " + code + " is not valid.");
    }
}
