package com.quanovio.commodity.dao.po;

import lombok.Data;

import java.util.List;

@Data
public class PropValueList {
    private Long propValueListId;
    private Long commodityPropDefId;
    private String propCode;
    private String propValue;
}
