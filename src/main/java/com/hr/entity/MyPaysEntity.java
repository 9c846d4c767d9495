package com.hr.entity;

// 我的买单: the user's orders
public class MyPaysEntity extends GoneContentEntity<MyPayEntity> {
}
