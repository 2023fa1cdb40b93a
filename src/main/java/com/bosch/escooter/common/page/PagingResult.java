package com.bosch.escooter.common.page;

import java.util.List;

/**
 * one page of items and the total count.
 */
public class PagingResult<T> {
	private List<T> items;
	private long total;

	public PagingResult(List<T> items, long total) {
		this.items = items;
		this.total = total;
	}

	public List<T> getItems() {
		return items;
	}

	public long getTotal() {
		return total;
	}
}
