package com.hr.b;

import com.hr.entity.GroupBuy;

// 团购详情结果: the reply of the group-buy detail request
public class GroupBuyDetailResult {
	/**
	 * The group buy itself, read from the reply's data field.
	 */
	public GroupBuy data;
}
