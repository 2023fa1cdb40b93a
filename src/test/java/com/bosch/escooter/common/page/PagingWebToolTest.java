/*
 * Checks how PagingWebTool places a page bar of a given width around the current page, keeps it
 * inside the total page count, clamps an out-of-range current page and turns a page into an offset
 * and page size.
 */
package com.bosch.escooter.common.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Page bar, current page and paging parameter edges. */
public class PagingWebToolTest {

    @Test
    public void pageBarStaysInsideThePages() {
        assertBar(1, 5, PagingWebTool.getPageIndex(5, 1, 10));
        assertBar(3, 7, PagingWebTool.getPageIndex(5, 5, 10));
        assertBar(6, 10, PagingWebTool.getPageIndex(5, 10, 10));
        assertBar(1, 3, PagingWebTool.getPageIndex(5, 2, 3));
        // With an even width of 4, page 5 gets one page fewer before it than after, so the bar is
        // 4 to 7, where width 5 gave 3 to 7.
        assertBar(4, 7, PagingWebTool.getPageIndex(4, 5, 10));
    }

    @Test
    public void currentPageAndPagingParamAreClamped() {
        assertEquals(1, PagingWebTool.checkCurrPage(0, 5));
        assertEquals(3, PagingWebTool.checkCurrPage(3, 5));
        assertEquals(5, PagingWebTool.checkCurrPage(9, 5));
        assertEquals(1, PagingWebTool.checkCurrPage(3, 0));

        PagingParam p = PagingWebTool.getPagingParam(3, 5, 10);
        assertEquals(20, p.getFirstResult());
        assertEquals(10, p.getMaxResult());
        assertEquals(40, PagingWebTool.getPagingParam(9, 5, 10).getFirstResult());
        // All zeros: the page is clamped to 1, giving offset 0, and the page size is raised to 1.
        p = PagingWebTool.getPagingParam(0, 0, 0);
        assertEquals(0, p.getFirstResult());
        assertEquals(1, p.getMaxResult());
    }

    private static void assertBar(int start, int end, PageIndex index) {
        assertEquals(start, index.getStartpage());
        assertEquals(end, index.getEndpage());
    }
}
