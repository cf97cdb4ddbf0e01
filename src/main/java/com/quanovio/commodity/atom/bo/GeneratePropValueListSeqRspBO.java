/*
 * Carries one newly drawn property value list id to the caller.
 */
package com.quanovio.commodity.atom.bo;

import lombok.Data;

@Data
public class GeneratePropValueListSeqRspBO {
    private Long propValueListId;
}
