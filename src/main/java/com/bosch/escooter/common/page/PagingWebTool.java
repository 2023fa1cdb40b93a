package com.bosch.escooter.common.page;

public class PagingWebTool {
	private PagingWebTool() {}
	/**
	 * calculate the page index by pagebar size, current page and total page.
	 * @param pageBarsize
	 * @param currenPage
	 * @param totalPageCount
	 * @return the first and last page shown in the page bar
	 */
	public static PageIndex getPageIndex(int pageBarsize, int currenPage,int totalPageCount) {
		int startpage = currenPage
				- ((pageBarsize % 2 == 0) ? (pageBarsize / 2 - 1)
						: (pageBarsize / 2));
		int endpage = currenPage + pageBarsize / 2;
		if (startpage < 1) {
			startpage = 1;
			if (totalPageCount >= pageBarsize) {
				endpage = pageBarsize;
			} else {
				endpage = totalPageCount;
			}
		}
		if (endpage > totalPageCount) {
			endpage = totalPageCount;
			if ((endpage - pageBarsize) > 0) {
				startpage = endpage - pageBarsize + 1;
			} else {
				startpage = 1;
			}
		}
		return new PageIndex(startpage, endpage);
	}
	/**
	 * get to page.
	 * @param currpage
	 * @param totalpage
	 * @return the current page limited to the range 1 to totalpage
	 */
	public static int checkCurrPage(int currpage, int totalpage) {
		if (currpage <=1) {
			return 1;
		} else if (totalpage <= 1) {
			return 1;
		} else if (currpage >= totalpage) {
			return totalpage;
		}
		return currpage;
	}
	/**
	 * get parameter for paging.
	 * @param  topageParam
	 * @param  totalpageParam
	 * @param  maxPageSizeParam
	 * @return the first result index and the page size
	 */
	public static PagingParam getPagingParam(int topageParam, int totalpageParam, int maxPageSizeParam) {
		int topage =  topageParam;
		int totalpage = totalpageParam;
		int maxPageSize = maxPageSizeParam;

		if (topage <= 1) {
			topage = 1;
		}
		if (totalpage <= 1) {
			totalpage = 1;
		}
		if (topage >= totalpage) {
			topage = totalpage;
		}
		if (maxPageSize <= 1) {
			maxPageSize = 1;
		}
		int firstResult = (topage - 1) * maxPageSize;
		return new PagingParam(firstResult, maxPageSize);
	}
}
