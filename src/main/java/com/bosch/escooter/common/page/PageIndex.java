package com.bosch.escooter.common.page;

/**
 * the first and last page shown in the page bar.
 */
public class PageIndex {
	private int startpage;
	private int endpage;

	public PageIndex(int startpage, int endpage) {
		this.startpage = startpage;
		this.endpage = endpage;
	}

	public int getStartpage() {
		return startpage;
	}

	public int getEndpage() {
		return endpage;
	}
}
