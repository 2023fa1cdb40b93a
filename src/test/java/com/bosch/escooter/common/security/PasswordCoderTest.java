/*
 * Checks the two password coders: MD5Coder hashes the password with the salt the same way on every
 * call, while ShaCoder gives a different encoding on each call yet match still accepts it.
 */
package com.bosch.escooter.common.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;

/** MD5Coder and ShaCoder encode, then match the right and reject the wrong password. */
public class PasswordCoderTest {

    @Test
    public void md5EncodesSaltedAndMatches() {
        String enc = MD5Coder.encoder("s3cret", "13800000000");
        // The expected value shows the salted form: the password followed by the salt in braces,
        // as hex MD5.
        assertEquals(DigestUtils.md5Hex("s3cret{13800000000}"), enc);
        assertTrue(MD5Coder.match("s3cret", enc, "13800000000"));
        assertFalse(MD5Coder.match("s3creT", enc, "13800000000"));
        // The right password with a different salt also fails, so the salt takes part in matching.
        assertFalse(MD5Coder.match("s3cret", enc, "13900000000"));
    }

    @Test
    public void shaEncodesWithRandomSaltAndMatches() {
        String enc = ShaCoder.encoder("s3cret", "key");
        assertNotEquals(enc, ShaCoder.encoder("s3cret", "key"));
        assertTrue(ShaCoder.match("s3cret", enc, "key"));
        assertFalse(ShaCoder.match("s3creT", enc, "key"));
        assertFalse(ShaCoder.match("s3cret", enc, "other"));
        // A stored value that is not hex gives false rather than an exception.
        assertFalse(ShaCoder.match("s3cret", "not-hex", "key"));
    }
}
