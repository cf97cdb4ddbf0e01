/*
 * Material data and sale price of an agreement detail; materialId is text here, while request
 * material ids are Long.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SupplierAgreementSku {
    private String materialId;
    private Long brandId;
    private String brandName;
    private Long measureId;
    private String measureName;
    private Long commodityTypeId;
    private BigDecimal salePrice;
    private String model;
    private String figure;
    private String spec;
    private String texture;
}
