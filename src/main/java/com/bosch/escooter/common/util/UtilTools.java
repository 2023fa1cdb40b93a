/*
 * Static helpers for the web layer: random values and IDs, string and number conversion, Java
 * serialization, image resizing and storage, file byte I/O, date arithmetic, OS-dependent path
 * lookup and a remote GPS coordinate conversion. Most methods are independent and stateless,
 * except for two per-thread date formatters that the date helpers reuse. The image upload path
 * runs in a fixed order: imageUpload2Mem calls processImage to resize, deletes any older file of
 * the same name, writes a JPEG, and then getRtn reads the bytes back through getBytesPic.
 * Configured limits and paths come from PropUtil properties, so missing or non-numeric entries
 * surface as exceptions in the callers.
 */
package com.bosch.escooter.common.util;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.google.protobuf.GeneratedMessage;
import com.googlecode.protobuf.format.JsonFormat;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.sf.json.JSONObject;

import org.apache.axiom.util.base64.Base64Utils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * All members are static; the only shared state is the logger and the two ThreadLocal formatters,
 * so no call order is required between unrelated helpers.
 */
public class UtilTools {

    /**
     * Every helper reports its failures through this logger instead of throwing, so callers
     * usually see null, an empty array, false or zero.
     */
    private static Logger logger = LogManager.getLogger(UtilTools.class);
    // SimpleDateFormat is not thread-safe: one instance per thread
    private static ThreadLocal<DateFormat> df = ThreadLocal.withInitial(() -> new SimpleDateFormat(Constant.DATE_FORMAT_YYYYMMDD_WITH_HYPHEN));
    /**
     * The date-time counterpart of df, used by getLongDate and getLongDateStr;
     * getStatisticTimeDiffOfNow relies on the shape of the text it produces.
     */
    private static ThreadLocal<DateFormat> dflong =
            ThreadLocal.withInitial(() -> new SimpleDateFormat(Constant.DB_DATETIME_FORMAT));

    // static utility class, not instantiated
    private UtilTools() {
    }

    /**
     * get rand
     * 
     * @param min min
     * @param max max
     * @return min<=result<=max
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        // nextInt(n) gives 0..n-1, so adding min makes both ends inclusive: for min 3 and max 5, n
        // is 3 and the result is 3, 4 or 5. If max is less than min, n is not positive and nextInt
        // throws IllegalArgumentException.
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * check empty
     * 
     * @param str str
     * @return true if str is null or empty string else false
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }

        return false;
    }

    /**
     * isCheckLogin.
     */
    public static boolean isCheckLogin() {
        boolean isCheckLoginFlag = false;
        return isCheckLoginFlag;
    }

    public static String createRandom(boolean numberFlag, int length) {
        StringBuilder retStr = new StringBuilder();

        // The alphanumeric table has 34 characters: the ten digits plus the lowercase letters
        // without l and o.
        String strTable = numberFlag ? "1234567890" : "1234567890abcdefghijkmnpqrstuvwxyz";

        int len = strTable.length();
        // bDone stays true while the string still needs to be drawn again, so the do-while repeats
        // until the digit rule below is met.
        boolean bDone = true;
        do {
            // The buffer is cleared before each attempt so that a rejected draw does not leak into
            // the next one.
            retStr.setLength(0);
            int count = 0;
            for (int i = 0; i < length; i++) {
                double dblR = Math.random() * len;
                int intR = (int) Math.floor(dblR);
                char c = strTable.charAt(intR);
                if (('0' <= c) && (c <= '9')) {
                    count++;
                }
                retStr.append(c);
            }
            // Requires at least two digits, or as many as length when length is below two. For
            // example, an alphanumeric draw of six characters with only one digit is thrown away
            // and drawn again. With numberFlag every character is a digit, so the first draw is
            // always accepted. A length of zero or less gives an empty string, because zero digits
            // meets min(2, length).
            if (count >= Math.min(2, length)) {
                bDone = false;
            }
        } while (bDone);

        return retStr.toString();

    }

    public static int string2Int(String parm) {
        // StringUtils.isNumeric accepts only digit characters, so signed or decimal text such as
        // "-5" or "1.5" returns 0. An all-digit value above Integer.MAX_VALUE still reaches
        // Integer.valueOf, which throws NumberFormatException.
        if (StringUtils.isNotEmpty(parm) && StringUtils.isNumeric(parm)) {
            return Integer.valueOf(parm);
        }

        return 0;
    }

