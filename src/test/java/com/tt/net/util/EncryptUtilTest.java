package com.tt.net.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptUtilTest {

    @Test
    public void padsDigestBytesBelow0x10WithALeadingZero() throws Exception {
        // The MD5 of the empty string holds the bytes 00 and 04.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", EncryptUtil.MD5StringTo32Bit("", false));
    }
}
