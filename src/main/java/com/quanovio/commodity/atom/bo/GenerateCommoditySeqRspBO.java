/*
 * Carries one newly drawn commodity id to its caller.
 */
package com.quanovio.commodity.atom.bo;

import lombok.Data;

@Data
public class GenerateCommoditySeqRspBO {
    private Long commodityId;
}
