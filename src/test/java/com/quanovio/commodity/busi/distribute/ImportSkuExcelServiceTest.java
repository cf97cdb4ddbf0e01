/*
 * Integration tests of ImportSkuExcelService against the real context and database. Each test adds
 * or deletes rows through JdbcTemplate to set up one case and calls the service through importSku.
 * It then checks the response codes together with the sku, commodity, sku_price and sku_spec rows
 * written.
 */
package com.quanovio.commodity.busi.distribute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quanovio.commodity.CommodityApplication;
import com.quanovio.commodity.busi.distribute.bo.AgrDetailBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelReqBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelRspBO;
import com.quanovio.commodity.common.exception.BusinessException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.sql.DataSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.FileSystemResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs on the agreement of example/data.sql (agreement 1, supplier 100), loaded into emptied tables;
 * each test rolls back.
 */
@SpringBootTest(classes = CommodityApplication.class)
@Transactional
class ImportSkuExcelServiceTest {

    @Autowired
    private ImportSkuExcelService importSkuExcelService;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private DataSource dataSource;

    /**
     * Both the deletes and the script run on the test's transactional connection, so the rollback
     * undoes them too. Emptying first also keeps the counts asserted below limited to this test's
     * rows.
     */
    @BeforeEach
    void loadAgreement() {
        for (String table : new String[] {"supplier_agreement", "supplier_agreement_sku", "e_mdm_material", "e_mdm_material_prop",
                "commodity_type", "commodity_prop_grp", "commodity_prop_def", "prop_value_list", "sku", "commodity", "sku_price", "sku_spec"}) {
            jdbc.update("DELETE FROM " + table);
        }
        // FileSystemResource resolves the path against the working directory, so the tests must
        // run from the project root.
        new ResourceDatabasePopulator(new FileSystemResource("example/data.sql")).execute(dataSource);
    }

    /**
     * Builds a request with user 9 and one detail per material id, each with packParamLong "10",
     * which reappears in the pack_param JSON checked later. Null ids are passed through for the
     * validation test.
     */
    private ImportSkuExcelRspBO importSku(Long agreementId, Long supplierId, Long... materialIds) {
        ImportSkuExcelReqBO reqBO = new ImportSkuExcelReqBO();
        reqBO.setAgreementId(agreementId);
        reqBO.setSupplierId(supplierId);
        reqBO.setUserId(9L);
        reqBO.setAgrDetails(new ArrayList<>());
        for (Long materialId : materialIds) {
            AgrDetailBO agrDetailBO = new AgrDetailBO();
            agrDetailBO.setMaterialId(materialId);
            agrDetailBO.setPackParamLong("10");
            reqBO.getAgrDetails().add(agrDetailBO);
        }
        return importSkuExcelService.importSkuExcel(reqBO);
    }

    /**
     * Ordering by sku_spec_id makes list positions follow the order in which the spec ids were
     * drawn.
     */
    private List<Map<String, Object>> specs(Long skuId) {
        return jdbc.queryForList("SELECT prop_name, prop_value, prop_value_list_id, commodity_id FROM sku_spec WHERE sku_id = ? ORDER BY sku_spec_id", skuId);
    }

    @Test
    void importsMaterialsWithMasterDataProperties() {
        // Detail 14 gives material 1004 type 50 and a sale price on agreement 1.
        jdbc.update("INSERT INTO supplier_agreement_sku (agreement_sku_id, agreement_id, supplier_id, material_id, commodity_type_id, sale_price) VALUES (14, 1, 100, '1004', 50, 5)");
        // Catalog 501 maps to no commodity type, so 1004 takes the type of its detail.
        jdbc.update("INSERT INTO e_mdm_material (material_code, sys_id, catalog_id) VALUES (1004, 1, 501)");
        jdbc.update("INSERT INTO e_mdm_material_prop VALUES (1, 501, 1004, '功率', '200W', NULL)");

        // Material 1001 comes from the loaded data, and 1004 from the rows just added.
        ImportSkuExcelRspBO rspBO = importSku(1L, 100L, 1001L, 1004L);

        assertEquals("0000", rspBO.getRespCode());
        assertEquals(2, rspBO.getSkuIds().size());
        Long skuId = rspBO.getSkuIds().get(0);
        // Values compare in the SELECT's column order; pack_param lists all five pack fields, with
        // unset ones as null.
        assertEquals(List.of(100L, 200L, 1001L, "示例品牌", "个", 50L,
                        "{\"packParamLong\":\"10\",\"packParamWide\":null,\"packParamHigh\":null,\"packParamWeight\":null,\"packParamList\":null}"),
                List.copyOf(jdbc.queryForMap("SELECT supplier_id, vendor_id, material_id, brand_name, measure_name, commodity_type_id, pack_param"
                        + " FROM sku WHERE sku_id = ?", skuId).values()));
        // Both new SKUs share a single commodity, and both carry type 50.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM commodity", Integer.class));
        assertEquals(List.of(50L, 50L), jdbc.queryForList("SELECT sku.commodity_type_id FROM sku JOIN commodity USING (commodity_id) ORDER BY sku_id", Long.class));
        // Each SKU gets its own price row.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(DISTINCT sku_id) FROM sku_price", Integer.class));
        List<Map<String, Object>> specs = specs(skuId);
        // First SKU: a spec with value list entry 70, then the 功率 property with a value list entry
        // of its own.
        assertEquals(2, specs.size());
        assertEquals(70L, specs.get(0).get("prop_value_list_id"));
        assertEquals("功率", specs.get(1).get("prop_name"));
        assertNotNull(specs.get(1).get("prop_value_list_id"));
    }

