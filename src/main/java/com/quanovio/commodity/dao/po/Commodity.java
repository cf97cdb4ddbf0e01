/*
 * Commodity (SPU) row; the tests expect the import to reuse an existing one of the same type and
 * supplier.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.util.Date;

@Data
public class Commodity {
    private Long commodityId;
    private String commodityCode;
    private Long commodityLocation;
    private Long commodityTypeId;
    private Long supplierId;
    private String supplierName;
    private Long supplierShopId;
    private Long createLoginId;
    private Date createTime;
    private Integer isDelete;
}
