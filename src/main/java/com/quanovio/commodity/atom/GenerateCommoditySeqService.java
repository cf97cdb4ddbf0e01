/*
 * Gives the next commodity id, wrapped in a response object.
 */
package com.quanovio.commodity.atom;

import com.quanovio.commodity.atom.bo.GenerateCommoditySeqRspBO;

public interface GenerateCommoditySeqService {

    GenerateCommoditySeqRspBO generateCommoditySeq();
}
