/*
 * Same eight fields as SkuSyncExceptionLog: a failed SKU sync with its error text.
 */
package com.quanovio.commodity.intfce.bo;

import lombok.Data;

import java.util.Date;

@Data
public class SkuSyncExceptionLogBO {
    private String skuName;
    private Long extSkuId;
    private Integer skuLocation;
    private Long supplierId;
    private Long createLoginId;
    private Date createTime;
    private Integer isDelete;
    private String errorMsg;
}
