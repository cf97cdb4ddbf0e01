/*
 * Finds an agreement by id only within the given supplier.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.SupplierAgreement;
import org.apache.ibatis.annotations.Param;

public interface SupplierAgreementMapper {

    SupplierAgreement selectById(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);
}
