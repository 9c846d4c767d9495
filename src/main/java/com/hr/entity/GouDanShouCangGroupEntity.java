package com.hr.entity;

// 团购收藏: a page of the user's favourite group buys
public class GouDanShouCangGroupEntity extends GoneContentEntity<ShouCangNewShopEntity> {
}
