/*
 * Exercises DataSecurity end to end. A fresh RSA key pair is stored in Base64 key files and read
 * back, data is built into a packet and restored, and altered packets are rejected. With
 * protection switched off, both calls return the input array itself. Because the switch is read
 * once per class, each setting gets its own copy of DataSecurity, defined by a private class
 * loader.
 */
package com.bosch.escooter.common.code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bosch.escooter.common.TestContexts;
import com.bosch.escooter.common.code.gzip.GZIP;
import com.bosch.escooter.common.code.mac.MAC;
import com.bosch.escooter.common.code.rsa.RSAEncodeUtils;
import com.bosch.escooter.common.util.PropUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;
import java.util.Random;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** RSA + MAC + gzip data protection, its switch, key files and enDeCode. */
public class DataSecurityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void messages() {
        TestContexts.messages();
    }

    @Test
    public void protectsAndRestoresWithKeysFromKeyFiles() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        // 1024 bits means 128-byte RSA blocks, which the packet length check below relies on.
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        File pub = tmp.newFile("public.key");
        File pri = tmp.newFile("private.key");
        KeyFileUtils.saveFile(pub, pair.getPublic().getEncoded());
        KeyFileUtils.saveFile(pri, pair.getPrivate().getEncoded());
        assertEquals(Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()),
                new String(Files.readAllBytes(pub.toPath()), "ISO-8859-1"));
        // Replaces the shared static keys, so later code in this JVM that uses RSAEncodeUtils sees
        // this pair.
        RSAEncodeUtils.publicKey = KeyFileUtils.loadFile(pub);
        RSAEncodeUtils.privateKey = KeyFileUtils.loadFile(pri);

        Class<?> on = dataSecurity("true");
        byte[] data = new byte[300];
        new Random(1).nextBytes(data);
        byte[] built = call(on, "securityBuild", data);
        // gzip of an 8-byte MAC followed by three 128-byte RSA blocks (117 plain bytes each)
        byte[] packet = GZIP.gunzip(built);
        // The 300 plain bytes split as 117 + 117 + 66, hence three blocks and 8 + 384 = 392 bytes.
        assertEquals(8 + 3 * 128, packet.length);
        byte[] rsa = Arrays.copyOfRange(packet, 8, packet.length);
        // The leading 8 bytes must equal MAC.mac over the RSA bytes alone, not over the plain data
        // or the gzip output.
        assertArrayEquals(MAC.mac(rsa, 8), Arrays.copyOf(packet, 8));
        assertArrayEquals(data, call(on, "restoreData", built));

        assertEquals("Illegal data", failure(on, new byte[8]));
        // Byte 20 lies inside the RSA part, past the 8-byte MAC; flipping one bit and re-gzipping
        // must make restore fail.
        packet[20] ^= 1;
        assertEquals("Data transmission failed", failure(on, GZIP.gzip(packet)));

        Class<?> off = dataSecurity("false");
        // assertSame: with protection off, the very same array object comes back, not a copy.
        assertSame(data, call(off, "securityBuild", data));
        assertSame(data, call(off, "restoreData", data));
    }

    @Test
    public void enDeCodeTwiceGivesTheInputBack() {
        String vin = "LSB-0042 车架号";
        assertFalse(vin.equals(DataSecurity.enDeCode(vin)));
        assertEquals(vin, DataSecurity.enDeCode(DataSecurity.enDeCode(vin)));
        assertNull(DataSecurity.enDeCode(null));
    }

    /** A fresh copy of DataSecurity whose static initializer reads security.rsa.enable = {@code enable} from PropUtil. */
    private static Class<?> dataSecurity(String enable) throws Exception {
        // PropUtil's private static prop is edited in place through reflection, only for as long
        // as the copy's static initializer runs.
        Field f = PropUtil.class.getDeclaredField("prop");
        f.setAccessible(true);
        Properties prop = (Properties) f.get(null);
        String old = prop.getProperty("security.rsa.enable");
        prop.setProperty("security.rsa.enable", enable);
        try {
            final String name = DataSecurity.class.getName();
            final byte[] code = IOUtils.toByteArray(DataSecurity.class.getResourceAsStream("DataSecurity.class"));
            // Child-first for DataSecurity alone: its class bytes are defined again in this
            // loader, giving a class separate from the one already loaded. Every other class,
            // PropUtil and RSAEncodeUtils included, comes from the parent and is shared.
            ClassLoader loader = new ClassLoader(DataSecurity.class.getClassLoader()) {
                @Override
                protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                    if (!n.equals(name)) {
                        return super.loadClass(n, resolve);
                    }
                    Class<?> c = findLoadedClass(n);
                    return c != null ? c : defineClass(n, code, 0, code.length);
                }
            };
            // Passing true initializes the class here, while the property still holds the
            // requested value.
            return Class.forName(name, true, loader);
        } finally {
            prop.setProperty("security.rsa.enable", old);
        }
    }

    private static byte[] call(Class<?> ds, String method, byte[] data) throws Exception {
        try {
            return (byte[]) ds.getMethod(method, byte[].class).invoke(null, (Object) data);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static String failure(Class<?> ds, byte[] data) throws Exception {
        try {
            call(ds, "restoreData", data);
            return null;
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }
}
