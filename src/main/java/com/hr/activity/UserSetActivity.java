/*
 * Edits the user's profile: avatar, real name, gender and birthday. onCreate takes an optional
 * Userinfo from the "user" extra, and initViews fills the form from it. The avatar is shown from
 * the local image directory or downloaded there first. A new avatar comes either from the gallery
 * with a crop request, or from a capture followed by a separate crop step. onActivityResult
 * decodes the cropped file into avatarBitmap and keeps its path in imagePath. saveUserInfo checks
 * that an avatar and a name exist, then uploadUserInfo posts the fields and the image file, with
 * results routed through the helper callbacks and UserSetHandler.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.Userinfo;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.AppPaths;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.SdCardHelper;
import com.hr.widgets.CircleImageView;
import com.zby.zhengzhou.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;

public class UserSetActivity extends BaseActivity implements View.OnClickListener {
	private static final String TEMP_IMAGE_PATH = "file:///sdcard/temp.jpg";
	/**
	 * This is the fixed file the gallery crop writes to, and the REQUEST_CROP_GALLERY result is
	 * read back from this same path.
	 */
	private Uri tempUri = Uri.parse(TEMP_IMAGE_PATH);
	/**
	 * Read in onActivityResult for both the capture and its crop step; decoding is skipped while
	 * it is null.
	 */
	Uri cropUri = null;
	private Bitmap avatarBitmap;
	/**
	 * Stays empty until a crop result arrives; while it is empty, uploadUserInfo falls back to the
	 * cached copy of userInfo.showpic.
	 */
	private String imagePath = "";

	private SdCardHelper sdCardHelper;

	CircleImageView avatarImage;
	TextView birthdayText;

	private Button saveButton;
	private EditText nameEdit;
	private RadioGroup genderGroup;
	private RadioButton maleRadio;
	private RadioButton femaleRadio;

	private Button selectButton;
	private FinalHttp http;

	Userinfo userInfo;
	protected static final String logTag = "UserSetActivity";
	ProgressDialog progressDialog;
	/**
	 * Sent to the server as the "sex" field by uploadUserInfo.
	 */
	protected int gender;

	/**
	 * These request codes tell apart the three results handled in onActivityResult: a capture, a
	 * gallery crop, and the crop that follows a capture.
	 */
	private static final int REQUEST_CAPTURE = 17;
	private static final int REQUEST_CROP_GALLERY = 18;
	private static final int REQUEST_CROP_CAPTURE = 19;
	private static String SDCARD_DIR_URI = "file:///sdcard/";
	private static String[] dialogItems = { "选择本地图片", "拍照" };

	private TextView titleText;
	private ImageView homeButton;
	private FinalBitmap bitmapLoader;
	/**
	 * When offline, uploadUserInfo and loadUserInfo send this handler a message with what = 0.
	 * Otherwise a message with what = 1 is handed to the request callback.
	 */
	Handler handler = new UserSetHandler(this);

	/**
	 * Created with the activity, so the date picker opens on the current date.
	 */
	private Calendar calendar = Calendar.getInstance();

	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_user_info);
		AppManager.getInstance().addActivity(this);
		context = this;
		// userInfo may be null; initViews and saveUserInfo check that.
		userInfo = getIntent().getParcelableExtra("user");
		initViews();
	}

	@Override
	public void initViews() {
		super.initViews();
		sdCardHelper = new SdCardHelper();
		// Without an SD card, bitmapLoader stays null and only a toast is shown; the rest of
		// initViews still runs.
		if (sdCardHelper.isSdCardAvailable()) {
			bitmapLoader = sdCardHelper.createFinalBitmap(context);
		} else {
			Toast.makeText(context, "SD卡不存在", Toast.LENGTH_SHORT).show();
		}
		initTitleBar();
		avatarImage = (CircleImageView) findViewById(R.id.mIvIcon);
		nameEdit = (EditText) findViewById(R.id.mEtRealname);

		birthdayText = (TextView) findViewById(R.id.mTvBirthday);
		selectButton = (Button) findViewById(R.id.mBtnSelect);
		saveButton = (Button) findViewById(R.id.mBtnSave);
		genderGroup = (RadioGroup) findViewById(R.id.genderGroup);
		genderGroup.setOnCheckedChangeListener(new GenderCheckListener(
				this));
		maleRadio = (RadioButton) findViewById(R.id.mRbMale);
		femaleRadio = (RadioButton) findViewById(R.id.mRbFemale);

		if (userInfo != null) {
			// userInfo.showpic must be non-null here, and an empty string skips the avatar load.
			if (userInfo.showpic.length() > 0) {
				loadAvatar(userInfo.showpic);
			}
			// A sex value of 0 checks the male button and any other value checks the female one.
			// GenderCheckListener is already attached, so it sees this initial choice.
			if (userInfo.sex == 0) {
				maleRadio.setChecked(true);
			} else {
				femaleRadio.setChecked(true);
			}

			nameEdit.setText(userInfo.realname);
			birthdayText.setText(userInfo.birthday);
		}

		avatarImage.setOnClickListener(this);
		selectButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("个人信息");
		homeButton = (ImageView) findViewById(R.id.gohome_btn);
		homeButton.setVisibility(View.VISIBLE);

		homeButton.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		super.loadData();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mIvIcon:
			showImageSourceDialog();
			break;
		case R.id.mBtnSelect:
			showDatePicker();
			break;
		case R.id.mBtnSave:
			saveUserInfo();
			break;
		case R.id.gohome_btn:
			finish();
			break;
		}

	}

	/**
	 * An avatar counts as present either as a newly cropped bitmap or as a non-empty
	 * userInfo.showpic, and either way a non-empty name is also required. For example, with no new
	 * image and a null userInfo, the choose-avatar toast is shown.
	 */
	protected void saveUserInfo() {
		if (avatarBitmap != null) {
			if (nameEdit.getText().toString().length() > 0) {
				uploadUserInfo();
			} else {
				Toast.makeText(context, "请填写您的名称", Toast.LENGTH_LONG).show();
			}

		} else {
			if (userInfo != null && userInfo.showpic.length() > 0) {
				if (nameEdit.getText().toString().length() > 0) {
					uploadUserInfo();
				} else {
					Toast.makeText(context, "请填写您的名称", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(context, "请选择一张图片做为头像！", Toast.LENGTH_LONG).show();
			}
		}
	}

	void uploadUserInfo() {
		// The dialog is shown first on both paths, and it is cancelable so the user can close it.
		progressDialog = ProgressDialog.show(this, null, "更新中...", true);
		progressDialog.setCancelable(true);
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());

			try {
				// The name is URL-encoded as UTF-8, so a Chinese name is sent as percent-escaped
				// bytes.
				params.put("realname", URLEncoder.encode(nameEdit.getText()
						.toString(), "utf-8"));
				params.put("birthday", birthdayText.getText().toString());
				params.put("sex", gender + "");
				LogUtil.d(logTag, "点击切换地址地址：" + imagePath);

				File fileImage = null;
				// With no new crop, the file is the cached avatar named after userInfo.showpic,
				// the same path that loadAvatar uses. When reached through saveUserInfo, userInfo
				// is non-null on this branch.
				if (imagePath.equals(""))
					fileImage = new File(AppPaths.IMAGE_DIR + "/"
							+ CommonUtil.getFileName(userInfo.showpic));
				else
					fileImage = new File(imagePath);

				// Putting a missing file throws FileNotFoundException. The catch then skips it,
				// and the request is still posted with the other fields already added.
				params.put("file", fileImage);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			HttpClient.post(ApiUrls.UPDATE_USER_INFO, params,
					new AvatarUploadCallback(this, message));

		}
	}

	void showImageSourceDialog() {
		new AlertDialog.Builder(this).setTitle("选择").setItems(
				dialogItems, new ImageSourceListener(this))

				.setNegativeButton("取消", new CancelClickListener(this))

				.show();

	}


	/**
	 * Names the file yyyyMMddHHmmss.jpg in the SD card root, so two calls within the same second
	 * return the same uri.
	 */
	final Uri createImageUri() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		System.out.println(SDCARD_DIR_URI + format.format(date) + ".jpg");
		return Uri.parse(SDCARD_DIR_URI + format.format(date) + ".jpg");

	}


	/**
	 * Asks a picker for an image cropped to a 480 by 480 square and written to tempUri as JPEG.
	 * With return-data false, the result is read from that file rather than from the intent.
	 */
	public void startGalleryPick() {
		Intent gallery = new Intent(Intent.ACTION_GET_CONTENT, null);

		gallery.setType("image/*");
		gallery.putExtra("crop", "true");
		gallery.putExtra("aspectX", 1);
		gallery.putExtra("aspectY", 1);
		gallery.putExtra("outputX", 480);
		gallery.putExtra("outputY", 480);
		gallery.putExtra("scale", true);
		gallery.putExtra("return-data", false);
		gallery.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
		gallery.putExtra("outputFormat", Bitmap.CompressFormat.JPEG
				.toString());
		gallery.putExtra("noFaceDetection", true);
		startActivityForResult(gallery, REQUEST_CROP_GALLERY);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (avatarBitmap != null)
			recycleBitmap(avatarBitmap);

	}

	/**
	 * Recycles only a bitmap that is not already recycled, so a second call on the same bitmap
	 * skips it; a garbage collection is then requested.
	 */
	public void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		System.gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, leaving avatarBitmap and imagePath as they
		// were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CAPTURE:
				// A capture is not used directly. It is cropped in place to 480 by 480, and that
				// crop's result comes back as REQUEST_CROP_CAPTURE.
				startCrop(cropUri, 480, 480, REQUEST_CROP_CAPTURE);
				break;
			case REQUEST_CROP_GALLERY:
				if (tempUri != null) {
					// The bitmap is what saveUserInfo checks for and what onDestroy recycles, and
					// imagePath becomes the file to upload.
					avatarBitmap = BitmapFactory.decodeFile(tempUri.getPath());
					avatarImage.setImageBitmap(avatarBitmap);
					imagePath = tempUri.getPath();
				}

				break;
			case REQUEST_CROP_CAPTURE:
				if (cropUri != null) {
					avatarBitmap = BitmapFactory.decodeFile(cropUri.getPath());
					avatarImage.setImageBitmap(avatarBitmap);
					imagePath = cropUri.getPath();
				}

				break;
			default:
				break;
			}


		}
	}

	/**
	 * The same uri serves as both input and output, so the cropped image replaces the source file.
	 */
	private void startCrop(Uri uri, int outputX, int outputY, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, requestCode);
	}


	/**
	 * The local copy sits under AppPaths.IMAGE_DIR, named by CommonUtil.getFileName of the remote
	 * path. If it is absent it is downloaded there and AvatarDownloadCallback takes over;
	 * otherwise it is decoded and shown at once.
	 */
	void loadAvatar(String imagePath) {
		File file = new File(AppPaths.IMAGE_DIR + "/"
				+ CommonUtil.getFileName(imagePath));
		if (!file.exists()) {
			http = new FinalHttp();

			http.download(imagePath, AppPaths.IMAGE_DIR + "/"
					+ CommonUtil.getFileName(imagePath),
					new AvatarDownloadCallback(this));


		} else {

			avatarImage.setImageBitmap(BitmapFactory
					.decodeFile(AppPaths.IMAGE_DIR + "/"
							+ CommonUtil.getFileName(userInfo.showpic)));
		}

	}

	public void showDatePicker() {

		// Calendar.MONTH is zero-based, as DatePickerDialog expects, and BirthdayPickListener
		// receives the chosen date.
		new DatePickerDialog(context, new BirthdayPickListener(
				this), calendar.get(Calendar.YEAR), calendar
				.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

	}

	/**
	 * Pads single digits for date text: 7 gives "07" and 12 gives "12".
	 */
	public static String twoDigits(int n) {
		return (n < 10) ? "0" + n : String.valueOf(n);
	}

	/**
	 * Follows the same offline pattern as uploadUserInfo. Otherwise the saved userid, or "0" if
	 * none is saved, is posted, and UserInfoCallback receives the message.
	 */
	public void loadUserInfo() {
		CommonUtil.prepareRequest();
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getString("userid", "0"));
			HttpClient.post(ApiUrls.GET_USER_INFO, params, new UserInfoCallback(
					this, message));
		}
	}

}
