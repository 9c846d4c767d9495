package com.hr.entity;

// 商家收藏: a page of the user's favourite shops
public class GouDanShouCangShopEntity extends GoneContentEntity<NewShangjiaEntity> {
}
