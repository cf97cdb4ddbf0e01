/*
 * One property value of a SKU, tied to its commodity and property group; propValueListId points at
 * a value list entry when there is one.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.util.Date;

@Data
public class SkuSpec {
    private Long skuSpecId;
    private Long commodityId;
    private Long skuId;
    private Long supplierId;
    private Long commodityPropGrpId;
    private Long commoditySpecId;
    private String propName;
    private String propShowName;
    private String propValue;
    private Long propValueListId;
    private Long createLoginId;
    private Date createTime;
    private Integer isDelete;
}
