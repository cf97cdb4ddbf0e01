/*
 * Draws the next SKU spec id through SequenceMapper.nextSkuSpecId and wraps it in a fresh
 * response. There is one mapper call per request and no kept state, so the mapper's value, null
 * included, is passed on unchanged.
 */
package com.quanovio.commodity.atom.impl;

import com.quanovio.commodity.atom.GenerateSkuSpecSeqService;
import com.quanovio.commodity.atom.bo.GenerateSkuSpecSeqRspBO;
import com.quanovio.commodity.dao.SequenceMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("generateSkuSpecSeqService")
public class GenerateSkuSpecSeqServiceImpl implements GenerateSkuSpecSeqService {

    @Autowired
    private SequenceMapper sequenceMapper;

    @Override
    public GenerateSkuSpecSeqRspBO generateSkuSpecSeq() {
        GenerateSkuSpecSeqRspBO rspBO = new GenerateSkuSpecSeqRspBO();
        rspBO.setSkuSpecId(sequenceMapper.nextSkuSpecId());
        return rspBO;
    }
}
