/*
 * Draws the next commodity id through SequenceMapper and wraps it in a fresh response. Each call
 * makes one mapper call and keeps no state, so the mapper's value, null included, reaches the
 * caller unchanged.
 */
package com.quanovio.commodity.atom.impl;

import com.quanovio.commodity.atom.GenerateCommoditySeqService;
import com.quanovio.commodity.atom.bo.GenerateCommoditySeqRspBO;
import com.quanovio.commodity.dao.SequenceMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("generateCommoditySeqService")
public class GenerateCommoditySeqServiceImpl implements GenerateCommoditySeqService {

    @Autowired
    private SequenceMapper sequenceMapper;

    @Override
    public GenerateCommoditySeqRspBO generateCommoditySeq() {
        GenerateCommoditySeqRspBO rspBO = new GenerateCommoditySeqRspBO();
        rspBO.setCommodityId(sequenceMapper.nextCommodityId());
        return rspBO;
    }
}
