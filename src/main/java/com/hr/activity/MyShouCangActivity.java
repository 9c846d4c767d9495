/*
 * Lists the user's favorites under three tabs: group buys, shops and products. currentTab (1, 2 or
 * 3) picks which load method runs, which list backs the adapter and which detail screen a tap
 * opens. Each load posts the user id, token, client id, curPage and a page size to its favorites
 * endpoint. On success it clears all three lists, fills only the current tab's list, sets the
 * XListView's adapter and decides whether pull-to-load is on. Switching tabs resets curPage and
 * the tab colours before loading; offline loads reach the handler as message 0.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.adapter.ShangjiaAdapter;
import com.hr.adapter.ShouCangAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.GouDanShouCangGroupEntity;
import com.hr.entity.GouDanShouCangNew;
import com.hr.entity.GouDanShouCangShopEntity;
import com.hr.entity.NewShangjiaEntity;
import com.hr.entity.NewShangpinEntity;
import com.hr.entity.ShouCangNewShopEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.net.MyHttpHandler;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.Const;
import com.hr.util.JSONTokener;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.StringUtils;
import com.hr.widgets.XListView;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

public class MyShouCangActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView titleView;
    private ImageView homeButton;
    public static final int REQUEST_CODE_A = 500;
    public static final int REQUEST_CODE_B = 499;
    public static final int REQUEST_CODE_C = 498;
    public static final int REQUEST_CODE_D = 497;

    private LinearLayout groupBuyLayout;
    private LinearLayout shopLayout;
    private LinearLayout productLayout;
    private TextView groupBuyText;
    private TextView shopText;
    private TextView productText;

    private ListView listView;
    LinearLayout loadingLayout;
    XListView shoucangListView;
    com.hr.adapter.ShouCangAdapter shoucangAdapter;
    com.hr.adapter.ShangjiaAdapter shopAdapter;
    com.hr.adapter.ShangpinAdapter productAdapter;
    private ListView popupListView;
    private TextView popupTextView1;
    private TextView popupTextView2;
    private PopupWindow popupWindow;
    /**
     * Group-buy favorites for tab 1. loadGroupBuy passes this same list reference to its adapter,
     * and the item listener reads it for tab 1.
     */
    ArrayList<ShouCangNewShopEntity> shoucangShops = new ArrayList<ShouCangNewShopEntity>();
    /**
     * Shop favorites for tab 2. This is both the list handed to the shop adapter and the list the
     * item listener reads for tab 2.
     */
    ArrayList<NewShangjiaEntity> shopEntities = new ArrayList<NewShangjiaEntity>();
    /**
     * Product favorites for tab 3, read by the item listener when a product row is tapped.
     */
    ArrayList<NewShangpinEntity> productEntities = new ArrayList<NewShangpinEntity>();
    /**
     * Sent as curpage. resetTabColors sets it back to 1, and each successful load increases it by
     * the number of items received rather than by one.
     */
    private int curPage = 1;
    // Only a load's offline message 0 comes here
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what, including the 1 given to requests, is ignored here.
            if (msg.what == 0) {
                CommonUtil.showToast(MyShouCangActivity.this, "请检查您的网络!");
                // Hides the loading layout so an offline load does not leave it showing.
                loadingLayout.setVisibility(View.GONE);
            }
        }
    };
    protected String TAG = "MyShouCangActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shoucang);
        // Loading starts before initViews has found the views. The offline path only queues
        // message 0, and the handler that touches loadingLayout runs after onCreate returns, when
        // the views exist.
        loadGroupBuy();

        AppManager.getInstance().addActivity(this);
        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initViews() {
        initTitle();
        loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);

        shoucangListView = (XListView) findViewById(R.id.my_shoucang);
        // This header is one of the leading rows the item listener subtracts before indexing the
        // lists.
        shoucangListView.addHeaderView(LayoutInflater.from(MyShouCangActivity.this).inflate(R.layout.my_shoucang_header, null));
        groupBuyLayout = (LinearLayout) findViewById(R.id.group_buy);
        shopLayout = (LinearLayout) findViewById(R.id.shangjia);
        productLayout = (LinearLayout) findViewById(R.id.shangpin);
        groupBuyText = (TextView) findViewById(R.id.group_buy_text);
        shopText = (TextView) findViewById(R.id.shangjia_text);
        productText = (TextView) findViewById(R.id.shangpin_text);

        groupBuyText.setTextColor(getResources().getColor(R.color.wifi_state));

        groupBuyLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        productLayout.setOnClickListener(this);

        // Pull-to-load and refresh start off. Each load turns pull-to-load on only when items came
        // back and the server did not report NO_MORE.
        shoucangListView.setPullLoadEnable(false);
        shoucangListView.setPullRefreshEnable(false);

        shoucangListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Converts the tapped row to a list index by dropping two leading rows. For
                // example, row 2 becomes item 0 and row 5 becomes item 3.
                position = position - 2;
                // The condition reduces to position >= 0, so taps on the leading rows open
                // nothing.
                if (position >= 1 || position >= 0) {

                    // 跳转到新的页面

                    if (currentTab == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("new", shoucangShops.get(position));
                        intent.setClass(MyShouCangActivity.this,
                                ProductDetailActivity.class);
                        startActivityForResult(intent, currentTab);
                    } else if (currentTab == 2) {
                        startActivityForResult(new Intent(MyShouCangActivity.this,
                                NewShangjiaActivity.class).putExtra("grouponShop",
                                shopEntities.get(position)), currentTab);
                    } else if (currentTab == 3) {
                        Intent intent2 = new Intent();

                        // The same product is put under two extra keys.
                        intent2.putExtra("product", productEntities.get(position));
                        intent2.putExtra("grouponProduct",
                                productEntities.get(position));
                        intent2.setClass(MyShouCangActivity.this,
                                NewProductDetailActivity.class);

                        startActivityForResult(intent2, currentTab);

                    }

                }

            }
        });

        super.initViews();
    }

    private void initTitle() {
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText("我的收藏");
        homeButton = (ImageView) findViewById(R.id.gohome_btn);
        homeButton.setOnClickListener(this);
    }

    /**
     * 1 is group buys, 2 shops, 3 products. It starts at 1 to match the group-buy load in onCreate
     * and the group-buy highlight set in initViews.
     */
    int currentTab = 1;

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gohome_btn:
                finish();
                break;
            case R.id.group_buy:
                // A tap on the tab that is already selected is ignored, so the list is neither
                // reset nor reloaded.
                if (currentTab != 1) {
                    currentTab = 1;

                    // Must run before the load, because it resets curPage to 1 for the request.
                    resetTabColors();
                    groupBuyText.setTextColor(getResources().getColor(
                            R.color.wifi_state));
                    loadingLayout.setVisibility(View.VISIBLE);
                    shoucangShops.clear();
                    loadGroupBuy();
                }

                break;
            case R.id.shangjia:
                if (currentTab != 2) {
                    currentTab = 2;
                    resetTabColors();
                    shopText.setTextColor(getResources().getColor(
                            R.color.wifi_state));
                    loadingLayout.setVisibility(View.VISIBLE);
                    shopEntities.clear();
                    loadShops();
                }
                break;
            case R.id.shangpin:
                if (currentTab != 3) {
                    currentTab = 3;
                    loadingLayout.setVisibility(View.VISIBLE);
                    resetTabColors();
                    productText.setTextColor(getResources().getColor(
                            R.color.wifi_state));
                    loadingLayout.setVisibility(View.VISIBLE);
                    productEntities.clear();
                    loadProducts();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Un-highlights all three tab labels; the caller then highlights the chosen one.
     */
    private void resetTabColors() {
        curPage = 1; // a new tab starts at its first page
        groupBuyText.setTextColor(getResources().getColor(R.color.tab_text));
        shopText.setTextColor(getResources().getColor(R.color.tab_text));
        productText.setTextColor(getResources().getColor(R.color.tab_text));

    }

    public void loadProducts() {

        CommonUtil.showLoading();
        // A what of 1 marks a request that was sent. It becomes 0 only when offline, which is the
        // one case the handler acts on.
        Message msg = new Message();
        msg.what = 1;
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            RequestParams params = new RequestParams();
            params.put("userid", PrefUtil.getUserId());
            params.put("token", PrefUtil.getToken());
            params.put("clientid", PrefUtil.getString("clientid", ""));
            params.put("curpage", Integer.toString(curPage));
            // animDuration is sent as the page size and is also passed to the adapter.
            params.put("pagesize", Integer.toString(animDuration));
            HttpClient.post(ApiUrls.FAVORITE_PRODUCTS, params,
                    new MyHttpHandler(msg) {

                        @Override
                        public void onSuccess(String response) {
                            // All three lists are cleared, so after any load only the current
                            // tab's list holds data, and rows from earlier responses are dropped.
                            shoucangShops.clear();
                            shopEntities.clear();
                            productEntities.clear();
                            GouDanShouCangNew page = JSONTokener.fromJson(
                                    response, GouDanShouCangNew.class);
                            // A null entity or a gone of "-1" is a failure. The list stays empty
                            // then, so the NO_MORE check below is not reached.
                            if (null != page
                                    && !"-1".equals(page.getGone())) {
                                // The adapter is given the response's own content list, and
                                // productEntities, which the taps read, holds the same items.
                                shoucangAdapter = new ShouCangAdapter(
                                        MyShouCangActivity.this,
                                        page.getContent(),
                                        animDuration, handler,
                                        R.id.yishoucang_product, 1);
                                productEntities.addAll(page.getContent());
                                shoucangListView.setAdapter(shoucangAdapter);
                                // For example, ten items on the first page take curPage from 1 to
                                // 11.
                                curPage += page.getContent()
                                        .size();
                            } else {

                                CommonUtil.showToast(MyShouCangActivity.this,
                                        "获取产品失败,服务器统计异常");
                            }
                            if (StringUtils.isEmptyList(productEntities)
                                    || Const.NO_MORE.equals(page
                                    .getGone())) {
                                shoucangListView.setPullLoadEnable(false);
                            } else {
                                // True only when curPage was 1 before this response: with 1 and
                                // ten items it is now 11, which equals 1 + 10. Auto-load is
                                // therefore enabled right after a first page.
                                if (curPage == 1 + page.getContent().size()) {
                                    shoucangListView.setAutoLoadEnable(true);
                                }
                                shoucangListView.setPullLoadEnable(true);
                            }
                            // Also shown after a failure, because the list is empty then, so a
                            // failed response gives two toasts.
                            if (StringUtils.isEmptyList(productEntities)) {
                                CommonUtil.showToast(MyShouCangActivity.this, "暂无产品收藏");
                            }

                            // Hidden on any parsed or failed response; in the offline case the
                            // handler hides it instead.
                            loadingLayout.setVisibility(View.GONE);
                            // Called last, after the lists, adapter and loading layout have been
                            // updated.
                            super.onSuccess(response);

                        }

                    });
        }

    }

    public void loadShops() {

        CommonUtil.showLoading();
        Message msg = new Message();
        msg.what = 1;
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            RequestParams params = new RequestParams();
            params.put("userid", PrefUtil.getUserId());
            params.put("token", PrefUtil.getToken());
            // Longitude and latitude come from preferences with an empty default, and the same
            // values are given to the shop adapter.
            params.put("longitude", PrefUtil.getString("lon", ""));
            params.put("clientid", PrefUtil.getString("clientid", ""));
            params.put("latitude", PrefUtil.getString("lat", ""));
            params.put("curpage", Integer.toString(curPage));
            params.put("pagesize", Integer.toString(animDuration));
            HttpClient.post(ApiUrls.FAVORITE_SHOPS, params,
                    new MyHttpHandler(msg) {

                        @Override
                        public void onSuccess(String response) {
                            shoucangShops.clear();
                            shopEntities.clear();
                            productEntities.clear();
                            GouDanShouCangShopEntity page = JSONTokener
                                    .fromJson(response, GouDanShouCangShopEntity.class);
                            if (null != page
                                    && !"-1".equals(page.getGone())) {
                                shopEntities.addAll(page
                                        .getContent());
                                // The adapter gets shopEntities itself, filled just above.
                                shoucangListView.setAdapter(new ShangjiaAdapter(
                                        MyShouCangActivity.this, shopEntities,
                                        PrefUtil.getString("lon", ""),
                                        PrefUtil.getString("lat", ""),
                                        animDuration, handler,
                                        R.id.yishoucang_shoperp,false));
                                curPage += page.getContent()
                                        .size();
                            } else {

                                CommonUtil.showToast(MyShouCangActivity.this,
                                        "获取商家收藏失败,服务器统计异常");
                            }
                            // An empty list ends the test here before page is read, which also
                            // covers a null page.
                            if (StringUtils.isEmptyList(shopEntities)
                                    || Const.NO_MORE.equals(page
                                    .getGone())) {
                                shoucangListView.setPullLoadEnable(false);
                            } else {
                                // curPage was already increased above by the page's items
                                if (curPage == 1 + page.getContent().size()) {
                                    shoucangListView.setAutoLoadEnable(true);
                                }
                                shoucangListView.setPullLoadEnable(true);
                            }
                            if (StringUtils.isEmptyList(shopEntities)) {
                                CommonUtil.showToast(MyShouCangActivity.this, "暂无商家收藏");
                            }

                            loadingLayout.setVisibility(View.GONE);
                            super.onSuccess(response);

                        }

                    });
        }

    }

    public void loadGroupBuy() {

        CommonUtil.showLoading();
        Message msg = new Message();
        msg.what = 1;
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            RequestParams params = new RequestParams();
            params.put("userid", PrefUtil.getUserId());
            // Like the other loads, sends the shared curPage, which is 1 after onCreate or after a
            // tab switch.
            params.put("curpage", Integer.toString(curPage));
            params.put("token", PrefUtil.getToken());
            params.put("clientid", PrefUtil.getString("clientid", ""));
            params.put("pagesize", Integer.toString(animDuration));
            HttpClient.post(ApiUrls.FAVORITE_GROUP_BUYS, params,
                    new MyHttpHandler(msg) {

                        @Override
                        public void onSuccess(String response) {
                            shoucangShops.clear();
                            shopEntities.clear();
                            productEntities.clear();
                            GouDanShouCangGroupEntity page = JSONTokener
                                    .fromJson(response, GouDanShouCangGroupEntity.class);
                            // A null page or a gone of "-1" keeps shoucangShops empty and shows
                            // the failure toast.
                            if (null != page
                                    && !"-1".equals(page.getGone())) {
                                // The adapter wraps shoucangShops directly.
                                shoucangShops.addAll(page
                                        .getContent());
                                // The last argument is 0 here and 1 in loadProducts; the same
                                // adapter class serves both tabs.
                                shoucangAdapter = new ShouCangAdapter(
                                        MyShouCangActivity.this, shoucangShops,
                                        animDuration, handler,
                                        R.id.yishoucang_product, 0);
                                shoucangListView.setAdapter(shoucangAdapter);
                                curPage += page.getContent()
                                        .size();
                            } else {

                                CommonUtil.showToast(MyShouCangActivity.this,
                                        "获取团购收藏失败,服务器统计异常");
                            }
                            if (StringUtils.isEmptyList(shoucangShops)
                                    || Const.NO_MORE.equals(page
                                    .getGone())) {
                                shoucangListView.setPullLoadEnable(false);
                            } else {
                                // Same first-page test as in the other two loads.
                                if (curPage == 1 + page.getContent().size()) {
                                    shoucangListView.setAutoLoadEnable(true);
                                }
                                shoucangListView.setPullLoadEnable(true);
                            }
                            if (StringUtils.isEmptyList(shoucangShops)) {
                                CommonUtil.showToast(MyShouCangActivity.this, "暂无团购收藏");
                            }

                            // As in the other loads, the loading layout is hidden whether the
                            // response succeeded or not.
                            loadingLayout.setVisibility(View.GONE);
                            super.onSuccess(response);

                        }

                    });
        }

    }

    // Removes a leading byte order mark, if present
    public static String stripBom(String str) {
        if (str != null && str.startsWith("\uFEFF")) {
            return str.substring(1);
        }
        return str;
    }

}
