/*
 * A property value list entry with its creation time; isDelete is a Byte here, not an Integer.
 */
package com.cgd.commodity.intfce.bo;

import lombok.Data;

import java.util.Date;

@Data
public class PropValueListConsumerBO {
    private Long propValueListId;
    private Long commodityPropDefId;
    private String propCode;
    private String propValue;
    private Date createTime;
    private Byte isDelete;
}
