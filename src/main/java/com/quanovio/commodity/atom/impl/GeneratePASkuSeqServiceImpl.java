/*
 * Draws the next SKU id through SequenceMapper.nextSkuId and wraps it in a fresh response. Each
 * call queries once and keeps no state, so the mapper's value, null included, is passed on as it
 * is.
 */
package com.quanovio.commodity.atom.impl;

import com.quanovio.commodity.atom.GeneratePASkuSeqService;
import com.quanovio.commodity.atom.bo.GeneratePASkuSeqRspBO;
import com.quanovio.commodity.dao.SequenceMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("generatePASkuSeqService")
public class GeneratePASkuSeqServiceImpl implements GeneratePASkuSeqService {

    @Autowired
    private SequenceMapper sequenceMapper;

    @Override
    public GeneratePASkuSeqRspBO generatePASkuSeq() {
        GeneratePASkuSeqRspBO rspBO = new GeneratePASkuSeqRspBO();
        rspBO.setSkuId(sequenceMapper.nextSkuId());
        return rspBO;
    }
}
