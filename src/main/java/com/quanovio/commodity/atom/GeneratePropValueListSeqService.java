/*
 * Gives the next property value list id, wrapped in a response.
 */
package com.quanovio.commodity.atom;

import com.quanovio.commodity.atom.bo.GeneratePropValueListSeqRspBO;

public interface GeneratePropValueListSeqService {

    GeneratePropValueListSeqRspBO generatePropValueListSeq();
}
