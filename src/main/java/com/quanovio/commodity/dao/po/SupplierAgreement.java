/*
 * Agreement header with its supplier and vendor ids and names.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

@Data
public class SupplierAgreement {
    private Long supplierId;
    private String supplierName;
    private Long vendorId;
    private String vendorName;
}