    @Test
    void listsTheMaterialsItCannotTurn() {
        // 1003 fails on agreement or master data, and 9999 has no waiting detail. Both are listed
        // in request order, with code 8888 and a total of two.
        ImportSkuExcelRspBO rspBO = importSku(1L, 100L, 1003L, 9999L);
        assertEquals("8888", rspBO.getRespCode());
        assertEquals(2, rspBO.getTotalCount());
        assertEquals(List.of(1003L, 9999L), rspBO.getFailMaterials().stream().map(f -> f.getMaterialId()).toList());
        assertEquals(List.of("协议或者主数据不存在", "物料明细不存在"), rspBO.getFailMaterials().stream().map(f -> f.getFailDesc()).toList());

        // Alone, the failing 1003 still gets code 0000 with no SKU, so callers must read
        // failMaterials rather than the code.
        rspBO = importSku(1L, 100L, 1003L);
        assertEquals("0000", rspBO.getRespCode());
        assertEquals(1, rspBO.getFailMaterials().size());
        assertEquals(0, rspBO.getSkuIds().size());
    }

    @Test
    void rejectsARequestWithoutAgreementSupplierOrDetails() {
        assertEquals("7777", importSku(null, 100L, 1001L).getRespCode());
        assertEquals("7777", importSku(1L, null, 1001L).getRespCode());
        // Built by hand because importSku always sets a detail list; a null list also yields 7777.
        ImportSkuExcelReqBO reqBO = new ImportSkuExcelReqBO();
        reqBO.setAgreementId(1L);
        reqBO.setSupplierId(100L);
        assertEquals("7777", importSkuExcelService.importSkuExcel(reqBO).getRespCode());
    }

    @Test
    void takesSpecsFromTheDetailAndReusesTheSpu() {
        // An existing commodity with the same type 50 and supplier 100 is reused, and no new one
        // is created.
        jdbc.update("INSERT INTO commodity (commodity_id, commodity_type_id, supplier_id) VALUES (999, 50, 100)");
        // A detail property without a definition is still written, with no definition or value list.
        jdbc.update("DELETE FROM commodity_prop_def WHERE prop_name = '型号'");

        ImportSkuExcelRspBO rspBO = importSku(1L, 100L, 1002L);

        assertEquals(1, rspBO.getSkuIds().size());
        List<Map<String, Object>> specs = specs(rspBO.getSkuIds().get(0));
        // Both specs come from the detail itself, 型号 then 规格, and carry commodity 999.
        assertEquals(List.of("型号", "规格"), specs.stream().map(s -> s.get("prop_name")).toList());
        assertEquals(List.of("M-2", "50mm"), specs.stream().map(s -> s.get("prop_value")).toList());
        assertEquals(999L, specs.get(0).get("commodity_id"));
        assertEquals(999L, jdbc.queryForObject("SELECT commodity_id FROM sku", Long.class));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM commodity", Integer.class));
    }

    @Test
    void aDetailThatHasASkuIsNoLongerWaiting() {
        // A price row for agreement detail 11 marks it as done, so material 1001 is no longer
        // found among the waiting details.
        jdbc.update("INSERT INTO sku_price (sku_id, agreement_id, agreement_sku_id) VALUES (999, 1, 11)");
        ImportSkuExcelRspBO rspBO = importSku(1L, 100L, 1001L);
        assertEquals("8888", rspBO.getRespCode());
        assertEquals("物料明细不存在", rspBO.getFailMaterials().get(0).getFailDesc());
    }

    @Test
    void aFailingStepEndsTheImport() {
        // Two commodities now match type 50 and supplier 100, where the reuse test had one; the
        // import throws BusinessException instead of answering with a code.
        jdbc.update("INSERT INTO commodity (commodity_id, commodity_type_id, supplier_id) VALUES (998, 50, 100), (999, 50, 100)");
        BusinessException e = assertThrows(BusinessException.class, () -> importSku(1L, 100L, 1002L));
        assertEquals("RSP_CODE_BUSI_SERVICE_ERROR", e.getMsgCode());
    }
}
