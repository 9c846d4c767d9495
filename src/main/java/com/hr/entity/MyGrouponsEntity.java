package com.hr.entity;

// 我的团购券: the user's group-buy vouchers
public class MyGrouponsEntity extends GoneContentEntity<MyGroupBuyEntity> {
}
