/*
 * Gives the next SKU id, wrapped in a response object.
 */
package com.quanovio.commodity.atom;

import com.quanovio.commodity.atom.bo.GeneratePASkuSeqRspBO;

public interface GeneratePASkuSeqService {

    GeneratePASkuSeqRspBO generatePASkuSeq();
}
