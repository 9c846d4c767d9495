package com.hr.entity;

import java.io.Serializable;

// 购物车中的一项
public class ShopCardEntity implements Serializable {
}
