/*
 * Unchecked business error that carries a message code beside its text, read through getMsgCode.
 */
package com.quanovio.commodity.common.exception;

import lombok.Getter;

@Getter
public class BusinessException extends RuntimeException {

    private final String msgCode;

    public BusinessException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }
}
