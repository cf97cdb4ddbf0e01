/*
 * Carries one newly drawn SKU id to its caller.
 */
package com.quanovio.commodity.atom.bo;

import lombok.Data;

@Data
public class GeneratePASkuSeqRspBO {
    private Long skuId;
}
