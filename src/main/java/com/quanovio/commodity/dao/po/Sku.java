/*
 * SKU row; after an import, the tests read its supplier, vendor, material, brand, measure, type
 * and pack data.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.util.Date;

@Data
public class Sku {
    private Long skuId;
    private Long commodityId;
    private Long supplierId;
    private String supplierName;
    private Long vendorId;
    private String vendorName;
    private Long materialId;
    private String skuLongName;
    private Long brandId;
    private String brandName;
    private Long measureId;
    private String measureName;
    private String mfgSku;
    private Long commodityTypeId;
    private Integer skuLocation;
    private String skuName;
    private String skuDetail;
    /**
     * Holds the request's five pack fields as JSON, with unset ones written as null, for example
     * packParamLong "10".
     */
    private String packParam;
    private Integer onShelveWay;
    private Integer skuStatus;
    private Integer isSupplierAgreement;
    private Long createLoginId;
    private Date createTime;
    private Integer isDelete;
}
