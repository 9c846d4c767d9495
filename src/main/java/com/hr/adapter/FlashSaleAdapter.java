package com.hr.adapter;

import android.content.Context;

import com.hr.entity.FastSale;

import java.util.List;

/**
 * The flash sale's group buys on the home page: picture, title and price.
 */
public class FlashSaleAdapter extends HomeGridAdapter<FastSale> {

	public FlashSaleAdapter(Context context, List<FastSale> sales) {
		super(context, sales);
	}

	@Override
	String title(FastSale sale) {
		return sale.getTitle();
	}

	@Override
	String picture(FastSale sale) {
		return sale.getShowpic();
	}

	/**
	 * With a non-null price, HomeGridAdapter makes the cell's price view visible. The server's
	 * string is shown after ￥.
	 */
	@Override
	String price(FastSale sale) {
		return "￥" + sale.getPrice();
	}
}
