/*
 * Turns the page number and size into a row offset and passes it, with the agreement and supplier,
 * to the mapper. Only the rows of the answer are filled.
 */
package com.cgd.commodity.busi.impl;

import com.cgd.commodity.busi.QryWaitAgrSkuService;
import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuReqBO;
import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuRspBO;
import com.cgd.common.bo.RspPageBO;
import com.quanovio.commodity.dao.SupplierAgreementSkuMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询协议下待生成单品的协议明细：尚无价格表记录的明细，按明细id分页
 */
@Service("qryWaitAgrSkuService")
public class QryWaitAgrSkuServiceImpl implements QryWaitAgrSkuService {

    @Autowired
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    @Override
    public RspPageBO<QryWaitAgrSkuRspBO> qryWaitAgrSku(QryWaitAgrSkuReqBO reqBO) {
        RspPageBO<QryWaitAgrSkuRspBO> rspPageBO = new RspPageBO<>();
        // Unboxing needs pageNo and pageSize to be non-null; pageNo 3 with pageSize 20 gives
        // offset 40, so rows 41 to 60.
        int offset = (reqBO.getPageNo() - 1) * reqBO.getPageSize();
        rspPageBO.setRows(supplierAgreementSkuMapper.selectWaitAgrSku(reqBO.getAgreementId(), reqBO.getSupplierId(), offset, reqBO.getPageSize()));
        return rspPageBO;
    }
}
