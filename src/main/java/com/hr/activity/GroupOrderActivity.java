/*
 * Builds a group-buy order screen from a GroupBuy2 passed in the launching intent, lets the user
 * set a quantity, delivery time and shipping address, and posts the order. The quantity text in
 * numberText drives all price maths: getPostage, getGoodsTotal and checkBuyLimit each reparse it,
 * and changeCount rewrites it and refreshes postage and total. subMit starts submission: a
 * logged-in user must pass the buy-limit and verification checks before submitOrder posts, while a
 * guest with a phone number is registered instead. Network calls are handed this activity and a
 * prepared Message; offline paths send what=0 straight to the shared handler.
 */
package com.hr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.entity.GroupBuy2;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;

@SuppressLint("NewApi")
public class GroupOrderActivity extends Activity implements View.OnClickListener{
	protected static final String TAG = "GroupOrderActivity";
	/**
	 * 生成团购预订单成功
	 */
	private static final int MSG_SUBMIT_OK = 300;
	protected static final int RESULT_CODE_ERROR = 400;
	protected static final int RESULT_CODE_ADDRESS = 500;
	protected static final int RESULT_CODE_PAY = 600;
	
	/**
	 * Id passed to showDialog for the delivery-time picker that onCreateDialog builds.
	 */
	private static final int DIALOG_DELIVERY = 1000;
	private LinearLayout addressLayout,postageLayout;
	private LinearLayout adjustLayout;
	private TextView nameText,numberText,postageText,resultPriceText,priceText;
	private TextView postageHint;
	private TextView postageLine;
	private ImageView addButton,minusButton;
	TextView sendTimeText;
	private EditText noteEdit;
	private Button submitButton;
	
	private LinearLayout noAddressLayout;
	private EditText consigneePostcode;
	
	private LinearLayout verificationLayout;
	private EditText phoneEdit,verifyCodeEdit;
	EditText registerCodeEdit;	 
	private View getCodeButton;
	ProgressDialog progressDialog;

	private LinearLayout loginDialogLayout;
	
	private TextView titleName;
	private View goHomeButton;
    protected String clientId;
    protected String defaultText="";
    protected String phone,verifyCode;
    private String requestTime;
	private String pendingText;
	/**
	 * Shared target for result Messages; offline branches post what=0 to it directly, while online
	 * branches give their Message to a callback along with this activity.
	 */
	Handler handler = new GroupOrderHandler(this);
	
	
	private String shopId;
	private GroupBuy2 groupBuy;
	
	protected Context context;
	
