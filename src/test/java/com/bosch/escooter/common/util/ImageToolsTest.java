/*
 * Checks the image helpers of UtilTools: scaling an upload to the configured width in memory,
 * checking file names, the byte size limit for each kind of image and pixel dimensions, and saving
 * and reading picture bytes on disk. The test images are drawn into the temporary folder. The
 * upload test installs a Struts ActionContext and a mock servlet context rooted in a temporary web
 * folder. The After method clears the thread-bound context so it does not carry over into later
 * tests.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import javax.imageio.ImageIO;

import org.apache.struts2.ServletActionContext;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockServletContext;

import com.opensymphony.xwork2.ActionContext;

/** The image helpers of UtilTools with the eScooterConfig.properties settings they read. */
public class ImageToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearContext() {
        ActionContext.setContext(null);
    }

    @Test
    public void uploadScalesToTheConfiguredWidthUnderTheServletContext() throws Exception {
        File png = image(200, 100, "png");
        File root = tmp.newFolder("webroot");
        ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
        // The mock context resolves resource paths under the temporary web root, so the check
        // below can look there for a written file.
        ServletActionContext.setServletContext(new MockServletContext("file:" + root.getAbsolutePath()));

        // The test expects JPEG bytes back and no file written under the web root.
        byte[] jpg = UtilTools.imageUpload2Mem(png, "photo.png", "u1.jpg", "upload/user", false, true);
        int width = Integer.parseInt(PropUtil.getInstance().getProperty("shopping.imgwidth"));
        BufferedImage saved = ImageIO.read(new ByteArrayInputStream(jpg));
        assertEquals(width, saved.getWidth());
        // The 200x100 source keeps its 2:1 shape, so the height is half the configured width.
        assertEquals(width / 2, saved.getHeight());
        assertFalse(new File(root, "upload/user/u1.jpg").exists());
        // An empty file that is not an image gives an empty array rather than an exception.
        assertEquals(0, UtilTools.imageUpload2Mem(tmp.newFile("broken.png"), "b.png", "b.jpg", "upload", false, true).length);

        // With true, processImage gives back the image at its original 200 by 100.
        BufferedImage kept = UtilTools.processImage(png, true);
        assertEquals(200, kept.getWidth());
        assertEquals(100, kept.getHeight());
    }

    @Test
    public void checksNameSizeAndDimensions() throws Exception {
        File png = image(100, 50, "png");
        // The extension check ignores case, and bmp is not accepted.
        assertTrue(UtilTools.isImageFile("A.JPEG"));
        assertFalse(UtilTools.isImageFile("a.bmp"));
        assertTrue(UtilTools.checkImageWAndH(png, 100, 50));
        // A width or height limit one pixel below the image's own size fails, and so does an empty
        // file.
        assertFalse(UtilTools.checkImageWAndH(png, 99, 50));
        assertFalse(UtilTools.checkImageWAndH(png, 100, 49));
        assertFalse(UtilTools.checkImageWAndH(tmp.newFile("empty.png"), 100, 50));

        // Each type flag reads the limit setting with its prefix: flag 1 reads
        // account.imgSizeLimit, flag 4 scooter.imgSizeLimit, in kilobytes.
        String[][] flags = {{"1", "account"}, {"2", "shopping"}, {"3", "driver"}, {"4", "scooter"}};
        for (String[] flag : flags) {
            long limitKb = Long.parseLong(PropUtil.getInstance().getProperty(flag[1] + ".imgSizeLimit"));
            // The limit is exclusive: for a limit of L KB, L*1024-1 bytes pass and exactly L*1024
            // fail.
            assertTrue(flag[0], UtilTools.checkImageSize(sized(limitKb * 1024 - 1), flag[0]));
            assertFalse(flag[0], UtilTools.checkImageSize(sized(limitKb * 1024), flag[0]));
        }
        // An unknown flag rejects even a small image.
        assertFalse(UtilTools.checkImageSize(png, "9"));
    }

    @Test
    public void savesAndReadsPictureBytes() throws Exception {
        String dir = new File(tmp.getRoot(), "pics/new").getPath();
        byte[] pic = {1, 2, 3, 4};
        // The first write into a missing nested directory creates it; the second, shorter write
        // must replace the file, not append to it.
        assertTrue(UtilTools.saveBytesPic(dir, "p.jpg", new byte[] {9, 9, 9, 9, 9, 9}));
        assertTrue(UtilTools.saveBytesPic(dir, "p.jpg", pic));
        assertArrayEquals(pic, UtilTools.getBytesPic(dir, "p.jpg", false));
        // The path form with true gives back the bytes and deletes the file, after which a read
        // gives an empty array.
        assertArrayEquals(pic, UtilTools.getBytesPic(dir + "/p.jpg", true));
        assertFalse(new File(dir, "p.jpg").exists());
        assertEquals(0, UtilTools.getBytesPic(dir + "/p.jpg", false).length);
    }

    private File image(int w, int h, String format) throws Exception {
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.setColor(Color.ORANGE);
        // Only half is filled, so the image is not one plain colour.
        g.fillRect(0, 0, w / 2, h);
        g.dispose();
        File f = tmp.newFile("img" + w + "x" + h + "." + format);
        ImageIO.write(bi, format, f);
        return f;
    }

    /** A sparse file of the given length. */
    private File sized(long length) throws Exception {
        // Only the length matters to checkImageSize, so setLength makes a file of any size without
        // writing content.
        File f = File.createTempFile("size", ".jpg", tmp.getRoot());
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        raf.setLength(length);
        raf.close();
        return f;
    }
}
