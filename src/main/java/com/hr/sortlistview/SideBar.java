/*
 * Splits the view's height into equal cells, one for each letter, and maps a touch's y back to the
 * cell under it. setTextView and setOnLetterChangedListener must both be called before the first
 * touch, because onTouchEvent uses both directly.
 */
package com.hr.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条: the letters A-Z and #, one above the other; touching one shows it in the letter view
 * and reports it to the listener.
 */
public class SideBar extends View {

	public interface OnLetterChangedListener {
		void onLetterChanged(String s);
	}

	static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnLetterChangedListener listener;
	private TextView letterView;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFF666666);
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 scaled pixels are converted to pixels through scaledDensity, so the text follows the
		// user's font size setting.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setOnLetterChangedListener(OnLetterChangedListener listener) {
		this.listener = listener;
	}

	public void setTextView(TextView letterView) {
		this.letterView = letterView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each letter's baseline sits three quarters of the way down its cell. With a height of
		// 540, cell is 20, so "A" is drawn at y 15 and "#" at y 535.
		float cell = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++)
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.75f), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Example: y 100 on a height of 540 gives 100/540*27 = 5, which is "F". A drag past the
		// bottom gives 27 or more and is skipped.
		int i = (int) (event.getY() / getHeight() * LETTERS.length);
		// UP and CANCEL hide the letter wherever the touch ends. Returning true keeps the move
		// events coming.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			letterView.setVisibility(INVISIBLE);
		} else if (i >= 0 && i < LETTERS.length) {
			letterView.setText(LETTERS[i]);
			letterView.setVisibility(VISIBLE);
			listener.onLetterChanged(LETTERS[i]);
		}
		return true;
	}
}
