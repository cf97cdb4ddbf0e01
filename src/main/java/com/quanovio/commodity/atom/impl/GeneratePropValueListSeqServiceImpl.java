/*
 * Draws the next property value list id through SequenceMapper.nextPropValueListId and wraps it in
 * a fresh response. Each call queries the mapper once and keeps no state, so its value, null
 * included, is passed on as it is.
 */
package com.quanovio.commodity.atom.impl;

import com.quanovio.commodity.atom.GeneratePropValueListSeqService;
import com.quanovio.commodity.atom.bo.GeneratePropValueListSeqRspBO;
import com.quanovio.commodity.dao.SequenceMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("generatePropValueListSeqService")
public class GeneratePropValueListSeqServiceImpl implements GeneratePropValueListSeqService {

    @Autowired
    private SequenceMapper sequenceMapper;

    @Override
    public GeneratePropValueListSeqRspBO generatePropValueListSeq() {
        GeneratePropValueListSeqRspBO rspBO = new GeneratePropValueListSeqRspBO();
        rspBO.setPropValueListId(sequenceMapper.nextPropValueListId());
        return rspBO;
    }
}
