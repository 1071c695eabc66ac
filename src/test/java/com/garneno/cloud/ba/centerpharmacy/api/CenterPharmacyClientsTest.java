/*
 * Calls every Feign client the way a consumer would: a small Spring Boot context registers the
 * clients of the api package, and each test drives one client against an HTTP server started
 * in-process by CenterPharmacyServer. The server is started inside the DynamicPropertySource hook,
 * so its port is known before the context resolves the center-pharmacy client URL, and it is
 * stopped once after all tests. Assertions pin the server's fixed data together with its
 * filtering, paging, joining and nesting. All tests share that one server, so the frequency and
 * Tcm sync tests, which write data, change what any later read sees.
 */
package com.garneno.cloud.ba.centerpharmacy.api;

import static org.assertj.core.api.Assertions.assertThat;

import centerpharmacy.CenterPharmacyServer;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformAllergyInfoClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformCrowdClassificationClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDiagnosisClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDiseaseClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDosageFormInfoClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDrugAtcClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDrugChemicalCompositionClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformDrugIngredientClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformHumanClassClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformProductTypesClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformSpuClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformTcmCategoryClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformTcmDictClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformUnitConversionFormulaClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformUnitDicClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformUseDrugFrequencyClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.PlatformUseDrugRouteClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.admin.AdminSkuClient;
import com.garneno.cloud.ba.centerpharmacy.api.platformdic.admin.AdminSpuClient;
import com.garneno.cloud.ba.centerpharmacy.api.risk.PrescriptionRiskClient;
import com.garneno.cloud.ba.centerpharmacy.api.search.PlatSearchClient;
import com.garneno.cloud.ba.centerpharmacy.api.sync.TcmDataSyncClient;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminPageSpuRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminSkuDetailRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminSkuPageRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.DrugBaiscInfo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.FrequencyQueryCodesRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatDictDetailVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatUseDrugFrequencyVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatUseDrugRouteVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformAllergyInfoVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformCrowdClassificationVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDiagnosisVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDosageformInfoVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDrugAtcVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformDrugChemicalCompositionVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformHumanClassVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformProductTypeVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformUnitConversionFormulaVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatformUnitDicVo;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.UnionPreCheckVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.SearchPageVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.TcmCategoryQueryRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.category.TcmSmallCategoryQueryRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.spu.PageSpuRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.risk.PrescriptionRiskVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.search.SearchContentQueryRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmDataSyncVO;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryBasicDictReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryDiagnosisPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryFrequencyPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQuerySymptomPageReq;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmQueryUsagePageReq;
import com.garneno.cloud.ba.pharmacycenter.model.response.CompInofsForDrugCscCodeDTO;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatUseDrugFrequencyDTO;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatformDrugChemicalCompositionDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Each job's client calls, made as a consumer makes them, against the stand-in server on a free port.
 */
@SpringBootTest(classes = CenterPharmacyClientsTest.Consumer.class,
        properties = "spring.main.allow-bean-definition-overriding=true")
class CenterPharmacyClientsTest {

    /**
     * Builds only auto-configuration plus Feign client registration, with no component scan, so
     * the context holds the clients and the infrastructure they need and nothing else.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.garneno.cloud.ba.centerpharmacy.api")
    static class Consumer {
    }

    /**
     * Assigned in pointAtStandIn and stopped in stopStandIn; static because both hooks are static
     * and run outside any test instance.
     */
    private static HttpServer standIn;

    /**
     * Spring calls this before building the context, which is why starting the server here lets
     * the registered URL carry its real port.
     */
    @DynamicPropertySource
    static void pointAtStandIn(DynamicPropertyRegistry registry) throws IOException {
        // Passing 0 and reading the bound address back afterwards keeps any fixed port out of the
        // URL, so parallel or repeated runs do not clash on a port.
        standIn = CenterPharmacyServer.start(0);
        // The lambda is only evaluated when the property is resolved, after the server is up; the
        // key sets the URL of the Feign client configured under center-pharmacy.
        registry.add("spring.cloud.openfeign.client.config.center-pharmacy.url",
                () -> "http://localhost:" + standIn.getAddress().getPort());
    }

