/*
 * Exercises a set of static helpers: DateUtil parsing, formatting, week and month arithmetic and
 * time-zone conversion; UtilTools date arithmetic, rounding, parsing and random codes, including
 * date parsing from several threads at once; FileUtils splitting a file into fixed-size blocks;
 * and the PropUtil settings. The test that changes the JVM default time zone restores it in
 * finally, so later tests see the original zone. Each test gets its own files from the temporary
 * folder rule.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** DateUtil, the date/number/random helpers of UtilTools, FileUtils splitting and PropUtil. */
public class HelpersTest {

    /**
     * Minute-precision pattern shared by the parse and format calls below.
     */
    private static final String MIN = "yyyy-MM-dd HH:mm";

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dateUtil() {
        // The hex string is expected to give a leap-day timestamp in yyyyMMddHHmmss form.
        assertEquals("20200229235959", DateUtil.getUtcTimeByHex("7E4021D173B3B"));
        assertEquals(29, DateUtil.getDay(DateUtil.getLastDayOfMonth(2020, 2)));
        assertEquals(28, DateUtil.getTotalDayOfMonth(2021, 2));
        // Month 13 gives 0 days instead of throwing.
        assertEquals(0, DateUtil.getTotalDayOfMonth(2021, 13));
        // The result is the first date minus the second: ten minutes is 600000 milliseconds.
        assertEquals(600000, DateUtil.getdateMinus("2020-01-01 00:10", MIN, "2020-01-01 00:00", MIN));
        // An unparseable date gives -1.
        assertEquals(-1, DateUtil.getdateMinus("later", MIN, "2020-01-01 00:00", MIN));
        assertEquals(90, DateUtil.getMinsBetweenAbs("2020-01-01 08:30", "2020-01-01 10:00", MIN));
        // A Sunday and a Wednesday of the same week both map to the Monday before, so weeks start
        // on Monday.
        assertEquals("20111212", DateUtil.getFirstDayOfWeekString(DateUtil.stringToDate("20111218", "yyyyMMdd"), "yyyyMMdd"));
        assertEquals("20111212", DateUtil.getFirstDayOfWeekString(DateUtil.stringToDate("20111214", "yyyyMMdd"), "yyyyMMdd"));
        // 10:44 goes down to the previous 15-minute step, 10:30.
        assertEquals("2020-01-01 10:30", DateUtil.dateFormat2String(
                DateUtil.getNearlyIntevalDate(DateUtil.stringToDate("2020-01-01 10:44", MIN), 15), MIN));

        Date start = DateUtil.stringToDate("2020-01-01 08:00", MIN);
        Date end = DateUtil.stringToDate("2020-01-01 09:00", MIN);
        // Both ends count as inside; one minute past either end does not.
        assertTrue(DateUtil.compareDateInbound(start, end, start));
        assertTrue(DateUtil.compareDateInbound(start, end, end));
        assertFalse(DateUtil.compareDateInbound(start, end, DateUtil.addMins(end, 1)));
        assertFalse(DateUtil.compareDateInbound(start, end, DateUtil.addMins(start, -1)));
        // The later date first gives 1, and a null third argument is accepted; one hour apart
        // gives 3600 seconds below.
        assertEquals(1, DateUtil.compareDate(end, start, null));
        assertEquals(3600, DateUtil.getSecondsBetween(end, start, null));
    }

