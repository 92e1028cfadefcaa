package com.renraren.investmentmanager.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A push's type code picks the message kind the push handler acts on. */
public class MessageTypeTest {

    @Test
    public void matchOpCodeMapsPushCodesAndFallsBackToNull() {
        assertEquals(MESSAGE_TYPE.URGENT_MSG, MESSAGE_TYPE.matchOpCode(9));
        assertEquals(MESSAGE_TYPE.REVIEW_MESSAGE_MSG, MESSAGE_TYPE.matchOpCode(64));
        assertEquals(MESSAGE_TYPE.READ_URGENT_MSG, MESSAGE_TYPE.matchOpCode(6007));
        assertEquals(MESSAGE_TYPE.NULL, MESSAGE_TYPE.matchOpCode(-1));
        assertEquals(MESSAGE_TYPE.NULL, MESSAGE_TYPE.matchOpCode(12345));
    }
}
