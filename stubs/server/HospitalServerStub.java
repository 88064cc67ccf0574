/*
 * STAND-IN, not product code: a small replacement for the hospital's server, which can't be had
 * here. It answers the calls of com.fg.mdp.sitiraj.stroke.connection.Connections on this machine
 * (the app's res/values/server.xml points server_url at http://127.0.0.1:8787/strokemobile/).
 * Staff and patients come from directory.tsv beside this file; case documents it receives are
 * kept in memory and acknowledged. Every reply is JSON with "error_code" (0 = success).
 *
 * Run (from the project folder): java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *          stubs/server/HospitalServerStub.java [port, default 8787] [data file]
 * Tests: HospitalServerStub.start(port) ... receivedDocuments() ... HospitalServerStub.stop().
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HospitalServerStub {
    public static final int DEFAULT_PORT = 8787;
    public static final String DEFAULT_DATA = "stubs/server/directory.tsv";

    private static final int NOT_FOUND = 1;
    private static final int BAD_REQUEST = 2;
    /** The SAP No. is known, but its authority type is not the one asked for. */
    private static final int OTHER_AUTHORITY = 17;

    private static HttpServer server;
    private static final List<String[]> staff = new ArrayList<>();
    private static final List<String[]> patients = new ArrayList<>();
    private static final List<String> documents = new ArrayList<>();
    private static final Map<String, Integer> strokeIds = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Hospital server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/strokemobile/");
    }

    public static void start(int port) throws IOException {
        start(port, DEFAULT_DATA);
    }

    /** Loads the data file and listens on 127.0.0.1:port. Starts afresh: nothing received yet. */
    public static synchronized void start(int port, String dataFile) throws IOException {
        stop();
        staff.clear();
        patients.clear();
        documents.clear();
        strokeIds.clear();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("staff") && f.length == 5) {
                staff.add(f);
            } else if (f[0].equals("patient") && f.length == 7) {
                patients.add(f);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/strokemobile/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String reply;
                try {
                    reply = answer(exchange.getRequestURI().getPath().substring("/strokemobile/".length()),
                            form(exchange)).toString();
                } catch (RuntimeException e) {
                    reply = error(BAD_REQUEST, String.valueOf(e)).toString();
                }
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The case documents received so far (the "data" of each post, as it arrived), oldest first. */
    public static synchronized List<String> receivedDocuments() {
        return new ArrayList<>(documents);
    }

    private static synchronized JsonObject answer(String path, Map<String, String> form) {
        switch (path) {
            case "staff/sapno":
                return checkSapNo(value(form, "sap_no"), value(form, "authority_type"));
            case "staff/search":
                return searchStaff(value(form, "name"), value(form, "authority_type"));
            case "patient":
                return findPatient(value(form, "hn"), value(form, "citizen_id"));
            case "strokeid":
                return strokeId(value(form, "stroke_mobile_id"));
            case "sfte100/sfte100_c.jsp":
                return receiveCase(form);
            default:
                return error(BAD_REQUEST, "no such service: " + path);
        }
    }

    private static JsonObject checkSapNo(String sapNo, String authorityType) {
        for (String[] s : staff) {
            if (s[1].equals(sapNo)) {
                JsonObject body = new JsonObject();
                body.addProperty("Name", s[2]);
                body.addProperty("MDNumber", s[3]);
                body.addProperty("SAPNumber", s[1]);
                JsonObject reply = s[4].equals(authorityType) ? ok() : error(OTHER_AUTHORITY,
                        "SAP No. " + sapNo + " is " + s[4] + ", not " + authorityType);
                reply.add("body", body);
                return reply;
            }
        }
        return error(NOT_FOUND, "unknown SAP No. " + sapNo);
    }

    /** Staff whose name contains the text and, when one is given, of that authority type. */
    private static JsonObject searchStaff(String text, String authorityType) {
        JsonArray body = new JsonArray();
        for (String[] s : staff) {
            if (s[2].toLowerCase().contains(text.toLowerCase())
                    && (authorityType.isEmpty() || s[4].equals(authorityType))) {
                JsonObject e = new JsonObject();
                e.addProperty("EmpName", s[2]);
                e.addProperty("MDNumber", s[3]);
                e.addProperty("SAPNumber", s[1]);
                e.addProperty("AuthorityType", s[4]);
                body.add(e);
            }
        }
        JsonObject reply = ok();
        reply.add("body", body);
        return reply;
    }

    /** By HN when one is given, else by citizen id. */
    private static JsonObject findPatient(String hn, String citizenId) {
        if (hn.isEmpty() && citizenId.isEmpty()) {
            return error(BAD_REQUEST, "no HN or citizen id");
        }
        for (String[] p : patients) {
            if (hn.isEmpty() ? p[2].equals(citizenId) : p[1].equals(hn)) {
                JsonObject e = new JsonObject();
                e.addProperty("name", p[3]);
                e.addProperty("surname", p[4]);
                e.addProperty("sex", p[5]);
                e.addProperty("age", Integer.parseInt(p[6]));
                JsonArray body = new JsonArray();
                body.add(e);
                JsonObject reply = ok();
                reply.add("body", body);
                return reply;
            }
        }
        return error(NOT_FOUND, hn.isEmpty() ? "unknown citizen id " + citizenId : "unknown HN " + hn);
    }

    /** The server's stroke id of a case, given on first asking and the same ever after. */
    private static JsonObject strokeId(String strokeMobileId) {
        if (strokeMobileId.isEmpty()) {
            return error(BAD_REQUEST, "no stroke_mobile_id");
        }
        int id = idOf(strokeMobileId);
        JsonObject body = new JsonObject();
        body.addProperty("stroke_mobile_id", strokeMobileId);
        JsonObject reply = ok();
        reply.add("body", body);
        reply.addProperty("stroke_id", id);
        return reply;
    }

    /** A case document, in the envelope of the form field PostData or bare in the field data. */
    private static JsonObject receiveCase(Map<String, String> form) {
        String data = value(form, "data");
        String strokeMobileId = "";
        if (form.containsKey("PostData")) {
            JsonObject envelope = JsonParser.parseString(form.get("PostData")).getAsJsonObject();
            data = envelope.has("data") ? envelope.get("data").getAsString() : "";
            strokeMobileId = envelope.has("stroke_mobile_id") ? envelope.get("stroke_mobile_id").getAsString() : "";
        }
        JsonElement parsed = data.isEmpty() ? null : JsonParser.parseString(data);
        if (parsed == null || !parsed.isJsonObject()) {
            return error(BAD_REQUEST, "no case document");
        }
        JsonObject document = parsed.getAsJsonObject();
        if (strokeMobileId.isEmpty() && document.has("genstrokeid")) {
            strokeMobileId = document.getAsJsonObject("genstrokeid").get("stroke_mobile_id").getAsString();
        }
        documents.add(data);
        JsonObject body = new JsonObject();
        body.addProperty("stroke_mobile_id", strokeMobileId);
        if (!strokeMobileId.isEmpty()) {
            body.addProperty("stroke_id", idOf(strokeMobileId));
        }
        body.addProperty("seqno", document.has("seqno") ? document.get("seqno").getAsString() : "");
        JsonObject reply = ok();
        reply.add("body", body);
        return reply;
    }

    private static int idOf(String strokeMobileId) {
        Integer id = strokeIds.get(strokeMobileId);
        if (id == null) {
            id = strokeIds.size() + 1;
            strokeIds.put(strokeMobileId, id);
        }
        return id;
    }

    private static JsonObject ok() {
        return error(0, "");
    }

    private static JsonObject error(int code, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", code);
        reply.addProperty("error_desc", desc);
        return reply;
    }

    private static String value(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null ? "" : v;
    }

    /** The fields of the query string and of a form-encoded body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}
