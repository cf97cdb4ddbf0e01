/*
 * One requested material; the import writes its five pack fields into the SKU's packParam JSON.
 */
package com.quanovio.commodity.busi.distribute.bo;

import lombok.Data;

@Data
public class AgrDetailBO {
    private Long materialId;
    private String skuName;
    private String skuDetail;
    private String packParamLong;
    private String packParamWide;
    private String packParamHigh;
    private String packParamWeight;
    private String packParamList;
}
