/*
 * Record of a failed SKU sync: the SKU, supplier, creator, time, delete flag and error text.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.util.Date;

@Data
public class SkuSyncExceptionLog {
    private String skuName;
    private Long extSkuId;
    private Integer skuLocation;
    private Long supplierId;
    private Long createLoginId;
    private Date createTime;
    private Integer isDelete;
    private String errorMsg;
}
