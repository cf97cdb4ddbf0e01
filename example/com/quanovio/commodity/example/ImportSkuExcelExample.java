/*
 * Command-line entry that builds an import request from its arguments, starts the full application
 * context, runs the SKU import and prints the response. The first three arguments are parsed as
 * Long ids, and each later argument becomes one material detail. Too few arguments, or a
 * non-numeric one, fail before Spring starts.
 */
package com.quanovio.commodity.example;

import com.quanovio.commodity.CommodityApplication;
import com.quanovio.commodity.busi.distribute.ImportSkuExcelService;
import com.quanovio.commodity.busi.distribute.bo.AgrDetailBO;
import com.quanovio.commodity.busi.distribute.bo.ImportSkuExcelReqBO;
import java.util.ArrayList;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Imports SKUs for the given materials of an agreement.
 * Arguments: agreementId supplierId userId materialId...
 */
public class ImportSkuExcelExample {

    public static void main(String[] args) {
        ImportSkuExcelReqBO reqBO = new ImportSkuExcelReqBO();
        reqBO.setAgreementId(Long.valueOf(args[0]));
        reqBO.setSupplierId(Long.valueOf(args[1]));
        reqBO.setUserId(Long.valueOf(args[2]));
        reqBO.setAgrDetails(new ArrayList<>());
        for (int i = 3; i < args.length; i++) {
            AgrDetailBO agrDetailBO = new AgrDetailBO();
            agrDetailBO.setMaterialId(Long.valueOf(args[i]));
            reqBO.getAgrDetails().add(agrDetailBO);
        }
        // The try-with-resources closes the context after printing, so the process can end once
        // the import returns.
        try (ConfigurableApplicationContext context = SpringApplication.run(CommodityApplication.class)) {
            System.out.println(context.getBean(ImportSkuExcelService.class).importSkuExcel(reqBO));
        }
    }
}
