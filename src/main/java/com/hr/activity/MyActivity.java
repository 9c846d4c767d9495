package com.hr.activity;

import com.hr.base.BaseActivity;

// 我的 (tab): issue [F] writes this screen; until it lands, the class that HuodongDetailsActivity
// names its TAG after.
public class MyActivity extends BaseActivity {
}
