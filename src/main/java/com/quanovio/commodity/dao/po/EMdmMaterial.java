/*
 * Master-data material; sysId and catalogId match the property query's parameters.
 */
package com.quanovio.commodity.dao.po;

import lombok.Data;

@Data
public class EMdmMaterial {
    private Long materialCode;
    private Long sysId;
    private Long catalogId;
    private String longDesc;
    private String mainModel;
}
