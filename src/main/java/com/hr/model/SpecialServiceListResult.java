package com.hr.model;

import com.hr.entity.SpecialService;

import java.util.List;

// 特色服务列表: the reply's "list"
public class SpecialServiceListResult {
	/**
	 * Gson leaves this null when the reply has no "list" key; the field name must match that key.
	 */
	public List<SpecialService> list;
}
