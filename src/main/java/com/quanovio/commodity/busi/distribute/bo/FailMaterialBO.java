/*
 * A requested material that produced no SKU, and the reason.
 */
package com.quanovio.commodity.busi.distribute.bo;

import lombok.Data;

@Data
public class FailMaterialBO {
    private Long materialId;
    private String failDesc;
}
