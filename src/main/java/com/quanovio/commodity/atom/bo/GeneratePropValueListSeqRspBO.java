package com.quanovio.commodity.atom.bo;

import lombok.Data;

import java.util.List;

@Data
public class GeneratePropValueListSeqRspBO {
    private Long propValueListId;
}
