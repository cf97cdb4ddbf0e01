/*
 * Waiting-detail query; pageNo counts from 1 and both page fields are required.
 */
package com.cgd.commodity.busi.bo.supply;

import lombok.Data;

@Data
public class QryWaitAgrSkuReqBO {
    private Long agreementId;
    private Long supplierId;
    private Integer pageNo;
    private Integer pageSize;
}
