/*
 * Reads agreement details: one by id within a supplier, and a page of waiting details mapped
 * straight into QryWaitAgrSkuRspBO.
 */
package com.quanovio.commodity.dao;

import com.cgd.commodity.busi.bo.supply.QryWaitAgrSkuRspBO;
import com.quanovio.commodity.dao.po.SupplierAgreementSku;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementSkuMapper {

    SupplierAgreementSku selectById(@Param("agreementSkuId") Long agreementSkuId, @Param("supplierId") Long supplierId);

    /**
     * offset and pageSize are primitives, so callers must unbox them.
     */
    List<QryWaitAgrSkuRspBO> selectWaitAgrSku(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId,
                                              @Param("offset") int offset, @Param("pageSize") int pageSize);
}
