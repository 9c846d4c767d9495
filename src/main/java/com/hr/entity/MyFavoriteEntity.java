package com.hr.entity;

// 商家收藏 of the favourites screen: the same favourite shop
public class MyFavoriteEntity extends NewShangjiaEntity {
}
