/*
 * Finds a value list entry matching the fields of a probe object.
 */
package com.quanovio.commodity.dao;

import com.quanovio.commodity.dao.po.PropValueList;

public interface PropValueListMapper {

    PropValueList selectByValue(PropValueList propValueList);
}
