package com.hr.entity;

// 产品收藏: a page of the user's favourite products
public class GouDanShouCangNew extends GoneContentEntity<ShouCangNewShopEntity> {
}
