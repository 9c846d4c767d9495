package com.hr.entity;

// 收藏的团购或产品: shown and opened as a product (picture, name, price, description)
public class ShouCangNewShopEntity extends NewShangpinEntity {
}
