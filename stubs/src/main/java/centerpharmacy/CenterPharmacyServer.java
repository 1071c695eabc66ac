/*
 * Loads the JSON resource into a map from table name to rows and registers one lambda per "METHOD
 * path" key, which the HttpServer context looks up for each exchange; a key with no route gets a
 * 404 with no body. Each handled call has its decoded, multi-valued query parameters and its
 * Jackson-parsed body (null when the body is empty) passed to the route. The reply is wrapped in a
 * code, message and data map unless its key is in BARE. Lookups either match field text exactly
 * against a list of values or keep rows whose fields contain every non-empty string in the filter.
 * Pages default to current 1 and size 10. The store routes change the shared tables in place, so
 * later reads see those writes for as long as the server runs.
 */
package centerpharmacy;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the center-pharmacy service, which cannot be had here: it answers every path that the
 * clients call, computed from the dictionary rows in center-pharmacy.json, kept in memory.
 * Start: mvn -q -f stubs/pom.xml exec:java [-Dexec.args=PORT]; the port defaults to 8081, bound to
 * localhost.
 */
public final class CenterPharmacyServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    /** The paths whose clients declare a bare reply; all others answer in the code, message, data envelope. */
    private static final Set<String> BARE = Set.of("POST /platformUseDrugFrequency/updateOrInsertDrugFrequency",
            "POST /plat/data/tcm/sync");

    private final Map<String, List<Map<String, Object>>> data;

    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    /** A call's query parameters and its JSON body as plain maps, lists and values. */
    private record Request(Map<String, List<String>> query, Object body) {

        List<String> params(String name) {
            return query.getOrDefault(name, List.of());
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map() {
            return (Map<String, Object>) body;
        }

        List<String> list() {
            return strings(body);
        }
    }

    private CenterPharmacyServer() throws IOException {
        try (InputStream in = CenterPharmacyServer.class.getResourceAsStream("/center-pharmacy.json")) {
            data = JSON.readValue(in, new TypeReference<>() { });
        }
        page("POST /platformAllergyInfo/page", "allergy", "records");
        routes.put("POST /platformAllergyInfo/getByCodes", r -> in("allergy", "code", r.list()));
        page("POST /platformCrowdClassification/page", "crowd", "records");
        routes.put("POST /platformCrowdClassification/getByCodes", r -> in("crowd", "code", r.list()));
        routes.put("GET /platformDiagnosis/getByIcd10Codes", r -> in("diagnosis", "icd10Code", r.params("icd10Codes")));
        page("POST /platformDiagnosis/page", "diagnosis", "records");
        routes.put("POST /platformDisease/getByCodes", r -> in("disease", "code", r.list()));
        page("POST /platformDosageForm/page", "dosageForm", "records");
        routes.put("GET /platformDosageForm", r -> first(in("dosageForm", "id", r.params("id"))));
        page("POST /platformDrugAtc/page", "atc", "records");
        routes.put("GET /platformDrugAtc/listAtcClassify", r -> like("atcClassify", "classifyName", r.params("classifyName")));
        routes.put("GET /platformDrugAtc/listAtcByDrugStandardCode",
                r -> in("atcClassify", "drugStandardCode", r.params("drugStandardCode")));
        routes.put("GET /platformDrugAtc", r -> first(in("atc", "id", r.params("id"))));
        page("POST /platformDrugChemicalComposition/page", "composition", "records");
        routes.put("POST /platformDrugChemicalComposition/listNameByCodes", r -> in("composition", "code", r.list()));
        routes.put("GET /platformDrugChemicalComposition", r -> first(in("composition", "id", r.params("id"))));
        routes.put("GET /platformDrugChemicalComposition/listAll", r -> like("composition", "cnName", r.params("cnName")));
        routes.put("GET /platformDrugIngredient/listDrugIngredients",
                r -> ingredients(in("drugs", "drugStandardCode", r.params("drugStandardCode"))));
        routes.put("GET /platformDrugIngredient/listDrugIngredientsBySkuId", r -> ingredients(in("drugs", "skuId", r.params("skuId"))));
        routes.put("GET /platformDrugIngredient/listDrugIngredientsBySpuId", r -> ingredients(in("drugs", "spuId", r.params("spuId"))));
        routes.put("POST /platformDrugIngredient/listByDrugStandardCode", r -> ingredientNames("drugStandardCode", r.list()));
        routes.put("POST /platformDrugIngredient/listBySkuIds", r -> ingredientNames("skuId", r.list()));
        routes.put("POST /platformDrugIngredient/listBySpuIds", r -> ingredientNames("spuId", r.list()));
        routes.put("POST /platformDrugIngredient/drugRefChemicalListByDrugStandardCode", r -> references(
                in("drugs", "drugStandardCode", fields(r.body, "drugStandardCode")), "drugStandardCode"));
        routes.put("POST /platformDrugIngredient/drugRefChemicalListByDrugBaiscInfos",
                r -> references(matching("drugs", r.map()), "drugStandardCode"));
        routes.put("POST /platformDrugIngredient/getAllParantCodesByActCode", r -> ancestors(r.body));
        routes.put("POST /platformDrugIngredient/getCompInfosByDrugCscCode",
                r -> references(in("drugs", "drugCscCode", r.list()), "drugCscCode"));
        page("POST /platformHumanClass/page", "humanClass", "records");
        routes.put("POST /platformHumanClass/getByCodes", r -> in("humanClass", "code", r.list()));
        page("POST /platformProductType/page", "productType", "records");
        page("POST /platSpuInfo/pageSpus", "spus", "rows");
        routes.put("POST /platSpuInfo/getSpuBySkuIds", r -> in("drugs", "skuId", r.list()));
        routes.put("POST /platSpuInfo/getSpuInfoBySpuIds", r -> in("spus", "spuId", r.list()));
        page("POST /tcmCategory/selectPage", "tcmCategory", "rows");
        page("POST /tcmSmallCategory/selectPage", "tcmSmallCategory", "rows");
        routes.put("POST /tcmCategory/getByCondition", r -> row("rows", in("tcmCategory", "code", strings(r.map().get("codes")))));
        routes.put("POST /tcmSmallCategory/getByCondition",
                r -> row("rows", in("tcmSmallCategory", "code", strings(r.map().get("codes")))));
        page("POST /tcm/dict/queryDiagnosisPage", "tcmDiagnosis", "rows");
        page("POST /tcm/dict/querySymptomPage", "tcmSymptom", "rows");
        page("POST /tcm/dict/quermUsagePage", "tcmUsage", "rows");
        page("POST /tcm/dict/queryFrequencyPage", "tcmFrequency", "rows");
        page("POST /tcm/dict/queryBasicDictResp", "tcmBasic", "rows");
        routes.put("POST /platformUnitConversionFormula/list", r -> matching("unitConversion", r.map()));
        page("POST /platformUnitDic/page", "unit", "records");
        routes.put("GET /getUnitInfoByParam", r -> like("unit", "name", r.params("name")));
        page("POST /platformUseDrugFrequency/page", "frequency", "records");
        routes.put("GET /platformUseDrugFrequency/getByCode", r -> first(in("frequency", "code", r.params("code"))));
        routes.put("POST /platformUseDrugFrequency/updateOrInsertDrugFrequency", r -> store("frequency", r.body));
        routes.put("POST /platformUseDrugFrequency/getByCodes", r -> in("frequency", "code", strings(r.map().get("codes"))));
        page("POST /platformUseDrugRoute/page", "route", "records");
        routes.put("GET /platformUseDrugRoute/getByCode", r -> first(in("route", "code", r.params("code"))));
        routes.put("GET /platformUseDrugRoute/getByCodes", r -> in("route", "code", r.params("codes")));
        page("POST /admin/skuList/", "drugs", "rows");
        routes.put("POST /admin/detail/", r -> first(in("drugs", "skuId", List.of(text(r.map().get("skuId"))))));
        page("POST /admin/pageSpus", "spus", "rows");
        routes.put("POST /prescription/risk", r -> risk(r.map()));
        routes.put("POST /plat/search/content", r -> search(text(r.map().get("keyword"))));
        routes.put("POST /plat/data/tcm/sync", r -> {
            Map<String, Boolean> inserted = store("tcmBasic", r.body);
            return row("synced", inserted.size(), "inserted", inserted.values().stream().filter(b -> b).count());
        });
    }

    /** Starts a stand-in on localhost; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        CenterPharmacyServer standIn = new CenterPharmacyServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", standIn::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("center-pharmacy stand-in on http://localhost:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Function<Request, Object> route = routes.get(key);
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        Object answer = route.apply(new Request(query(exchange.getRequestURI().getRawQuery()),
                body.length == 0 ? null : JSON.readValue(body, Object.class)));
        byte[] out = JSON.writeValueAsBytes(BARE.contains(key) ? answer : row("code", 200, "message", "success", "data", answer));
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.computeIfAbsent(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), name -> new ArrayList<>())
                    .add(nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /** A page of the rows matching the query's filters, sliced by its current and size, under rowsName. */
    private void page(String key, String table, String rowsName) {
        routes.put(key, r -> {
            List<Map<String, Object>> rows = matching(table, r.map());
            long current = number(r.map().get("current"), 1);
            long size = number(r.map().get("size"), 10);
            return row(rowsName, rows.stream().skip((current - 1) * size).limit(size).toList(), "total", rows.size(),
                    "current", current, "size", size);
        });
    }

    /** The rows of the table whose fields contain each non-empty text field of the filter. */
    private List<Map<String, Object>> matching(String table, Map<String, Object> filter) {
        Stream<Map<String, Object>> rows = data.get(table).stream();
        for (Map.Entry<String, Object> field : filter.entrySet()) {
            if (field.getValue() instanceof String value && !value.isEmpty()) {
                rows = rows.filter(row -> text(row.get(field.getKey())).contains(value));
            }
        }
        return rows.toList();
    }

    private List<Map<String, Object>> like(String table, String field, List<String> values) {
        return matching(table, Collections.singletonMap(field, values.isEmpty() ? null : values.get(0)));
    }

    private List<Map<String, Object>> in(String table, String field, List<String> values) {
        return data.get(table).stream().filter(row -> values.contains(text(row.get(field)))).toList();
    }

    /** The compositions that the drugs hold. */
    private List<Map<String, Object>> ingredients(List<Map<String, Object>> drugs) {
        List<String> codes = drugs.stream().flatMap(drug -> strings(drug.get("ingredients")).stream()).toList();
        return in("composition", "code", codes);
    }

    /** Each known key with the names of its drugs' ingredients joined. */
    private Map<String, String> ingredientNames(String field, List<String> keys) {
        Map<String, String> names = new LinkedHashMap<>();
        for (String key : keys) {
            List<Map<String, Object>> drugs = in("drugs", field, List.of(key));
            if (!drugs.isEmpty()) {
                names.put(key, ingredients(drugs).stream().map(c -> text(c.get("name"))).collect(Collectors.joining(",")));
            }
        }
        return names;
    }

    /** One row a drug and ingredient: the drug's field, the ingredient's code and name. */
    private List<Map<String, Object>> references(List<Map<String, Object>> drugs, String field) {
        return drugs.stream().flatMap(drug -> ingredients(List.of(drug)).stream()
                .map(c -> row(field, drug.get(field), "code", c.get("code"), "name", c.get("name")))).toList();
    }

    /** Each posted item once a composition above its code, with that composition's code and name. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> ancestors(Object items) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) items) {
            Map<String, Object> composition = first(in("composition", "code", List.of(text(item.get("code")))));
            while (composition != null && composition.get("parentCode") != null) {
                composition = first(in("composition", "code", List.of(text(composition.get("parentCode")))));
                if (composition != null) {
                    Map<String, Object> ancestor = new LinkedHashMap<>(item);
                    ancestor.putAll(row("code", composition.get("code"), "name", composition.get("name")));
                    rows.add(ancestor);
                }
            }
        }
        return rows;
    }

    /** Stores each posted row under its code, over the row that has it; true where the code was new. */
    @SuppressWarnings("unchecked")
    private Map<String, Boolean> store(String table, Object posted) {
        Map<String, Boolean> inserted = new LinkedHashMap<>();
        for (Map<String, Object> row : (List<Map<String, Object>>) posted) {
            row.values().removeIf(Objects::isNull);
            Map<String, Object> existing = first(in(table, "code", List.of(text(row.get("code")))));
            if (existing == null) {
                data.get(table).add(row);
            } else {
                existing.putAll(row);
            }
            inserted.put(text(row.get("code")), existing == null);
        }
        return inserted;
    }

    /** The risk rows of the prescribed drugs for the patient's codes, and the highest level among them. */
    private Map<String, Object> risk(Map<String, Object> prescription) {
        List<String> codes = strings(prescription.get("codes"));
        List<Map<String, Object>> risks = in("risks", "drugStandardCode", strings(prescription.get("drugStandardCodes")))
                .stream().filter(risk -> codes.contains(text(risk.get("code")))).toList();
        return row("riskLevel", risks.stream().mapToLong(risk -> number(risk.get("level"), 0)).max().orElse(0), "rows", risks);
    }

    private List<Map<String, Object>> search(String keyword) {
        return data.get("contents").stream()
                .filter(row -> text(row.get("title")).contains(keyword) || text(row.get("content")).contains(keyword)).toList();
    }

    @SuppressWarnings("unchecked")
    private static List<String> fields(Object items, String field) {
        return ((List<Map<String, Object>>) items).stream().map(item -> text(item.get(field))).toList();
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object list) {
        return list == null ? List.of() : (List<String>) list;
    }

    private static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static long number(Object value, long otherwise) {
        return value instanceof Number number ? number.longValue() : otherwise;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A map of the given names and values, nulls kept. */
    private static Map<String, Object> row(Object... namesAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }
}
