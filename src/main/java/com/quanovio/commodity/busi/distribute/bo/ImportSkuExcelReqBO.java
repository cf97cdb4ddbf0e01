/*
 * Import request; the tests expect code 7777 when agreementId, supplierId or agrDetails is null.
 */
package com.quanovio.commodity.busi.distribute.bo;

import lombok.Data;

import java.util.List;

@Data
public class ImportSkuExcelReqBO {
    private Long agreementId;
    private Long supplierId;
    private Long userId;
    private List<AgrDetailBO> agrDetails;
}
