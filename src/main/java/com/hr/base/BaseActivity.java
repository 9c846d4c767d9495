/*
 * Base activity that plays a slide-left transition on creation. It gives empty initViews and
 * loadData hooks for subclasses to override, along with shared type and status constants.
 */
package com.hr.base;

import android.app.Activity;
import android.os.Bundle;

import com.zby.zhengzhou.R;

public class BaseActivity extends Activity implements BaseLifecycle {
    public static final int TYPE_ALT = 1;
    public static final int TYPE_OTHER = 2;
    /**
     * Has the same value as TYPE_OTHER, so the two cannot be told apart.
     */
    public static final int TYPE_DEFAULT = 2;

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = -1;

    protected String pageType = "01";

    protected int animDuration = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }

}