    /**
     * Runs once after the last test of the class; without it the server started in pointAtStandIn
     * would keep running.
     */
    @AfterAll
    static void stopStandIn() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        standIn.stop(0);
    }

    /**
     * Each field receives the Feign proxy of one client interface; if any client cannot be
     * created, the whole context fails to start rather than a single test.
     */
    @Autowired
    private PlatformAllergyInfoClient allergyInfo;
    @Autowired
    private PlatformCrowdClassificationClient crowdClassification;
    @Autowired
    private PlatformDiagnosisClient diagnosis;
    @Autowired
    private PlatformDiseaseClient disease;
    @Autowired
    private PlatformDosageFormInfoClient dosageForm;
    @Autowired
    private PlatformDrugAtcClient drugAtc;
    @Autowired
    private PlatformDrugChemicalCompositionClient chemicalComposition;
    @Autowired
    private PlatformDrugIngredientClient drugIngredient;
    @Autowired
    private PlatformHumanClassClient humanClass;
    @Autowired
    private PlatformProductTypesClient productTypes;
    @Autowired
    private PlatformSpuClient spu;
    @Autowired
    private PlatformTcmCategoryClient tcmCategory;
    @Autowired
    private PlatformTcmDictClient tcmDict;
    @Autowired
    private PlatformUnitConversionFormulaClient unitConversion;
    @Autowired
    private PlatformUnitDicClient unitDic;
    @Autowired
    private PlatformUseDrugFrequencyClient frequency;
    @Autowired
    private PlatformUseDrugRouteClient route;
    @Autowired
    private AdminSkuClient adminSku;
    @Autowired
    private AdminSpuClient adminSpu;
    @Autowired
    private PrescriptionRiskClient prescriptionRisk;
    @Autowired
    private PlatSearchClient search;
    @Autowired
    private TcmDataSyncClient tcmDataSync;

    /**
     * Sets the code and name filters and returns the same object, typed as the caller's subclass,
     * so requests can be built inline as arguments; a null argument leaves that filter unset.
     */
    private static <T extends SearchPageVO> T query(T vo, String code, String name) {
        vo.setCode(code);
        vo.setName(name);
        return vo;
    }

    /**
     * The name filter 青霉素 must yield exactly one record, coded A01; the code lookup for A02 is
     * then read through its first entry's name.
     */
    @Test
    void allergyInfo() {
        assertThat(allergyInfo.getPageByCondition(query(new PlatformAllergyInfoVo(), null, "青霉素")).getData().getRecords())
                .extracting(row -> row.get("code")).containsExactly("A01");
        assertThat(allergyInfo.getPlatformAllergyInfoByCode(List.of("A02")).getData().get(0).getName()).isEqualTo("磺胺过敏");
    }

    /**
     * Paging by current and size: with two rows in all, current 2 and size 1 select the second row
     * alone, so total stays 2 while the single record is C02.
     */
    @Test
    void crowdClassificationPagesByCurrentAndSize() {
        PlatformCrowdClassificationVo vo = new PlatformCrowdClassificationVo();
        vo.setCurrent(2L);
        vo.setSize(1L);
        var page = crowdClassification.getPageByCondition(vo).getData();
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).extracting(row -> row.get("code")).containsExactly("C02");
        assertThat(crowdClassification.getPlatformCrowdClassificationByCode(List.of("C01")).getData().get(0).getName())
                .isEqualTo("孕妇");
    }

    /**
     * Two ICD-10 codes must give two entries; the name filter 高血压 must lead with the diagnosis
     * whose ICD-10 code is I10.
     */
    @Test
    void diagnosis() {
        assertThat(diagnosis.getByIcd10Codes(List.of("I10", "J06.9")).getData()).hasSize(2);
        assertThat(diagnosis.getPageByCondition(query(new PlatformDiagnosisVo(), null, "高血压")).getData().getRecords().get(0)
                .getIcd10Code()).isEqualTo("I10");
    }

    /**
     * Looking up DS02 by code list returns its entry first, named 糖尿病.
     */
    @Test
    void disease() {
        assertThat(disease.getByCodes(List.of("DS02")).getData().get(0).getName()).isEqualTo("糖尿病");
    }

    /**
     * The code filter F02 selects one row, read as a map; getById is a separate path that
     * addresses the entry with id 1 directly.
     */
    @Test
    void dosageForm() {
        assertThat(dosageForm.getPageByCondition(query(new PlatformDosageformInfoVo(), "F02", null)).getData().getRecords())
                .extracting(row -> row.get("name")).containsExactly("胶囊剂");
        assertThat(dosageForm.getById(1L).getData().getName()).isEqualTo("片剂");
    }

    /**
     * Covers a paged name search, classification by a name fragment, ATC codes per drug standard
     * code, and getById, whose data is cast to Map because that endpoint's payload is read
     * untyped.
     */
    @Test
    void drugAtc() {
        assertThat(drugAtc.page(query(new PlatformDrugAtcVo(), null, "依那普利")).getData().getRecords().get(0).getCode())
                .isEqualTo("C09AA02");
        assertThat(drugAtc.listAtcClassify("心血管").getData().get(0).getCode()).isEqualTo("C09");
        assertThat(drugAtc.listAtcByDrugStandardCode("86900001").getData().get(0).getCode()).isEqualTo("J01");
        assertThat(((Map<?, ?>) drugAtc.getById(2L).getData()).get("code")).isEqualTo("C09AA02");
    }

    /**
     * listNameByCodes takes an array, not a list, and returns one entry per code given; listAll
     * with the fragment 阿莫 must match only the component with id 2.
     */
    @Test
    void chemicalComposition() {
        assertThat(chemicalComposition.page(query(new PlatformDrugChemicalCompositionVo(), "CP03", null)).getData().getRecords()
                .get(0).getName()).isEqualTo("克拉维酸钾");
        assertThat(chemicalComposition.listNameByCodes(new String[] {"CP01", "CP02"}).getData()).hasSize(2);
        assertThat(((Map<?, ?>) chemicalComposition.getById(3L).getData()).get("code")).isEqualTo("CP03");
        assertThat(chemicalComposition.listAll("阿莫").getData()).extracting(PlatformDrugChemicalCompositionDTO::getId)
                .containsExactly(2L);
    }

    /**
     * Ingredients are reachable by drug standard code, SKU id or SPU id, and the list methods
     * return maps from each key to names joined by commas in order, e.g. 86900001 to 阿莫西林,克拉维酸钾.
     * SPU-id keys come back as Long, 1002L, while code and SKU-id keys stay strings.
     */
    @Test
    void drugIngredient() {
        assertThat(drugIngredient.listDrugIngredients("86900002").getData()).extracting(PlatformDrugChemicalCompositionDTO::getCode)
                .containsExactly("CP02");
        assertThat(drugIngredient.listDrugIngredientsBySkuId("S1").getData()).hasSize(2);
        assertThat(drugIngredient.listDrugIngredientsBySpuId("1002").getData()).hasSize(1);
        assertThat(drugIngredient.listByDrugStandardCode(List.of("86900001")).getData())
                .containsExactly(Map.entry("86900001", "阿莫西林,克拉维酸钾"));
        assertThat(drugIngredient.listBySkuIds(List.of("S2")).getData()).containsExactly(Map.entry("S2", "阿莫西林"));
        assertThat(drugIngredient.listBySpuIds(List.of("1002")).getData()).containsExactly(Map.entry(1002L, "阿莫西林"));
        // The same link item, drug 86900002 with component CP03, feeds both the link check and the
        // parent-code lookup, which maps CP03 to its single parent CP01.
        UnionPreCheckVO item = new UnionPreCheckVO();
        item.setDrugStandardCode("86900002");
        item.setCode("CP03");
        assertThat(drugIngredient.drugRefChemicalListByDrugStandardCode(List.of(item)).getData()).hasSize(1);
        // Only the name is set, so this lookup matches on name alone and must return two links.
        DrugBaiscInfo info = new DrugBaiscInfo();
        info.setName("克拉维酸");
        assertThat(drugIngredient.getDrugRefChemicalListByDrugBasicInfos(info).getData()).hasSize(2);
        assertThat(drugIngredient.getAllParantCodesByActCode(List.of(item)).getData()).extracting(UnionPreCheckVO::getCode)
                .containsExactly("CP01");
        // Components under CSC1 must come back in the order CP02 then CP03.
        assertThat(drugIngredient.getCompInfosByDrugCscCode(List.of("CSC1")).getData())
                .extracting(CompInofsForDrugCscCodeDTO::getCode).containsExactly("CP02", "CP03");
    }

    /**
     * The name filter 老年 must lead with H01; H02 by code returns 哺乳期妇女.
     */
    @Test
    void humanClass() {
        assertThat(humanClass.getPageByCondition(query(new PlatformHumanClassVo(), null, "老年")).getData().getRecords().get(0)
                .getCode()).isEqualTo("H01");
        assertThat(humanClass.getByCodes(List.of("H02")).getData().get(0).getName()).isEqualTo("哺乳期妇女");
    }

    /**
     * The name filter 中成药 must select exactly one product type row, coded P02.
     */
    @Test
    void productTypes() {
        assertThat(productTypes.getPageByCondition(query(new PlatformProductTypeVo(), null, "中成药")).getData().getRecords())
                .extracting(row -> row.get("code")).containsExactly("P02");
    }

    /**
     * Size 1 with no other filter: total still counts both SPUs while rows hold just one, so total
     * is counted before the page is cut.
     */
    @Test
    void platformSpu() {
        PageSpuRequest request = new PageSpuRequest();
        request.setSize(1L);
        var page = spu.pageSpus(request).getData();
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRows()).hasSize(1);
        // Maps SKU S2 back to its SPU 1002, then SPU 1001 to its full name.
        assertThat(spu.getSpuBySkuIds(List.of("S2")).getData().get(0).getSpuId()).isEqualTo("1002");
        assertThat(spu.getSpuInfoBySpuIds(List.of("1001")).getData().get(0).getName()).isEqualTo("阿莫西林克拉维酸钾");
    }

    /**
     * Category replies carry rows, not records; the small-category rows hold extra keys such as
     * toxic, which must decode to the boolean true for TS02.
     */
    @Test
    void tcmCategory() {
        assertThat(tcmCategory.categoryPage(query(new SearchPageVO(), null, "清热")).getData().getRows())
                .extracting(row -> row.get("code")).containsExactly("TC02");
        assertThat(tcmCategory.smallCategoryPage(query(new SearchPageVO(), "TS01", null)).getData().getRows())
                .extracting(row -> row.get("name")).containsExactly("辛温解表剂");
        TcmCategoryQueryRequest categories = new TcmCategoryQueryRequest();
        categories.setCodes(List.of("TC01"));
        assertThat(tcmCategory.getCategoryInfos(categories).getData().getRows()).extracting(row -> row.get("name"))
                .containsExactly("解表剂");
        TcmSmallCategoryQueryRequest smallCategories = new TcmSmallCategoryQueryRequest();
        smallCategories.setCodes(List.of("TS02"));
        assertThat(tcmCategory.getSmallCategoryInfos(smallCategories).getData().getRows()).extracting(row -> row.get("toxic"))
                .containsExactly(true);
    }

    /**
     * Diagnosis rows nest through children lists: the row found for 感冒, then its first child, then
     * that child's children, whose names must be exactly 风寒束表证. The unchecked casts are needed
     * because every level is an untyped map.
     */
    @Test
    @SuppressWarnings("unchecked")
    void tcmDictNestsThreeLevels() {
        Map<String, Object> cold = tcmDict.queryDiagnosisPage(query(new TcmQueryDiagnosisPageReq(), null, "感冒")).getData()
                .getRows().get(0);
        Map<String, Object> windCold = ((List<Map<String, Object>>) cold.get("children")).get(0);
        assertThat((List<Map<String, Object>>) windCold.get("children")).extracting(row -> row.get("name"))
                .containsExactly("风寒束表证");
        assertThat(tcmDict.querySymptomPage(query(new TcmQuerySymptomPageReq(), "SY02", null)).getData().getRows())
                .extracting(row -> row.get("name")).containsExactly("发热");
        // The usage filter 冲服 must count one matching row in total.
        assertThat(tcmDict.queryUsagePage(query(new TcmQueryUsagePageReq(), null, "冲服")).getData().getTotal()).isEqualTo(1);
        assertThat(tcmDict.queryFrequencyPage(query(new TcmQueryFrequencyPageReq(), "TF02", null)).getData().getRows())
                .extracting(row -> row.get("name")).containsExactly("一日三次");
        assertThat(tcmDict.queryBasicDictResp(query(new TcmQueryBasicDictReq(), "TB02", null)).getData().getRows())
                .extracting(row -> row.get("name")).containsExactly("后下");
    }

    /**
     * The unit conversion list takes an unpaged code and name filter; with name 盒 the first entry
     * must be UC01.
     */
    @Test
    void unitConversion() throws Exception {
        PlatformUnitConversionFormulaVo vo = new PlatformUnitConversionFormulaVo();
        vo.setName("盒");
        assertThat(unitConversion.list(vo).getData().get(0).getCode()).isEqualTo("UC01");
    }

    /**
     * getUnitInfoByParam takes a bare string rather than a request object and returns code and
     * name pairs.
     */
    @Test
    void unitDic() {
        assertThat(unitDic.getPageByCondition(query(new PlatformUnitDicVo(), null, "片")).getData().getRecords())
                .extracting(row -> row.get("code")).containsExactly("U01");
        assertThat(unitDic.getUnitInfoByParam("盒").getData()).extracting(PlatDictDetailVO::getCode).containsExactly("U02");
    }

    /**
     * Reads qd before the batch, which renames it, so the old name 每日一次 is only seen here. The
     * batch reply is a raw map keyed by code, true for the added tid and false for the renamed qd;
     * both then read back with their new names, in any order.
     */
    @Test
    void useDrugFrequencyUpdatesAndInserts() {
        assertThat(frequency.getPageByCondition(query(new PlatUseDrugFrequencyVo(), "bid", null)).getData().getRecords().get(0)
                .getName()).isEqualTo("每日两次");
        assertThat(frequency.getByCode("qd").getData().getName()).isEqualTo("每日一次");
        PlatUseDrugFrequencyVo added = query(new PlatUseDrugFrequencyVo(), "tid", "每日三次");
        PlatUseDrugFrequencyVo renamed = query(new PlatUseDrugFrequencyVo(), "qd", "每日早晨一次");
        assertThat(frequency.updateOrInsertDrugFrequency(List.of(added, renamed))).isEqualTo(Map.of("tid", true, "qd", false));
        FrequencyQueryCodesRequest codes = new FrequencyQueryCodesRequest();
        codes.setCodes(List.of("tid", "qd"));
        assertThat(frequency.getByCodes(codes).getData()).extracting(PlatUseDrugFrequencyDTO::getName)
                .containsExactlyInAnyOrder("每日三次", "每日早晨一次");
    }

    /**
     * The name filter 口服 must lead with po; iv by code is 静脉注射, and two codes give two entries.
     */
    @Test
    void useDrugRoute() {
        assertThat(route.getPageByCondition(query(new PlatUseDrugRouteVo(), null, "口服")).getData().getRecords().get(0)
                .getCode()).isEqualTo("po");
        assertThat(route.getByCode("iv").getData().getName()).isEqualTo("静脉注射");
        assertThat(route.getByCodes(List.of("po", "iv")).getData()).hasSize(2);
    }

    /**
     * The name filter 胶囊 must count and return one SKU, S2; the detail of S1 then carries drug
     * standard code 86900001.
     */
    @Test
    void adminSku() {
        var skus = adminSku.skuList(query(new AdminSkuPageRequest(), null, "胶囊")).getData();
        assertThat(skus.getTotal()).isEqualTo(1);
        assertThat(skus.getRows()).extracting(row -> row.get("skuId")).containsExactly("S2");
        AdminSkuDetailRequest detail = new AdminSkuDetailRequest();
        detail.setSkuId("S1");
        assertThat(adminSku.detail(detail).getData().getDrugStandardCode()).isEqualTo("86900001");
    }

    /**
     * The name filter 克拉维酸 must select exactly one admin SPU row, 1001.
     */
    @Test
    void adminSpu() {
        assertThat(adminSpu.pageAdminSpus(query(new AdminPageSpuRequest(), null, "克拉维酸")).getData().getRows())
                .extracting(row -> row.get("spuId")).containsExactly("1001");
    }

    /**
     * Both prescribed drugs together with allergy code A01 must give risk level 3 and exactly one
     * warning row, 青霉素过敏者禁用.
     */
    @Test
    void prescriptionRiskOfThePrescribedDrugsForThePatientsCodes() {
        PrescriptionRiskVO prescription = new PrescriptionRiskVO();
        prescription.setDrugStandardCodes(List.of("86900001", "86900002"));
        prescription.setCodes(List.of("A01"));
        var risk = prescriptionRisk.prescirptionRisk(prescription).getData();
        assertThat(risk.getRiskLevel()).isEqualTo(3);
        assertThat(risk.getRows()).extracting(row -> row.get("name")).containsExactly("青霉素过敏者禁用");
    }

    /**
     * The search payload is read untyped, so it is cast to List before counting one hit for 饮食.
     */
    @Test
    void searchContent() {
        SearchContentQueryRequest request = new SearchContentQueryRequest();
        request.setKeyword("饮食");
        assertThat((List<?>) search.search(request).getData()).hasSize(1);
    }

    /**
     * The sync reply is a raw map whose synced and inserted counts are both 1 for the new TB03;
     * the basic dictionary query must then find TB03, so a sync writes to the same data that
     * dictionary queries read.
     */
    @Test
    void tcmDataSyncIsSeenByTheBasicDictionary() {
        TcmDataSyncVO item = new TcmDataSyncVO();
        item.setCode("TB03");
        item.setName("包煎");
        assertThat(tcmDataSync.tcmDataSync(List.of(item))).containsEntry("synced", 1).containsEntry("inserted", 1);
        assertThat(tcmDict.queryBasicDictResp(query(new TcmQueryBasicDictReq(), "TB03", null)).getData().getRows())
                .extracting(row -> row.get("name")).containsExactly("包煎");
    }

    /**
     * Misses are not errors: an unknown single key decodes to null data, and an empty code list
     * decodes to an empty list rather than to null.
     */
    @Test
    void unknownSingleCodeDecodesToNullAndEmptyCodeListToEmptyList() {
        assertThat(frequency.getByCode("none").getData()).isNull();
        assertThat(dosageForm.getById(99L).getData()).isNull();
        assertThat(disease.getByCodes(List.of()).getData()).isEmpty();
        assertThat(route.getByCodes(List.of()).getData()).isEmpty();
    }
}
