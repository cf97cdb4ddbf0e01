package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.SupplierAgreementSku;
import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementSkuMapper {

    SupplierAgreementSku selectById(@Param("agreementSkuId") Long agreementSkuId, @Param("supplierId") Long supplierId);
}
