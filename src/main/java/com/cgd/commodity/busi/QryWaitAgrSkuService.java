/*
 * Pages the agreement details of one agreement and supplier that still await SKU generation.
 */
package com.cgd.commodity.busi;

import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuReqBO;
import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuRspBO;
import com.cgd.common.bo.RspPageBO;

/**
 * 查询协议下待生成单品的协议明细
 */
public interface QryWaitAgrSkuService {

    RspPageBO<QryWaitAgrSkuRspBO> qryWaitAgrSku(QryWaitAgrSkuReqBO qryWaitAgrSkuReqBO);
}
