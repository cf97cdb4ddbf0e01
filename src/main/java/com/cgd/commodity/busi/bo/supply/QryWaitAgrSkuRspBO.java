/*
 * One waiting agreement detail: its id and its material id as text.
 */
package com.cgd.commodity.busi.bo.supply;

import lombok.Data;

@Data
public class QryWaitAgrSkuRspBO {
    private Long agreementSkuId;
    private String materialId;
}
