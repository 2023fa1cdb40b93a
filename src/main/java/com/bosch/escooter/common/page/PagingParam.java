/*
 * Carries one page request: the offset of the first row and the page size, both fixed at
 * construction, plus an optional condition map and a sort column and direction set afterwards.
 */
package com.bosch.escooter.common.page;

import java.util.Map;

/**
 * paging parameter: first result index, page size, query conditions and order.
 */
public class PagingParam {
	private int firstResult;
	private int maxResult;
	private Map<String, Object> params;
	private String orderColumn;
	private String orderTurn;

	/**
	 * firstResult is a row offset, not a page number: page 3 with 10 rows per page is new
	 * PagingParam(20, 10).
	 */
	public PagingParam(int firstResult, int maxResult) {
		this.firstResult = firstResult;
		this.maxResult = maxResult;
	}

	public int getFirstResult() {
		return firstResult;
	}

	public int getMaxResult() {
		return maxResult;
	}

	/**
	 * Null until setParams is called, so readers must allow for having no conditions.
	 */
	public Map<String, Object> getParams() {
		return params;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	public String getOrderColumn() {
		return orderColumn;
	}

	public void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	public String getOrderTurn() {
		return orderTurn;
	}

	public void setOrderTurn(String orderTurn) {
		this.orderTurn = orderTurn;
	}
}