    @Test
    public void dateUtilUtcOnAServerOutsideUtc() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            // 2020-01-15 12:00 UTC is 13:00 winter time in Berlin
            assertEquals("2020-01-15 13:00", DateUtil.utc2Local(1579089600000L, MIN));
            assertTrue(Math.abs(DateUtil.getUTC() - System.currentTimeMillis()) < 60000);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test(timeout = 10000)
    public void utilToolsDateNumberAndRandom() {
        Date d1 = UtilTools.getLongDate("2020-03-01 23:00:00");
        // With third argument 1 the count is 2, the days between the two calendar dates across the
        // leap day, ignoring the hours.
        assertEquals(2, UtilTools.calcDate(d1, UtilTools.getLongDate("2020-02-28 01:00:00"), 1));
        // Adding one month to January 31 is clamped to the last day of a leap February.
        assertEquals("2020-02-29", UtilTools.dateTimeAdd(UtilTools.getDate("2020-01-31"), Calendar.MONTH, 1, "yyyy-MM-dd"));
        assertEquals("03/01", UtilTools.getDaySimpleStr(UtilTools.getDateStr(d1)));
        // Months 3, 4 and 12 fall in seasons 1, 2 and 4, so each season is a quarter of the year.
        assertEquals(1, UtilTools.getSeason(3));
        assertEquals(2, UtilTools.getSeason(4));
        assertEquals(4, UtilTools.getSeason(12));

        // The boolean picks the rounding: false cuts 19.455 to 19.4 and true rounds it to 19.5;
        // delta 0 requires exact float equality.
        assertEquals(19.4f, UtilTools.getFloatDecimal(19.455f, 1, false), 0f);
        assertEquals(19.5f, UtilTools.getFloatDecimal(19.455f, 1, true), 0f);
        assertEquals(42, UtilTools.string2Int("42"));
        // Non-numeric, empty and null text all give 0.
        assertEquals(0, UtilTools.string2Int("4a"));
        assertEquals(0, UtilTools.string2Int(""));
        assertEquals(0, UtilTools.string2Int(null));
        // A null element becomes an empty slot, which leaves two separators in a row.
        assertEquals("1--3", UtilTools.intArray2StringSeparator(Arrays.asList(1, null, 3), "-"));

        assertTrue(UtilTools.createRandom(true, 1).matches("[0-9]"));
        boolean maxSeen = false;
        // 200 draws make it near certain that randomInt(0, 1) returns its upper bound 1, which
        // shows the bound is inclusive.
        for (int i = 0; i < 200; i++) {
            maxSeen |= UtilTools.randomInt(0, 1) == 1;
            String code = UtilTools.createRandom(false, 4);
            assertEquals(code, 4, code.length());
            // A mixed 4-character code holds at least two digits.
            assertTrue(code, code.replaceAll("[^0-9]", "").length() >= 2);
            assertTrue(UtilTools.createRandom(true, 6).matches("[0-9]{6}"));
            int r = UtilTools.randomInt(3, 5);
            assertTrue(String.valueOf(r), r >= 3 && r <= 5);
        }
        assertTrue(maxSeen);
    }

    @Test
    public void utilToolsDatesFromConcurrentRequests() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        try {
            List<Future<Boolean>> results = new ArrayList<>();
            // Eight different days run on four threads, for example t=3 gives day "-03-13". Each
            // task parses and formats its own day 2000 times and returns false on the first
            // mismatch, which would show that threads mixed up each other's dates.
            for (int t = 1; t <= 8; t++) {
                String day = "2020-0" + t + "-1" + t;
                results.add(pool.submit(() -> {
                    for (int i = 0; i < 2000; i++) {
                        if (!(day + " 00:00:00").equals(UtilTools.getLongDateStr(UtilTools.getDate(day)))) {
                            return false;
                        }
                    }
                    return true;
                }));
            }
            for (Future<Boolean> result : results) {
                assertTrue(result.get());
            }
        } finally {
            // shutdownNow stops tasks that are still running when an assertion fails early.
            pool.shutdownNow();
        }
    }

    @Test
    public void fileSplittingAndSettings() throws Exception {
        File f = tmp.newFile("trip.log.gz");
        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        Files.write(f.toPath(), data);
        // Ten bytes in blocks of 4 give blocks 0–3 and 4–7 and a short last block 8–9.
        List<byte[]> parts = FileUtils.splitBytes(f, 4);
        assertEquals(3, parts.size());
        assertArrayEquals(new byte[] {4, 5, 6, 7}, parts.get(1));
        assertArrayEquals(new byte[] {8, 9}, parts.get(2));
        // Ten bytes in blocks of 2 give 5 blocks.
        assertEquals(5, FileUtils.getBlockNum(f, 2));
        assertEquals("gz", FileUtils.getFileSuffix(f.getName()));
        // A name with no dot gives an empty suffix.
        assertEquals("", FileUtils.getFileSuffix("README"));

        // getInstance gives the shared settings; an unknown key gives null rather than throwing.
        assertEquals("escooter", PropUtil.getInstance().getDesCoderKey());
        assertEquals(30, PropUtil.getInstance().getRedisLockExpire());
        assertNull(PropUtil.getInstance().getProperty("no.such.key"));
    }
}
