/*
 * Carries one newly drawn SKU spec id to its caller.
 */
package com.quanovio.commodity.atom.bo;

import lombok.Data;

@Data
public class GenerateSkuSpecSeqRspBO {
    private Long skuSpecId;
}