    public static String int2String(Integer parm) {
        return (parm == null ? "" : parm.toString());
    }

    /**
     * change int list to string joined by separator
     * 
     * @param list list
     * @param separator separator
     * @return result
     */
    public static String intArray2StringSeparator(List<Integer> list, String separator) {
        // A null or empty list gives "". A null element becomes an empty piece through int2String,
        // so [1, null, 3] with "," gives "1,,3".
        if ((null != list) && (!list.isEmpty())) {
            StringBuilder sb = new StringBuilder();
            boolean flag = true;
            for (Integer temp : list) {
                if (flag) {
                    flag = false;
                } else {
                    // A null or empty separator joins the numbers with nothing between them, so
                    // [1, 2] gives "12".
                    if (StringUtils.isNotEmpty(separator)) {
                        sb.append(separator);
                    }
                }
                sb.append(int2String(temp));
            }

            return sb.toString();
        }

        return "";
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static byte[] byteMerger(byte[] byte1, byte[] byte2) {
        // Both arrays must be non-null. The result holds byte1 first and byte2 right after it, at
        // offset byte1.length.
        byte[] byte3 = new byte[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, byte3, 0, byte1.length);
        System.arraycopy(byte2, 0, byte3, byte1.length, byte2.length);
        return byte3;
    }

    public static byte[] object2Bytes(Object value) {
        if (value == null) {
            return new byte[0];
        }
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        try {
            // Uses standard Java serialization, so value and everything it references must
            // implement Serializable. Otherwise an IOException is thrown, logged, and the bytes
            // buffered so far are returned rather than an exception.
            ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
            outputStream.writeObject(value);

        } catch (IOException e) {
            logger.error("object2Bytes() invoke failed.", e);
        } finally {
            try {
                arrayOutputStream.close();
            } catch (IOException e) {
                logger.error("stream close failed.", e);
            }
        }
        return arrayOutputStream.toByteArray();
    }

    public static Object byte2Object(byte[] bytes) {
        // Null or empty input returns null without reading, and this null cannot be told apart
        // from a failed read.
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        Object object = null;
        try {
            ObjectInputStream inputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
            object = inputStream.readObject();
            // Any IOException, including a malformed stream, or a class that cannot be found is
            // logged, and null is returned.
            return object;
        } catch (IOException e) {
            logger.error("byte2Object invoke failed.", e);
        } catch (ClassNotFoundException e) {
            logger.error("invoke failed.", e);
        }
        return object;
    }

    public static void printFieldsValue(Object obj) {
        if (obj != null) {
            // getDeclaredFields lists only the fields of the runtime class itself, not inherited
            // ones. Each value is logged without its field name.
            Field[] fields = obj.getClass().getDeclaredFields();
            try {
                for (Field field : fields) {
                    // setAccessible lets private fields be read. The first exception ends the
                    // loop, so the remaining fields are not logged.
                    field.setAccessible(true);
                    logger.info(field.get(obj));
                }

            } catch (IllegalArgumentException e) {
                logger.error("IllegalArgumentException happened." + e);
            } catch (IllegalAccessException e) {
                logger.error("IllegalAccessException happened." + e);
            }
        } else {
            logger.info("printFieldsValue null");
        }

    }

    public static String createRandom(int length) {
        String base = "0123456789";
        // Each position draws one digit on its own, so leading zeros are possible. For example,
        // length 4 can give "0071", so the result is not meant to be parsed back as a number of
        // fixed width.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Generalizing Protobuf bean converted to pojo.
     * 
     * @param gpb generalized protocol buffer
     * @param beanCls class
     * @return result Object
     */
    public static <T> Object gpb2Bean(GeneratedMessage gpb, Class<T> beanCls) {
        // Converts by way of JSON text: the message is printed as JSON and then mapped onto
        // beanCls by JsonUtil, so bean property names must match the protobuf field names in that
        // JSON.
        String jsonStr = JsonFormat.printToString(gpb);
        return JsonUtil.jsonToObj(jsonStr, beanCls, Constant.JSON_NORMAL_OBJECT);
    }

    /**
     * null convert to string.
     * 
     * @Description replace if src is null
     * @param src src
     * @param des des
     * @return String dest char
     */
    public static String null2String(String src, String des) {
        // Only null is replaced; an empty string is returned unchanged.
        if (src == null) {
            return des;
        }
        return src;
    }

    /**
     * upload image with save mem bytes
     * 
     * @param image image
     * @param imageFileName imageFileName
     * @param targetImageName targetImageName
     * @param targetPath targetPath
     * @param excludeFlg true to keep the original width, false to scale to the configured width
     * @param isDelImageInServer whether to delete the tmp image in server, true delete, false not
     * @return byte[] byte[]
     * @throws Exception Exception
     */
    public static byte[] imageUpload2Mem(File image, String imageFileName, String targetImageName, String targetPath,
            boolean excludeFlg, boolean isDelImageInServer) throws Exception {
        // Any null argument gives an empty array instead of an exception. Callers must treat a
        // zero-length result as failure.
        if (null == image || null == imageFileName || null == targetImageName || null == targetPath) {
            logger.error("Input parameter is null");
            return new byte[0];
        }

        // The resize happens before any file is touched, so an unreadable upload leaves the target
        // directory as it was.
        BufferedImage bi3 = processImage(image, excludeFlg);
        if (bi3 == null) {
            logger.error("processImage fail, excludeFlag=" + excludeFlg + ", targetImageName=" + targetImageName);
            return new byte[0];
        }

        // get server destination path
        String realpath = ServletActionContext.getServletContext()
                .getRealPath("/" + targetPath);
        // upload files
        File newImage = new File(new File(realpath), targetImageName);
        // mkdirs creates the whole missing chain, so a nested targetPath works on first use.
        if (!newImage.getParentFile().exists()) {
            newImage.getParentFile().mkdirs();
        }

        logger.info("New icon filepath = " + newImage.getAbsolutePath());
        // delete last image
        deleteOldFile(realpath, targetImageName);

        boolean isWriteOK;
        try (FileOutputStream fos = new FileOutputStream(newImage)) {
            // The image is always written as JPEG, whatever the source format. The format name is
            // Constant.JPG_SUFFIX without its first character. ImageIO.write returns false when no
            // writer fits, and that case is handed to getRtn as a failure.
            isWriteOK = ImageIO.write(bi3, Constant.JPG_SUFFIX.substring(1), fos);
            bi3.flush();
        }
        // The bytes are read back from the file just written, so the returned array matches the
        // stored JPEG exactly.
        return getRtn(isWriteOK, realpath, targetImageName, isDelImageInServer, excludeFlg);
    }

    private static void deleteOldFile(String realpath, String targetImageName) {
        // Only a non-empty name is looked up, so an empty name never resolves to the directory
        // itself.
        if (!"".equals(targetImageName) && targetImageName != null) {

            File oldImage = new File(new File(realpath), targetImageName);
            // isFile rules out a directory that happens to carry the target name, and a delete
            // that fails is silently ignored.
            if (oldImage.isFile() && oldImage.exists()) {
                boolean delFlg = oldImage.delete();
                if (delFlg) {
                    logger.info("old image delete success.");
                }
            }
        }
    }

    private static byte[] getRtn(boolean isWriteOK, String realpath, String targetImageName, boolean isDelImageInServer,
            boolean excludeFlg) {
        // On a successful write, getBytesPic reads the file and deletes it only when
        // isDelImageInServer is true.
        if (isWriteOK) {
            // read image bytes, optionally deleting the saved file
            return getBytesPic(realpath, targetImageName, isDelImageInServer);
        } else {
            logger.error("Save image to local fail, " + excludeFlg + ", targetImageName=" + targetImageName);
            return new byte[0];
        }
    }

    public static BufferedImage processImage(File image, boolean excludeFlg) throws IOException {
        // The standard width comes from the property shopping.imgwidth. A missing or non-numeric
        // value throws NumberFormatException before the image is even read.
        int standwidth = Integer.parseInt(PropUtil.getInstance().getProperty("shopping.imgwidth"));
        // ImageIO.read returns null when no installed reader can decode the file, and that case is
        // reported as null instead of an exception.
        BufferedImage bi = ImageIO.read(image);

        if (bi == null) {
            logger.error("ProcessImage read fail!");
            return null;
        }
        int newWidth;
        int newHeight;
        // resize
        if (!excludeFlg) {
            newWidth = standwidth;
            // Keeps the aspect ratio by scaling the height by the same factor as the width. For
            // example, a 1200x800 source with a standard width of 600 gives a factor of 0.5 and a
            // new height of 400. The cast truncates, so 601x401 becomes 600x400.
            newHeight = (int) (bi.getHeight() * ((float) standwidth / bi.getWidth()));
        } else {
            newWidth = bi.getWidth();
            newHeight = bi.getHeight();
        }
        // Area averaging is used to scale the image, even when excludeFlg keeps the original size.
        Image scaledImage = bi.getScaledInstance(newWidth, newHeight, Image.SCALE_AREA_AVERAGING);
        int aftHeight = scaledImage.getHeight(null);
        int aftWidth = scaledImage.getWidth(null);
        // Drawing into a TYPE_INT_RGB buffer drops any alpha channel, which the JPEG writer in
        // imageUpload2Mem needs.
        BufferedImage bi3 = new BufferedImage(aftWidth, aftHeight, BufferedImage.TYPE_INT_RGB);
        Graphics g = bi3.getGraphics();
        g.drawImage(scaledImage, 0, 0, null);
        return bi3;
    }

    public static boolean isImageFile(String imageFileName) {
        boolean isImage = false;

        String[] exts = new String[]{".gif", ".jpg", ".jpeg", ".png"};
        for (String ext : exts) {
            // The match is case-insensitive and looks only at the ending, so "photo.JPG" is
            // accepted, "x.bmp" is not, and a null name throws NullPointerException.
            if (imageFileName.toLowerCase().endsWith(ext)) {
                isImage = true;
            }
        }

        return isImage;
    }

    public static boolean checkImageWAndH(File image, int maxw, int maxh) {
        BufferedImage bi;
        try {
            bi = ImageIO.read(image);

            if (bi == null) {
                logger.error("ProcessImage read fail!");
                return false;
            }

            // Both limits are inclusive: an image exactly maxw by maxh passes, and one pixel more
            // in either direction fails.
            if (bi.getHeight() > maxh || bi.getWidth() > maxw) {
                return false;
            }

        } catch (IOException e) {
            // An unreadable file, whether by I/O error or an unknown format, counts as too large,
            // so callers reject it.
            logger.error(e);
            return false;
        }

        return true;
    }

    /**
     * judge image size.
     * 
     * @param imageFile imageFile
     * @param procFlg procFlg
     * @return rtn
     */
    public static boolean checkImageSize(File imageFile, String procFlg) {
        boolean rtn = false;

        // product
        if (Constant.GOODS_ICON_STANDARD.equals(procFlg)) {
            long stdLength = Long.parseLong(PropUtil.getInstance().getProperty("shopping.imgSizeLimit"));
            long length = imageFile.length();
            // Integer division floors to whole kilobytes and the comparison is strict. With a
            // limit of 200, a file of 204,799 bytes counts as 199 KB and passes, while 204,800
            // bytes counts as 200 KB and fails.
            if (length / 1024 < stdLength) {
                return true;
            }
        }

        // account
        if (Constant.USER_ICON_STANDARD.equals(procFlg)) {
            long stdLength = Long.parseLong(PropUtil.getInstance().getProperty("account.imgSizeLimit"));
            long length = imageFile.length();
            if (length / 1024 < stdLength) {
                return true;
            }
        }

        // driver's license
        if (Constant.DRIVER_ICON_STANDARD.equals(procFlg)) {
            long stdLength = Long.parseLong(PropUtil.getInstance().getProperty("driver.imgSizeLimit"));
            long length = imageFile.length();
            if (length / 1024 < stdLength) {
                return true;
            }
        }

        // scooter
        if (Constant.SCOOTER_ICON_STANDARD.equals(procFlg)) {
            long stdLength = Long.parseLong(PropUtil.getInstance().getProperty("scooter.imgSizeLimit"));
            long length = imageFile.length();
            if (length / 1024 < stdLength) {
                return true;
            }
        }

        return rtn;
    }

    /**
     * get bytes of image.
     * 
     * @param toDir fromDir
     * @param filename name
     * @return img bytes
     */
    public static byte[] getBytesPic(String toDir, String filename, boolean delFlag) {
        File file = new File(toDir + "/" + filename);
        // The buffer is sized from the file length before it is opened. For a missing file the
        // length is 0, the FileInputStream constructor throws, the error is logged and an empty
        // array is returned.
        byte[] bImage = new byte[(int) file.length()];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            if (fis.read(bImage) == -1) {
                fis.close();
            }
        } catch (Exception e) {
            logger.error("getBytesPic invoke failed.", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    logger.error("getBytesPic() invoke failed.", e);
                }
            }
        }
        // The file is deleted only after the read attempt, even if that attempt failed.
        if (delFlag) {
            deleteFile(toDir + "/" + filename);
        }

        return bImage;
    }

