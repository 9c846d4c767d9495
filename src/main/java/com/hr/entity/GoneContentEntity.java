package com.hr.entity;

import java.util.List;

// 分页结果: one page of a list answer; gone is Const.NO_MORE on the last page
public class GoneContentEntity<T> {
	/**
	 * Paging stops when this equals Const.NO_MORE.
	 */
	private String gone;
	private List<T> content;

	public String getGone() {
		return gone;
	}

	public List<T> getContent() {
		return content;
	}
}
