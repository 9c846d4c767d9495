package com.hr.adapter;

import android.content.Context;
import android.os.Handler;

import com.hr.entity.NewShangjiaEntity;

import java.util.ArrayList;

/**
 * Favourite shops of the favourites screen's shop tab, in FavoriteAdapter's row.
 */
public class ShangjiaAdapter extends FavoriteAdapter {

	public ShangjiaAdapter(Context context, ArrayList<NewShangjiaEntity> shops, String lon, String lat,
			int pageSize, Handler handler, int favId, boolean editing) {
		// Rows are FavoriteAdapter's list_item rows over these shops.
		super(context, shops);
	}
}
