/*
 * Import answer: code and text, failed materials, created SKU ids and a count.
 */
package com.quanovio.commodity.busi.distribute.bo;

import lombok.Data;

import java.util.List;

@Data
public class ImportSkuExcelRspBO {
    private String respCode;
    private String respDesc;
    private List<FailMaterialBO> failMaterials;
    private List<Long> skuIds;
    private Integer totalCount;
}