	private Dialog registeredDialog;
	/**
	 * Address fields returned by the address screen; while one is null, submitOrder falls back to
	 * the saved default in PrefUtil under the matching key.
	 */
	private String consigneeName = null;
	private String consigneePhone = null;
	private String consigneeCity = null;
	private String consigneeAddress = null;
	private String consigneePostcodeValue = null;
	private TextView addressHintText = null;
	private LinearLayout deliveryLayout;
	/**
	 * Sent as shippingtimetype; it is the dialog's tapped index plus one, so the default 1 matches
	 * the first item of R.array.howtoget.
	 */
	private int shippingTimeType = 1;
	private String note = "";
	/**
	 * Scratch copy of the quantity, overwritten by each reparse of numberText, so it only holds
	 * the current value right after one of those reads.
	 */
	private int count;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_order);
		AppManager.getInstance().addActivity(this);
		context = this;
		// The intent must carry a GroupBuy2 under data, since refreshPriceViews uses groupBuy
		// straight after initViews.
		shopId = getIntent().getStringExtra("shopid");
		LogUtil.debug(TAG, "团购的详情shopid===="+shopId);
		groupBuy = (GroupBuy2)getIntent().getSerializableExtra("data");
		// Views must be bound before refreshPriceViews writes to them.
		initViews();
		refreshPriceViews();
	}

	/**
	 * Fills the summary for a quantity of one: when isdispatch is 0 the address, postage and
	 * quantity-adjust rows are hidden, otherwise shown, then title, postage, total and unit price
	 * are written.
	 */
	private void refreshPriceViews() {
		 if(groupBuy.getIsdispatch()==0){
			 addressLayout.setVisibility(View.GONE);
			 postageLine.setVisibility(View.GONE);
			 postageLayout.setVisibility(View.GONE);
			 adjustLayout.setVisibility(View.GONE);
		 }else{
			 addressLayout.setVisibility(View.VISIBLE);
			 postageLine.setVisibility(View.VISIBLE);
			 postageLayout.setVisibility(View.VISIBLE);
			 adjustLayout.setVisibility(View.VISIBLE);
		 }		
		// Two decimals with at least one integer digit, e.g. 5 becomes 5.00 and 0.5 becomes 0.50.
		DecimalFormat myformat = new DecimalFormat("#0.00");
		nameText.setText(groupBuy.getTitle());
		// The quantity must be set before getPostage and getGoodsTotal run, since both parse this
		// text.
		numberText.setText("1");
		postageText.setText(""+myformat.format(getPostage()));
		 // Shows the free-shipping threshold only when postage came out zero although the item
		 // carries a fee, i.e. the quantity already reached freenum.
		 if(getPostage() == 0 && (groupBuy.getExpressfee() > 0) && groupBuy!=null){
			 postageHint.setText("邮费:满"+groupBuy.getFreenum()+"包邮");
		 }
		// Example: price 12.5, expressfee 8, freenum 3 at quantity 1 gives 12.5 + 8 = 20.50.
		double resultPrice = getGoodsTotal() + getPostage();
		resultPriceText.setText("￥"+ myformat.format(resultPrice));
		priceText.setText("￥"+myformat.format(groupBuy.getPrice()));
		
		// A saved default consignee name replaces the add-address prompt with that name.
		if (PrefUtil.getString("name", "") != null && !PrefUtil.getString("name", "").equals("")) {
			addressHintText.setText(""+PrefUtil.getString("name", "")+"  (默认收货信息)");
		} else {
			addressHintText.setText("点击添加收货信息");
		}
	}
	
	void initViews(){
		initTitleBar();
		addressLayout = (LinearLayout) findViewById(R.id.edit_address);
		postageLayout = (LinearLayout)findViewById(R.id.linyoufei);
		postageLine = (TextView)findViewById(R.id.youfeiline);
		postageHint = (TextView)findViewById(R.id.youfei);
		adjustLayout = (LinearLayout)findViewById(R.id.tiaojie);
		nameText = (TextView)findViewById(R.id.name);
		numberText = (TextView)findViewById(R.id.number);
		postageText = (TextView)findViewById(R.id.postage);
		resultPriceText = (TextView)findViewById(R.id.resultprice);
		priceText = (TextView)findViewById(R.id.price);
		sendTimeText = (TextView)findViewById(R.id.sendtime);
		addButton = (ImageView)findViewById(R.id.jia);
		minusButton = (ImageView)findViewById(R.id.jian);
		noteEdit = (EditText)findViewById(R.id.note);
		verificationLayout = (LinearLayout)findViewById(R.id.linyz);
		getCodeButton = (Button)findViewById(R.id.btn_get_code);
		getCodeButton.setOnClickListener(this);
		phoneEdit = (EditText)findViewById(R.id.register_phone);
		registerCodeEdit = (EditText)findViewById(R.id.register_code);
		loginDialogLayout = (LinearLayout)findViewById(R.id.login_dialog);
		// The phone and code section is shown only to users who are not logged in.
		if (PrefUtil.isLogin()) {
			verificationLayout.setVisibility(View.GONE);
		} else {
			verificationLayout.setVisibility(View.VISIBLE);
		}
		// changeCount(0) increments; any other argument decrements.
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCount(0);
			}
		});
		minusButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				changeCount(1);
			}
		});
		
		// 无收货地址的layout
		noAddressLayout = (LinearLayout) findViewById(R.id.noman);
		addressHintText = (TextView) findViewById(R.id.nomantext);
		noAddressLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 0; onActivityResult matches on resultCode RESULT_CODE_ADDRESS, not
				// on this code.
				startActivityForResult(new Intent(GroupOrderActivity.this, DMManageAdressActivity.class), 0);
			}
		});
		
		deliveryLayout = (LinearLayout) findViewById(R.id.howtoget);
		deliveryLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_DELIVERY);
			}
		});
	}
	/**
	 * Steps the quantity up (param 0) or down (anything else), then refreshes postage and total.
	 * Going up, a buycount of at least 1 acts as stock and caps the count along with the
	 * per-person limit onebuycount; below 1 only onebuycount caps it. Going down stops at 1.
	 */
	protected void changeCount(int param) {
		count = Integer.parseInt(numberText.getText().toString());
		if(param == 0){
			if(groupBuy.getBuycount()>=1){
				// Example: buycount 5, onebuycount 2, count 2 passes the stock check but not the
				// limit, so the per-person toast shows and count stays 2.
				if(count<groupBuy.getBuycount()){ 
					if(count<groupBuy.getOnebuycount()){
						count++;	
					}else{
						CommonUtil.showToast(context, "每人限购"+groupBuy.getOnebuycount());
					}
				}else{
					CommonUtil.showToast(context, "库存不足,不要太贪心哦");
				}
			}else{
				if(count<groupBuy.getOnebuycount()){ 
					count++;	
				}else{
					CommonUtil.showToast(context, "每人限购"+groupBuy.getOnebuycount());
				}
			}
		}else{
			if(count>1){
				count--;
			}
		}
		DecimalFormat myformat = new DecimalFormat("#0.00");
		numberText.setText(""+count);
		// Written unformatted here, e.g. 8.0 rather than the 8.00 that refreshPriceViews shows.
		postageText.setText(""+getPostage());
		 if((getPostage()==0) && (groupBuy.getExpressfee() > 0) && groupBuy!=null){
			 postageHint.setText("邮费:满"+groupBuy.getFreenum()+"包邮");
		 }
		double resultPrice = getGoodsTotal() + getPostage();
		resultPriceText.setText("￥"+ myformat.format(resultPrice));
	}
	/**
	 * Sets the fixed title and makes the home button close this screen.
	 */
	private void initTitleBar() {
		titleName = (TextView) findViewById(R.id.title_name);
		goHomeButton = (ImageView) findViewById(R.id.gohome_btn);
		goHomeButton.setVisibility(View.VISIBLE);
		goHomeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleName.setText("提交订单");
	}
	/**
	 * 提交定单
	 */
	protected void submitOrder() {
		 // Shown before the network check, so it appears on the offline path too; the user may
		 // cancel it.
		 progressDialog = ProgressDialog.show(this, null, "提交中...", true);
		 progressDialog.setCancelable(true);
		 final Message message = new Message();
		 // Defaults to success; the offline branch replaces it with 0 before sending.
		 message.what = MSG_SUBMIT_OK;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("shopid", shopId);
			LogUtil.debug(TAG, "团购订单shopid===="+shopId);
			params.put("groupbuyid",groupBuy.getId()+"");
			// A missing userid preference is sent as 0.
			params.put("userid", PrefUtil.getString("userid", "0"));
			params.put("agentid", groupBuy.getAgentid()+"");
			params.put("number", numberText.getText().toString());
			// totalprice carries goods only while discountprice adds postage; e.g. 2 items at 12.5
			// with fee 8 and freenum 3 send totalprice 25.0, discountprice 33.0, expressfee 8.0.
			double price = getGoodsTotal() + getPostage();
			params.put("totalprice", getGoodsTotal()+"");
			params.put("discountprice", price+"");
			params.put("expressfee", getPostage()+"");
			params.put("shippingtimetype", shippingTimeType + "");
			params.put("type", "3");// 3为团购
			// Only dispatched items send a real address, each field preferring the address-screen
			// choice over the stored default. Name, address, city and note are URL-encoded as
			// UTF-8; phone and postcode go as they are.
			if (groupBuy.getIsdispatch() ==1 ) {
				try {
					params.put("shippingname",
							URLEncoder.encode((consigneeName == null ? PrefUtil.getString("name", "") : consigneeName)
									.toString(), "utf-8"));
					params.put(
							"shippingaddress",
							URLEncoder.encode(
									(consigneeAddress == null ? PrefUtil.getString("addr", "") : consigneeAddress).toString(),
									"utf-8"));
					params.put("shippingphone", consigneePhone == null ? PrefUtil.getString("tel", "") : consigneePhone);
					params.put("shippingcity", URLEncoder.encode((consigneeCity == null ? PrefUtil.getString("shenshi", "")
							: consigneeCity).toString(), "utf-8"));
					params.put("shippingpostcode", consigneePostcodeValue == null ? PrefUtil.getString("youbian", "")
							: consigneePostcodeValue);
					params.put("note",
							URLEncoder.encode(noteEdit.getText().toString(), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				params.put("shippingname","");
				params.put("shippingaddress", "");
				params.put("shippingphone","");
				params.put("shippingcity","");
				params.put("shippingpostcode", "");
			}
			// Adds the string form of every parameter put so far as one more field, so it must
			// stay after all other puts.
			params.put("orderParameter",params.toString());
			HttpClient.post(ApiUrls.SUBMIT_GROUP_ORDER,params, new SubmitOrderCallback(this, message));
		}
	}
	
	/**
	 * 生成邮费
	 * @return
	 */
	private double getPostage() {
		count = Integer.parseInt(numberText.getText().toString());
		double postage = 0;
		if ((groupBuy.getExpressfee() > 0) && count < groupBuy.getFreenum()) {
			postage = groupBuy.getExpressfee();
		}
		return postage;
	}
	
	/**
	 * 生成商品总价
	 * @return
	 */
	private double getGoodsTotal() {
		// Displayed quantity times unit price, e.g. 3 at 12.5 gives 37.5.
		return Integer.parseInt(numberText.getText().toString()) * groupBuy.getPrice();
	}
	
	/**
	 * Logged-in users must pass the buy limit, then the verification and address check; &&
	 * short-circuits, so a failed limit shows only its own toast. A guest with a non-blank phone
	 * field is registered and no order is posted on that path.
	 */
	public void subMit(View v) {
		if (PrefUtil.isLogin()) { //登录
            if (checkBuyLimit() && validateVerifyCode()) {
                submitOrder();
            }
		} else { // 未登录
			if (!StringUtils.isBlank(phoneEdit.getText()
					.toString())) {
				registerAccount();
			} else {
				CommonUtil.showToast(GroupOrderActivity.this, "请输入正确的手机号");
			}
			
		}
	}
	
	/**
	 * Same caps as changeCount, checked on the final count: stock (when buycount is at least 1)
	 * first, then the per-person limit, with a toast naming whichever failed.
	 */
	private boolean checkBuyLimit(){
		boolean result = false;
		count = Integer.parseInt(numberText.getText().toString());
		if(groupBuy.getBuycount()>=1){
			if(count>groupBuy.getBuycount()){
				CommonUtil.showToast(context,"库存不足");
			}else{
				if(count>groupBuy.getOnebuycount()){
					CommonUtil.showToast(context,"每人限购"+groupBuy.getOnebuycount());
				}else{
					result = true;
				}
			}
		}else{
			if(count>groupBuy.getOnebuycount()){
				CommonUtil.showToast(context,"每人限购"+groupBuy.getOnebuycount());
			}else{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * For dispatched items the saved default name in PrefUtil must be present first, not the
	 * address picked in onActivityResult. The code check passes when verifyCodeEdit is null;
	 * otherwise the field must be non-empty and equal verifyCode, and empty and mismatched input
	 * get separate toasts.
	 */
	boolean validateVerifyCode() {
		boolean result = false;
		if(groupBuy.getIsdispatch() == 1) {
			if(PrefUtil.getString("name", "") != null && !PrefUtil.getString("name", "").equals("")){
				if(verifyCodeEdit == null || verifyCodeEdit == null || (!verifyCodeEdit.getText().toString().isEmpty() && verifyCode.equals(verifyCodeEdit.getText().toString()))){
					result = true;
				}else if(verifyCodeEdit.getText().toString().isEmpty()){
					CommonUtil.showToast(this, "验证码不能为空");
					result = false;
				}else{
					CommonUtil.showToast(this, "验证码错误，请重新输入");
					result = false;
				}
			}else{
				CommonUtil.showToast(context,"请编辑收货人信息");
			}
		} else {
			if(verifyCodeEdit == null || verifyCodeEdit == null || (!verifyCodeEdit.getText().toString().isEmpty() && verifyCode.equals(verifyCodeEdit.getText().toString()))){
				result = true;
			}else if(verifyCodeEdit.getText().toString().isEmpty()){
				CommonUtil.showToast(this, "验证码不能为空");
				result = false;
			}else{
				CommonUtil.showToast(this, "验证码错误，请重新输入");
				result = false;
			}
		}
		return result;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, cancel included, keeps the previous choice; data is dereferenced, so a
		// matching result must carry an intent.
		if (resultCode == RESULT_CODE_ADDRESS) {
			consigneeName = data.getStringExtra("name");
			consigneePhone = data.getStringExtra("tel");
			consigneeCity = data.getStringExtra("shenshi");
			consigneeAddress = data.getStringExtra("addr");
			consigneePostcodeValue = data.getStringExtra("youbian");
			// The hint shows the saved default name from PrefUtil, not the name just returned.
			addressHintText.setText(""+PrefUtil.getString("name", "")+"  (已添加默认收货信息)");
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		switch (id) {
		case DIALOG_DELIVERY:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.icon);
			builder.setTitle("配送方式");

			final SingleChoiceListener listener = new SingleChoiceListener();
			// Item 0 is preselected, matching selectedIndex 0 and shippingTimeType 1.
			builder.setSingleChoiceItems(R.array.howtoget, 0, listener);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only the label changes here; shippingTimeType is already set on each tap in
					// the list, independent of this button.
					sendTimeText.setText(getResources().getStringArray(R.array.howtoget)[listener.getSelectedIndex()]);
				}
			});
			dialog = builder.create();
			break;
		default:
			break;
		}
		return dialog;
	}

	/**
	 * Records the tapped item: selectedIndex picks the label and which + 1 becomes
	 * shippingTimeType, so the second item sends 2.
	 */
	class SingleChoiceListener implements DialogInterface.OnClickListener {
		private int selectedIndex = 0;

		private SingleChoiceListener() {
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			selectedIndex = which;
			shippingTimeType = which + 1;
		}

		public int getSelectedIndex() {
			return selectedIndex;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_get_code:
			// Kept in the field because registerAccount sends this stored phone, not the field's
			// later text.
			phone = phoneEdit.getText().toString();
			// An invalid number only shows a toast; a valid one is checked through checkUsername
			// behind a cancelable progress dialog.
			if(CommonUtil.isMobile(phone)){
	        	 progressDialog = ProgressDialog.show(this, null, "获取中", true);
	        	 progressDialog.setCancelable(true);
	        	 checkUsername(phone);
	        }else{
	        	 CommonUtil.showToast(this, "请输入正确的手机号");
	        }
			break;
		default:
			break;
		}	
	}
	
	/**
	 * 注册
	 */
	private void registerAccount() {
		CommonUtil.initClientId();
		final Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("password", UUID.randomUUID().toString()); // the account's own, not one for all
			params.put("clientid", CommonUtil.clientId);
			LogUtil.debug(TAG, "小明你哥傻吊："+PrefUtil.getString("userid", "0"));
			params.put("mobile", phone);
			params.put("verificationCode", registerCodeEdit.getText().toString()); // the server checks it
			// Local time in a Chinese date pattern ending in spaces, kept in requestTime and sent
			// as requestCodeTime.
			requestTime  = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ")                 
			         .format(new Date(System.currentTimeMillis())); 
			params.put("requestCodeTime", requestTime);
			HttpClient.post(ApiUrls.REGISTER,params, new RegisterCallback(this, message));
		}
	}
	
	/**
	 * Posts the number to the verification-code endpoint, with SendCodeCallback getting the what=1
	 * Message, or what=0 to the handler when offline.
	 */
	public void sendSmsCode(String text) {
		final Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("mobile", text);
			HttpClient.post(ApiUrls.SEND_VERIFY_CODE,
					params, new SendCodeCallback(this, message));	
		}		
	}
	
	/**
	 * Asks the server about the phone used as a username; CheckUsernameCallback gets the what=1
	 * Message, or the handler gets what=0 when offline.
	 */
	public void checkUsername(String text) {
		final Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("username", text);
			HttpClient.post(ApiUrls.CHECK_USERNAME,
					params, new CheckUsernameCallback(this, message));	
		}
	}
	/**
	 * 注册成功提示框
	 */
	final void showConfirmDialog(){
		registeredDialog = new Dialog(this,R.style.dialog);
		View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);
		registeredDialog.setContentView(view);
		registeredDialog.show();
		WindowManager.LayoutParams p = registeredDialog.getWindow().getAttributes();  //获取对话框当前的参数值 
		// e.g. a 1080 px wide screen gives 1080 * 3 / 4 = 810 px, integer division dropping any
		// fraction.
		p.width = CommonUtil.getScreenWidth(this)*3/4; 
		p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		registeredDialog.getWindow().setAttributes(p);     // 设置生效 
		view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				verificationLayout.setVisibility(View.GONE);
				registeredDialog.dismiss();
			}
			
		});
		
		view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		if (PrefUtil.isLogin() && registeredDialog != null) {
			if (registeredDialog.isShowing()) {
				registeredDialog.dismiss();
				loginDialogLayout.setVisibility(View.GONE);
			}
		}
		super.onResume();
	}
}
