/*
 * Runs MainActivity's UI reactions to the message codes posted by its response handlers and its
 * countdown timer. Because it overrides dispatchMessage, handleMessage is never reached, and
 * unknown codes are ignored. Codes 0 and 4000 show one toast, and 1 and 4 show another.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hr.util.CommonUtil;

import java.util.HashMap;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void dispatchMessage(Message message) {
        switch (message.what) {
            default:
                return;

            case 0:
                CommonUtil.showToast(activity.context, "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC!");
                return;

            case 1:
                CommonUtil.showToast(activity.context, "\u83B7\u53D6\u5931\u8D25!");
                return;

            case 2:
                // Banner maps are appended to bannerList without clearing it first, so repeated 2
                // messages add duplicates unless other code clears the list.
                for (int i = 0; i < activity.mainBannerList.size(); i++) {
                    HashMap<String, Object> banner = new HashMap<String, Object>();
                    banner.put("showpic", activity.mainBannerList.get(i).getShowpic());
                    activity.bannerList.add(banner);
                }

                activity.showBanners();
                activity.loadData();
                return;

            case 3:
                if (activity.hotBuyAdapter != null)
                    activity.hotBuyAdapter.notifyDataSetChanged();
                return;

            case 1000:
                // Each tick subtracts one second and reschedules itself one second later while
                // time remains. For example, 3000 ms gives three ticks: 2000, 1000, then 0, which
                // stops.
                activity.countdownMillis -= 1000L;
                activity.updateCountdown();
                if (activity.countdownMillis > 0L) {
                    activity.handler.sendMessageDelayed(activity.handler.obtainMessage(1000), 1000L);
                    return;
                }
                // When the countdown ends, the hour, minute and second fields are all set to "0".
                activity.hourText.setText("0");
                activity.minuteText.setText("0");
                activity.secondText.setText("0");
                return;

            // A city lookup that succeeded (3001) or failed (3002) leads to the same home-data
            // request.
            case 3001:
                activity.requestHomeData();
                return;

            case 3002:
                activity.requestHomeData();
                return;

            case 3000:
                activity.setupAreaAdapter();
                activity.loadingView.setVisibility(View.GONE);
                return;

            case 4000:
                CommonUtil.showToast(activity.context, "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC!");
                return;

            case 4:
                CommonUtil.showToast(activity.context, "\u83B7\u53D6\u5931\u8D25!");
                return;
        }
    }
}