    public static byte[] getBytesPic(String destFilepath, boolean delFlag) {
        File file = new File(destFilepath);
        FileInputStream fis = null;
        // Unlike the overload above, a missing file is caught before any stream is opened and
        // gives an empty array without logging.
        if (!file.exists()) {
            return new byte[0];
        }

        byte[] bImage = new byte[(int) file.length()];
        try {
            fis = new FileInputStream(file);
            if (fis.read(bImage) == -1) {
                fis.close();
            }
        } catch (Exception e) {
            logger.error("getBytesPic invoke failed.", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    logger.error("getBytesPic() stream close failed.", e);
                }
            }
        }

        if (delFlag) {
            deleteFile(destFilepath);
        }

        return bImage;
    }

    // save bytes to image
    public static boolean saveBytesPic(String toDir, String filename, byte[] bImage) {
        FileOutputStream fos = null;
        try {
            File destDir = new File(toDir);
            // A missing directory is created. In an existing one, a file with the same name is
            // removed first, and a delete that fails is not reported.
            if (!destDir.exists()) {
                destDir.mkdirs();
            } else {
                deleteOldImage(filename, destDir);
            }

            fos = new FileOutputStream(new File(destDir + "/", filename));
            fos.write(bImage);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            logger.error("saveBytesPic invoke failed.", e);
            // Any failure, including a null bImage, returns false. Only a full write followed by
            // flush returns true.
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    logger.info("stream close failed.", e);
                }
            }
        }
        return true;
    }

    private static void deleteOldImage(String filename, File destDir) {
        File oldPic = new File(destDir + "/", filename);
        if (oldPic.exists()) {
            boolean delFlag = oldPic.delete();
            if (delFlag) {
                logger.info("old image delete success.");
            }
        }
    }

    /**
     * delete src file.
     * 
     * @param sPath sPath
     * @return true OR false
     */
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // if file exists, delete
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return flag;
    }

    public static Date getDate(String strdate) {
        try {
            // Parses with this thread's formatter for the date-only pattern. Unparseable text logs
            // the error and returns null.
            return df.get().parse(strdate);
        } catch (ParseException e) {
            logger.error("getDate() invoke failed.", e);
        }
        return null;
    }

    public static Date getDate(Date date) {
        try {
            // The format-then-parse round trip drops every field the date pattern does not show,
            // so a timestamp becomes the start of its day in the default time zone.
            return df.get().parse(df.get().format(date));
        } catch (ParseException e) {
            logger.error("getDate() invoke failed.", e);
        }
        return null;
    }

    public static Date getLongDate(String strdate) {
        try {
            return dflong.get().parse(strdate);
        } catch (ParseException e) {
            logger.error("getLongDate() invoke failed.", e);
        }
        // Unlike getDate, a parse failure returns the current time, not null, and
        // getStatisticTimeDiffOfNow relies on that.
        return new Date();
    }

    public static String getDateStr(Date date) {
        return df.get().format(date);
    }

    public static String getLongDateStr(Date date) {
        return dflong.get().format(date);
    }

    public static String getDaySimpleStr(String strdate) {
        // Assumes text shaped like yyyy-MM-dd, taking characters 5-6 and 8-9 to give MM/dd. Input
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        return strdate.substring(5, 7) + "/" + strdate.substring(8, 10);
    }

    public static String getDay(Date date) {
        // A new formatter is built for each call, so the shared thread-local ones are not needed
        // here.
        DateFormat df = new SimpleDateFormat("MM/dd");
        return df.format(date);
    }

    public static int getMonth(Date date) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        // Calendar.MONTH counts from 0, so one is added to give 1 through 12 in the default time
        // zone.
        return ca.get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date date) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        return ca.get(Calendar.YEAR);
    }

    public static int getDayOfMonth(Date date) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        return ca.get(Calendar.DAY_OF_MONTH);
    }

    public static int getSeason(int month) {
        logger.info("getSeason-月:" + month);
        // Months 1-3 map to quarter 1, 4-6 to 2, 7-9 to 3 and anything else to 4. Input is not
        // range-checked, so 0 or a negative value gives 1 and 13 gives 4.
        if (month < 4) {
            return 1;
        } else if (month < 7) {
            return 2;
        } else if (month < 10) {
            return 3;
        } else {
            return 4;
        }
    }

    public static int getMinute(Date date) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        return ca.get(Calendar.MINUTE);
    }

    public static int getHour(Date date) {
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
        // HOUR_OF_DAY is the 24-hour value, 0 through 23, unlike Calendar.HOUR.
        return ca.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Get date.
     * 
     * @param date date
     * @param field field
     * @param amount amount
     * @param formatPattern formatPattern
     * @return String String
     */
    public static String dateTimeAdd(Date date, int field, int amount, String formatPattern) {
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat sf = new SimpleDateFormat(formatPattern);
        gc.setTime(date);
        // field is a Calendar constant. Calendar.add carries over into larger fields, so adding
        // one day to the last day of a month moves into the next month. A negative amount moves
        // backward.
        gc.add(field, amount);
        return sf.format(gc.getTime());
    }

    /**
     * date calculation.
     * 
     * @param date date
     * @param field field
     * @param amount amount
     * @return Date Date
     */
    public static Date dateTimeAdd(Date date, int field, int amount) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(field, amount);
        // Returns a new Date; the argument is not changed.
        return gc.getTime();
    }

    /**
     * return seconds or days during two days.
     * 
     * @param dateParam1 dateParam1
     * @param dateParam2 dateParam2
     * @param field second: 0, Day: 1
     * @return field=0:return second during two days, field=1: return day during two days
     */
    public static long calcDate(Date dateParam1, Date dateParam2, int field) {

        // Both dates are first cut to whole days with this pattern, so the time of day never
        // affects the result.
        SimpleDateFormat sdf = new SimpleDateFormat(Constant.DATE_FORMAT_YYYYMMDD);

        Date date1 = new Date();
        Date date2 = new Date();

        try {
            // If parsing fails, the dates keep their initial value of the current time, and the
            // difference may come out as zero.
            date1 = sdf.parse(sdf.format(dateParam1));
            date2 = sdf.parse(sdf.format(dateParam2));
        } catch (ParseException e) {
            logger.error("calcDate() invoke failed.", e);
        }
        // Math.abs makes the order of the arguments irrelevant.
        long difVal = Math.abs(date1.getTime() - date2.getTime());

        if (field == 1) {
            // Field 1 divides by 86,400,000 ms to give whole days. Any other field value takes the
            // branch below and divides by Constant.SECOND_TO_MSEC.
            return difVal / (1000 * 3600 * 24);
        } else {
            return difVal / Constant.SECOND_TO_MSEC;
        }
    }

    /**
     * Convert float: input 19.455 with decimal 1, output 19.4 (no rounding) or 19.5 (rounding)
     * 
     * @param f f
     * @param decimal decimal
     * @param rounding true: round half up OR false: don't round off.
     * 
     * @return float f
     */
    public static float getFloatDecimal(float f, int decimal, boolean rounding) {
        // BigDecimal.valueOf widens the float to double first, so the scale is applied to the
        // double's decimal form, not to the literal the caller wrote.
        BigDecimal b = BigDecimal.valueOf(f);
        if (rounding) {
            return b.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        // ROUND_DOWN truncates toward zero, so -1.27 with decimal 1 gives -1.2, while
        // ROUND_HALF_UP above would give -1.3.
        return b.setScale(decimal, BigDecimal.ROUND_DOWN).floatValue();

    }

    /**
     * get statistic schedule time and now time difference
     * 
     * @return second
     */
    public static long getStatisticTimeDiffOfNow(String paramTime) {
        Date now = new Date();
        String strNow = UtilTools.getLongDateStr(now);
        // Keeps the current date up to and including the first space, and the text from the last
        // colon onward, which is the final field of the current time. This relies on the long
        // format holding a space and at least one colon.
        String strTimeFront = strNow.substring(0, strNow.indexOf(' ') + 1);
        String strTimeEnd = strNow.substring(strNow.lastIndexOf(':'));

        // paramTime is placed between these two parts, so it must supply the remaining time fields
        // in the long format's layout.
        String strConfTime = strTimeFront + paramTime + strTimeEnd;
        Date confTime = getLongDate(strConfTime);
        long diff = confTime.getTime() - now.getTime();
        long seconddiff;
        if (diff >= 0) {
            seconddiff = diff / Constant.SECOND_TO_MSEC;
        } else {
            // A time already past today is moved to the same time tomorrow. For example, if the
            // built time is 22 hours earlier, the result is 86,400 - 79,200 = 7,200 seconds. If
            // getLongDate cannot parse the text it returns roughly the present, so the result is
            // about 0.
            seconddiff = 24 * 3600 + diff / Constant.SECOND_TO_MSEC;
        }

        return seconddiff;
    }

    public static String getLeftTimesOfToday() {
        String todayString = getDateStr(new Date());
        // Appends a fixed end-of-day time to today's date-only string.
        return todayString + " 23:59:59";
    }

    // delete dir
    public static boolean deleteDir(File dir) {
        // Deletes depth-first: each child, including nested directories, is removed before its
        // parent.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    // The first failure stops the walk and returns false, leaving what is already
                    // deleted gone and the rest in place.
                    return false;
                }
            }
        }

        // After empty the directory, delete the directory itself
        return dir.delete();
    }

    /**
     * get project path
     * 
     * @return path
     */
    public static String getRootPath() {
        String result = UtilTools.class.getResource("UtilTools.class").toString();
        // The path is cut before WEB-INF for a deployed web application, or before bin for a plain
        // class directory. If neither marker occurs, the index stays -1 and substring throws
        // StringIndexOutOfBoundsException.
        int index = result.indexOf("WEB-INF");
        if (index == -1) {
            index = result.indexOf("bin");
        }
        result = result.substring(0, index);
        if (result.startsWith("jar")) {
            // 当class文件在jar文件中时，返回"jar:file:/F:/ ..."样的路径
            result = result.substring(10);
        } else if (result.startsWith("file")) {
            // 当class文件在class文件中时，返回"file:/F:/ ..."样的路径
            result = result.substring(6);
        }
        if (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1); // 不包含最后的"/"
        }

        return result;
    }

    public static String getuserPhotosPath() {
        String path = "USER_IMAGES_PATH_LINUX";
        // Only the property key is chosen by OS: the Windows key on Windows and the Linux key
        // everywhere else, including other systems. The value comes from PropUtil.
        if (isWin()) {
            path = "USER_IMAGES_PATH_WIN";
        }
        logger.info(path);

        return PropUtil.getInstance().getProperty(path);
    }

    public static String getADPhotosPath() {
        String path = "AD_IMAGES_PATH_LINUX";
        if (isWin()) {
            path = "AD_IMAGES_PATH_WIN";
        }
        logger.info(path);

        // Unlike getuserPhotosPath, a trailing slash is added, so callers can append a file name
        // directly. A missing property gives the text "null/".
        return PropUtil.getInstance().getProperty(path) + "/";
    }

    public static boolean isLinux() {
        final String os = System.getProperty("os.name").toLowerCase();
        // A case-insensitive substring test on os.name. isWin works the same way.
        if (os.indexOf("linux") >= 0) {
            return true;
        }

        return false;
    }

    public static boolean isWin() {
        final String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") >= 0) {
            return true;
        }

        return false;
    }

    /**
     * get file from bytes.
     * 
     * @param content content
     * @param outputFile outputFile
     * @return the written file, or null when it could not be written
     */
    @SuppressWarnings("resource")
    public static File getFileFromBytes(byte[] content, String outputFile) {
        BufferedOutputStream stream = null;
        File file = null;
        FileOutputStream fstream = null;
        try {
            file = new File(outputFile);

            // create dir..
            File parentDir = file.getParentFile();
            // A bare file name has no parent, and that null case is skipped.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }

            fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(content);
            stream.flush();
        } catch (Exception e) {
            logger.error("getFileFromBytes() invoke failed.", e);
            // Any failure, including null content or a path that cannot be opened, returns null
            // instead of a half-known file.
            return null;
        } finally {

            if (stream != null) {
                try {
                    // Closing the buffered stream flushes it and closes fstream as well. The
                    // second close below then has no further effect.
                    stream.close();
                } catch (IOException e) {
                    logger.error("BufferedOutputStream close failed.", e);
                }
            }

            if (fstream != null) {
                try {
                    fstream.close();
                } catch (IOException e) {
                    logger.error("FileOutputStream close failed.", e);
                }
            }
        }

        return file;
    }

    /**
     * manual test: copy a local file through its bytes.
     * 
     * @throws IOException IOException
     * */
    public static void main(String[] args) throws IOException {
        // Copies a file through a byte array using the two helpers, as a manual round-trip check.
        byte[] imageBytes = UtilTools.getBytesPic("D:\\", "test.txt", false);

        getFileFromBytes(imageBytes, "D:\\test1.txt");
    }
    
    public static Map<String, String> pointConvert(String lon, String lat) throws IOException {
        Map<String, String> mp = new HashMap<>();
        String str;
        // Longitude and latitude go into the query string unencoded, so callers must pass plain
        // numeric text.
        String path = "http://api.map.baidu.com/ag/coord/convert?from=0&to=4&x=" + lon + "+&y=" + lat + "&callback=BMap.Convertor.cbk_7594";
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Only the connect timeout is set, to 5,000 ms. Reading the response uses the default
            // read timeout.
            conn.setConnectTimeout(5000);

            InputStream inStream = conn.getInputStream();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            inStream.close();

            String res = outStream.toString();
            // The reply is a callback wrapper around JSON. The text between the first '(' and the
            // first ')' is taken as the payload, and a reply without both returns an empty map.
            if (res.indexOf('(') >= 0 && res.indexOf(')') >= 0) {
                str = res.substring(res.indexOf('(') + 1, res.indexOf(')'));
            } else {
                return mp;
            }

            // Reads the single character 7 positions after the start of "error". In a payload
            // written as "error":0, that is the value right after the closing quote and the colon.
            // Any value other than "0" returns an empty map.
            String err = res.substring(res.indexOf("error") + 7, res.indexOf("error") + 8);
            if (!"0".equals(err)) {
                return mp;
            }

            JSONObject js = JSONObject.fromObject(str);

            // The converted coordinates come back Base64-encoded and are decoded into text in the
            // platform's default charset.
            String x1 = new String(Base64Utils.decode(js.getString("x")));
            String y1 = new String(Base64Utils.decode(js.getString("y")));
            mp.put("lon", x1);
            mp.put("lat", y1);

        } catch (Exception e) {
            logger.error("pointConvert() invoke failed.", e);
            // Every exception in the block, from network, parsing or decoding, becomes an
            // EScooterSystemException with the GPS conversion error code. The earlier return paths
            // give an empty map instead of throwing.
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.GPS_POINT_CONVERT_FAILED);
            throw new EScooterSystemException(errorMessage);
        }

        return mp;
    }

    /**
     * check whether long data is valid.
     * 
     * @param data data
     * @return valid:true, invalid:false
     */
    public static boolean isLongDataValid(Long data) {
        if (null == data) {
            return false;
        }

        // Only strictly positive values are valid: null, 0 and any negative value give false.
        if (data > 0) {
            return true;
        }

        return false;
    }
    
    /**
     * Get sub array 
     * 
     * @param data Original data array
     * @param idx the first idx need to copy
     * @param length array need to copy
     * 
     * @return sub array
     */
    public static byte[] subArray(final byte[] data, final int idx, final int length) {
        // Copies length bytes starting at idx. A negative length throws
        // NegativeArraySizeException, and a range past the end of data throws
        // ArrayIndexOutOfBoundsException.
        final byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = data[idx + i];
        }
        return result;
    }
}
