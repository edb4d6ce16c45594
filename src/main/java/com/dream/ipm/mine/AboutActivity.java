/*
 * Shows the about screen: the installed version name, a button that runs a manual update check
 * through UmengUpdateAgent, and an action-bar icon that opens a share chooser with a fixed text.
 * The check button changes UmengUpdateAgent's global settings (no auto popup, any network) and
 * registers a listener that closes the progress dialog pd and reacts to the returned status.
 * onStop puts those settings back and drops the listener, so the automatic Wi-Fi-only behaviour
 * returns once this screen is stopped.
 */
package com.dream.ipm.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.util.ViewUtil;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity{
	private Button bt_check;
	private TextView tv_clear_cache,tv_right;
	/**
	 * Application context, used by the update callback for its toasts and for the update dialog.
	 */
	private Context mContext;
	private TextView versionTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setActionbar("关于我们", true, "我", true, "");
		mContext = getApplicationContext();
		versionTextView = (TextView) findViewById(R.id.tv_temp);
		versionTextView.setText(getVersion());
		bt_check = (Button) findViewById(R.id.bt_about_check);
		tv_right = (TextView) findViewById(R.id.actionbar_tv_right);
		tv_right.setBackgroundResource(R.drawable.share);
		// The right action-bar text view is turned into a 17x18 dp share icon; the new
		// LayoutParams are read back so rules can be added to them, anchoring the icon at the
		// right edge, vertically centred, 15 dp in from the edge.
		tv_right.setLayoutParams(new LayoutParams(ViewUtil.dip2px(17), ViewUtil.dip2px(18)));
		LayoutParams params = (LayoutParams) tv_right.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.rightMargin = ViewUtil.dip2px(15);
		tv_right.setLayoutParams(params);
		tv_clear_cache = (TextView) findViewById(R.id.tv_clear_cache);
		
		bt_check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// These settings are changed before forceUpdate, so this check reports through the
				// listener below instead of popping up on its own, and it also runs on mobile
				// data.
				UmengUpdateAgent.setUpdateAutoPopup(false);
				UmengUpdateAgent.setUpdateOnlyWifi(false);
				// 显示进度对话框
				showDialog(DIALOG_PROGRESS);
				// Set after showDialog(DIALOG_PROGRESS), which shows the progress dialog this message is
				// for.
				pd.setMessage("正在检查更新...");
				UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
					@Override
					public void onUpdateReturned(int updateStatus,
							UpdateResponse updateInfo) {
						// Each handled status from 0 to 3 closes pd before it acts; only status 0
						// opens the update dialog with the returned info.
						switch (updateStatus) {
						case 0: // has update
							pd.dismiss();
							UmengUpdateAgent.showUpdateDialog(mContext,
									updateInfo);
							break;
						case 1: // has no update
							pd.dismiss();
							Toast.makeText(mContext, "已是最新版本",
									Toast.LENGTH_SHORT).show();
							break;
						case 2: // none wifi
							pd.dismiss();
							Toast.makeText(mContext, "没有wifi连接， 只在wifi下更新",
									Toast.LENGTH_SHORT).show();
							break;
						case 3: // time out
							pd.dismiss();
							Toast.makeText(mContext, "连接超时", Toast.LENGTH_SHORT)
									.show();
							break;
						}
					}
				});
				// forceUpdate only starts the check; the outcome arrives later in onUpdateReturned
				// above.
				UmengUpdateAgent.forceUpdate(mContext);
			}
		});
		
		tv_right.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				// 启动分享发送的属性  
		        Intent intent = new Intent(Intent.ACTION_SEND);  
		        intent.setType("text/plain");  
		        // 分享的主题  
		        intent.putExtra(Intent.EXTRA_SUBJECT, "分享给朋友");  
		        // 分享的内容  
		        intent.putExtra(Intent.EXTRA_TEXT, "“知产通——知识产权服务平台”提供免费商标注册、免费商标预警、免费知识产权期限管理功能，它给我的工作提供了很大的帮助，现在分享给你，希望它可以让你的工作更加高效轻松。http://www.zhichantong.example/app/account/get-qr");  
		        // Only the inner share intent carries FLAG_ACTIVITY_NEW_TASK; the chooser that
		        // wraps it is started from this activity and uses the activity title as its
		        // heading.
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(Intent.createChooser(intent, getTitle()));  
			}});
	}

	@Override
    protected void onStop() {
        super.onStop();
        // Restores the defaults that the check button turned off and clears the listener, so a
        // later check started elsewhere does not run this screen's callback.
        UmengUpdateAgent.setUpdateOnlyWifi(true);
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
    }
	
	/**
	 * 返回当前程序版本号
	 */
	public String getVersion() {
		// Reads versionName of this app's own package. For example a versionName of 1.2 gives
		// "当前版本: 1.2"; on any exception the label is returned with nothing after the colon.
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			String version = info.versionName;
			return "当前版本: " + version;
		} catch (Exception e) {
			e.printStackTrace();
			return "当前版本: ";
		}
	}

}
