package com.hr.entity;

import java.io.Serializable;

// 优惠券
public class Coupon implements Serializable {
}
