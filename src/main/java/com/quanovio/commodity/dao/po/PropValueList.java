/*
 * Value list entry; it also serves as the probe of selectByValue.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

@Data
public class PropValueList {
    private Long propValueListId;
    private Long commodityPropDefId;
    private String propCode;
    private String propValue;
}
