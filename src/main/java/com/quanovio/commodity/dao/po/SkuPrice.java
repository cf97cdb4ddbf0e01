/*
 * Price of a SKU under one agreement detail; a row for a detail takes that detail off the
 * waiting-detail list.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SkuPrice {
    private Long skuId;
    private Long agreementId;
    private Long agreementSkuId;
    private BigDecimal agreementPrice;
    private BigDecimal salePrice;
    private BigDecimal memberPrice;
    private Long supplierId;
    private Long createLoginId;
    private Date createTime;
    private Integer currencyType;
    private Integer isDelete;
}
