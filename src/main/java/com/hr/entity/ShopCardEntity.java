package com.hr.entity;

// 购物车中的一项: a product and how many of it
public class ShopCardEntity {
	private final NewShangpinEntity product;
	/**
	 * Starts at 0 and only setCount changes it; the product itself is fixed for the item's life.
	 */
	private int count;

	public ShopCardEntity(NewShangpinEntity product) {
		this.product = product;
	}

	public NewShangpinEntity getProduct() {
		return product;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
