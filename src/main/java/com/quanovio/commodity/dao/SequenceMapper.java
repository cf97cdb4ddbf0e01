/*
 * Four queries, each returning the next key of one kind.
 */
package com.quanovio.commodity.dao;

/**
 * 主键序列
 */
public interface SequenceMapper {

    Long nextSkuId();

    Long nextCommodityId();

    Long nextSkuSpecId();

    Long nextPropValueListId();
}
