/*
 * Reads master-data materials by code. Also reads their property names and values as column-keyed
 * maps, filtered by system, catalog and material.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.EMdmMaterial;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

public interface EMdmMaterialMapper {

    EMdmMaterial selectByMaterialCode(Long materialId);

    List<Map<String, Object>> qryPropNameAndValue(@Param("sysId") Long sysId, @Param("catalogId") Long catalogId, @Param("materialId") Long materialId);
}
