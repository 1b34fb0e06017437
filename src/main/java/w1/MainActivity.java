/*
 * Hosts a LayaAir game engine inside a fullscreen Android activity. onCreate sets up the window,
 * config, static hand-offs, SDK init, the log dialog and an x86 library check. Once
 * onPrivacyConfirm runs, it shows a splash, computes the debug flag, hides the system bars and
 * starts the APK update check. An update result of 1 calls initEngine, which builds the game URL
 * and installs the engine view. Lifecycle events go to FusionSDK and, after isEngineLoad is set,
 * to the engine plugin as well; several static fields are shared with other classes.
 */
package w1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.helper.FusionConfigHelper;
import com.oblelio.fusionsdk.resource.utils.CustomResourceMgmt;
import com.oblelio.fusionsdk.util.JyLog;

import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;

public class MainActivity extends Activity {
	/**
	 * Tri-state flag: it stays null until syncIsDebug computes it once from FLAG_DEBUGGABLE, and
	 * isDebug() reads null as false.
	 */
	private static Boolean isDebug;  //是否debug模式
	
	/**
	 * Assigned in onCreate and again in onPrivacyConfirm; restart, showTempLoginImage and every
	 * FusionSDK lifecycle call read it.
	 */
	public  static MainActivity s_oActivityInstance;//当前Activity实例
  	/**
  	 * Request code that settingNetwork hands to startActivityForResult, so onActivityResult can
  	 * recognise the return from network settings.
  	 */
  	public static final int AR_CHECK_UPDATE = 999001; //检测升级

	private AppConfig m_appConfig;//配置文件
  	/**
  	 * Both stay null until initEngine runs, so the lifecycle methods touch them only when
  	 * isEngineLoad is true.
  	 */
  	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        m_appConfig = AppConfig.getInstance(getApplicationContext());
        JSBridge.mMainActivity = this;
		PhpStatUtil.init(this);
		s_oActivityInstance = this;//记录一下Activity单例
		FunsionSdkUtils.initCreate(this);  // 初始化sdk

		checkLogDialog();

		checkIsOsFileExist();
    }

	//检查是否存在x86库
	private void checkIsOsFileExist() {
		String[] fileNameList = new String[1];
		fileNameList[0]="x86/libconch.so";
		boolean isExist = GameUtils.checkIsOsFileExist(getApplication(), fileNameList);
		// A missing library is only logged, and startup continues.
		if(!isExist) JyLog.e("本游戏需要x86库,否则模拟器无法运行,请检查!");

	}

	/** 检查日志对话框 */
	public void checkLogDialog() {
		try {
			LogDialog.init(this);
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

			// Reads the manifest meta-data flag is_show_log_dialog. Nothing here resets the static
			// flag, so once true it stays true.
			if (appInfo.metaData.getBoolean("is_show_log_dialog")) {
				isDefaultShowLogDialog = true;
			}

			JyLog.i("---------isDefaultShowLogDialog = " + isDefaultShowLogDialog);
			if (isDefaultShowLogDialog) {
				showLogDialog(true, "日志记录");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void showLogDialog(boolean isShow, String logTitle) {
		// The default flag overrides the caller: isShow=false with isDefaultShowLogDialog=true
		// still passes true.
		boolean isShowAfter = isShow || isDefaultShowLogDialog;
		LogDialog.showLogDialog(isShowAfter, logTitle);
	}

	public void onPrivacyConfirm() {
		showSdkSplash(); //sdk启动图


		// boot动态载入
		int splashStyleId = CustomResourceMgmt.getInstance(this).getIdentifier("Splash", "style");
		// Replaces the static splash reference on each call; showTempLoginImage draws into
		// whichever dialog is current.
		mSplashDialog = new SplashDialog(this, splashStyleId);
		mSplashDialog.showSplash();

		if (isDefaultShowLogDialog) {
			showLogDialog(true, "");
		}

		s_oActivityInstance = this;
		// The debug flag is synced before the update check, because initEngine, reached from that
		// check, reads isDebug().
		syncIsDebug(getApplicationContext());
		hideVirtualButton();
		checkApkUpdate(this);

	}

	private void checkForceUpdateDcc() {
	}

	private void checkNotch() {
		// From API 28, notch data is recorded lazily when insets are applied; older versions query
		// GameUtils right away under the keys "is" and "size".
		if (Build.VERSION.SDK_INT >= 28) {
			final View decorView = this.getWindow().getDecorView();
			decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
					// Set to false first on every insets pass, so a screen that no longer reports
					// a cutout does not keep a stale true.
					GameUtils.putNotchInfo("is", false);
					if (insets.getDisplayCutout() == null) {
						Log.e("TAG", "cutout==null, is not notch screen");
					} else {
						List<Rect> rects = insets.getDisplayCutout().getBoundingRects();
						if (rects == null || rects.size() == 0) {
							Log.e("TAG", "rects==null || rects.size()==0, is not notch screen");
						} else {
							Log.e("TAG", "rect size:" + rects.size());
							// Keys are numbered from 1. With two cutout rects this writes rect1,
							// rect2, inset1 and inset2; both inset values hold the same "top
							// bottom left right" string, because the safe insets belong to the
							// whole cutout.
							int count = 0;
							GameUtils.putNotchInfo("is", true);
							for(Rect rect:rects) {
								++count;
								GameUtils.putNotchInfo("rect" + count, rect.flattenToString());
								GameUtils.putNotchInfo("inset" + count, insets.getDisplayCutout().getSafeInsetTop() + " "
										+ insets.getDisplayCutout().getSafeInsetBottom() + " "
										+ insets.getDisplayCutout().getSafeInsetLeft() + " "
										+ insets.getDisplayCutout().getSafeInsetRight());
								Log.e("TAG", "cutout.getSafeInsetTop():"+insets.getDisplayCutout().getSafeInsetTop()
										+ ", cutout.getSafeInsetBottom():" + insets.getDisplayCutout().getSafeInsetBottom()
										+ ", cutout.getSafeInsetLeft():" + insets.getDisplayCutout().getSafeInsetLeft()
										+ ", cutout.getSafeInsetRight():"+insets.getDisplayCutout().getSafeInsetRight()
										+ ", cutout.rects:"+rect);
							}
						}
					}
					// Returns the insets unchanged rather than consuming them, so normal inset
					// dispatch continues.
					return insets;
				}
			});
		} else {
			GameUtils.putNotchInfo("is", GameUtils.isNotch());
			GameUtils.putNotchInfo("size", GameUtils.getNotchValue());
		}
	}



	/**设置刘海屏*/
	public void setNotch(Activity activity) {
		Log.d("oblelio appActivity", "**setNotch  SDK_INT = " + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= 28) {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			// SHORT_EDGES lets the window draw into the cutout area along the short screen edges.
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			activity.getWindow().setAttributes(lp);
		}
	}


	private void checkIsLocalCache() {
		if(!TextUtils.isEmpty(AutoUpdateAPK.getProperty("cdnurl"))){
			String cdnurl = AutoUpdateAPK.getProperty("cdnurl").replace("http://","").replace("https://","");
			
			if(cdnurl.endsWith("/")) cdnurl=cdnurl.substring(0,cdnurl.length()-1);
			
			cdnurl = cdnurl.replace("/", "_");
			
			String filePath  = GameUtils.isFileExistsInAssets("cache", cdnurl);
			if(!filePath.isEmpty()){
			}
		}
		
	}

	public static SplashDialog mSplashDialog;

	private void showSdkSplash(){  //sdk启动图
	}

	private void showTempLoginImage(String part){
		String path = "";
		try {
			// Keeps everything before "/bin", so "x/bin/index.js" yields
			// "x/bin/res/ui/platform/<tag>/login.jpg". If "/bin" is absent, indexOf gives -1,
			// substring throws, and the catch skips the image.
			path = part.substring(0, part.indexOf("/bin"));
			String pTag = FusionConfigHelper.getInstance().getPlatformTag(MainActivity.s_oActivityInstance);
			if(pTag == null) pTag = "qudaoceshi";
			path = path + "/bin/res/ui/platform/"+ pTag+"/login.jpg";
			mSplashDialog.showLoginImage(path);
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}

	public void initEngine() {
		// Only when the fullscreen property is "true" does the window lay out into the cutout and
		// record notch details.
		if (AutoUpdateAPK.getProperty("fullscreen").equals("true")) {
			if (Build.VERSION.SDK_INT >= 28) {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
				getWindow().setAttributes(lp);
			}
			checkNotch();
		}

		PhpStatUtil.act2Reg("start_loadjs");

		// The runtime proxy is attached before any option is set or init is called.
		mProxy = new RuntimeProxy(this);
		mPlugin = new GameEngine(this);
		mPlugin.game_plugin_set_runtime_proxy(mProxy);
	
		mPlugin.game_plugin_set_option("localize", "false");
		String ver = "";
		// With enableselfver "true", "ver" sits between cdnurl and the script path, e.g. cdnurl
		// "C/" gives "C/verweb/app_index.js".
		if (AutoUpdateAPK.getProperty("enableselfver").equals("true")) {
			ver = "ver";
		}
		
		String cdnurl = "";
		if(GameUtils.layaKeyValue.get("cdnurl")!=""){
			cdnurl =  AutoUpdateAPK.getProperty("cdnurl");
		}

		String gameUrl = "";
		// Every branch builds the same cdnurl + ver + "web/app_index.js" string.
		if (!isDebug()){

			if (GameUtils.layaKeyValue.get("cdnurl") != "") {
				gameUrl = AutoUpdateAPK.getProperty("cdnurl")+ver+ "web/app_index.js";
			} else {
				gameUrl = AutoUpdateAPK.getProperty("cdnurl") + ver + "web/app_index.js";
			}
		}else {
			gameUrl = AutoUpdateAPK.getProperty("cdnurl") + ver + "web/app_index.js";
		}

		// A non-empty testGameUrl replaces the computed URL entirely. testCdnUrl overwrites the
		// cdnurl property only after gameUrl is fixed, so it affects later property readers but
		// not this URL.
		String testGameUrl = m_appConfig.getValue("common","testGameUrl");
		String testCdnUrl = m_appConfig.getValue("common","testCdnUrl");

		if (TextUtils.isEmpty(testGameUrl)) {
			mPlugin.game_plugin_set_option("gameUrl", gameUrl);
		}else {
			gameUrl=testGameUrl;
			mPlugin.game_plugin_set_option("gameUrl", gameUrl);
		}

		Log.i("MainActivity", "----------------------------gameUrl = " + gameUrl);

		//使用测试cdnurl
		if(!TextUtils.isEmpty(testCdnUrl)){
			AutoUpdateAPK.setProperty("cdnurl", m_appConfig.getValue("common","testCdnUrl"));
		}


		// isEngineLoad is set only after init and setContentView, so pause, resume and destroy
		// reach the plugin only once its view exists.
		mPlugin.game_plugin_init(5);
		setContentView(mPlugin.game_plugin_get_view());
		isEngineLoad = true;
	}
	
	public boolean isOpenNetwork(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true only when an active network exists and is both available and connected; no
		// active network gives false.
		if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;
	}
	
	/**
	 * The context must be an Activity, because both buttons cast it. "Yes" opens the wireless
	 * settings and returns with p_nType as the request code; "no" closes the activity. Tapping
	 * outside does not dismiss the dialog.
	 */
	public void settingNetwork(final Context context, final int p_nType) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("连接失败，请检查网络").setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					Intent intent;
					// Build.VERSION.SDK is a numeric string. Above 10 it uses the settings action;
					// otherwise it targets the wireless settings component directly.
					if (Integer.parseInt(Build.VERSION.SDK) > 10) {
						intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
					} else {
						intent = new Intent();
						ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
						intent.setComponent(comp);
						intent.setAction("android.intent.action.VIEW");
					}
					((Activity) context).startActivityForResult(intent, p_nType);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();

					((Activity) context).finish();


			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
	
	public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
		// When offline, the callback is not invoked; the network dialog runs instead, and its
		// return reruns the check through onActivityResult.
		if (isOpenNetwork(context)) {
			Log.e("0", "==============Java流程 checkApkUpdate");
			new AutoUpdateAPK(context, new ValueCallback<Integer>() {

				@Override
				public void onReceiveValue(Integer value) {
					Log.e("", ">>>>>>>>>>>>>>>>>>");
					callback.onReceiveValue(value);
				}

			});
		} else {
			settingNetwork(context, AR_CHECK_UPDATE);
		}
	}

	public void checkApkUpdate(final Context context) {
		PhpStatUtil.act2Reg("activation");
	    checkApkUpdate(context, new ValueCallback<Integer>() {

			@Override
			public void onReceiveValue(Integer value) {
				Log.i("checkApkUpdate", value + "");
				// 1 starts the engine, 3 ends the process, 99 does nothing, and any other value
				// finishes the activity.
				if (value == 1) {
					initEngine();
				} else if (value == 3) {
					System.exit(0);
				} else if (value == 99) {
				} else {
					MainActivity.this.finish();
				}
			}
			
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplies immersive mode on regaining focus, since dialogs or other apps can bring the
		// system bars back.
		if (hasFocus) {
			hideVirtualButton();   
		}
	}

	protected void hideVirtualButton() {		//沉浸式全屏,隐藏状态栏和导航栏
		// IMMERSIVE_STICKY makes bars revealed by a swipe hide again on their own.
		int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		
		getWindow().getDecorView().setSystemUiVisibility(uiFlags);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  
    }
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == AR_CHECK_UPDATE) {
			// Back from network settings, the whole update check reruns; if still offline, the
			// network dialog appears again.
			checkApkUpdate(this);
		}
		// FusionSDK receives every result, including AR_CHECK_UPDATE.
		FusionSDK.getInstance().onActivityResult(s_oActivityInstance,requestCode, resultCode, data);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (isEngineLoad) {
			mPlugin.game_plugin_onPause();
		}
		FusionSDK.getInstance().onPause(s_oActivityInstance);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		hideVirtualButton();
		FusionSDK.getInstance().onResume(s_oActivityInstance);
		if (isEngineLoad) {
			mPlugin.game_plugin_onResume();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		FusionSDK.getInstance().onRestart(s_oActivityInstance);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		FusionSDK.getInstance().onStart(s_oActivityInstance);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FusionSDK.getInstance().onStop(s_oActivityInstance);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		FusionSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isEngineLoad) {
			mPlugin.game_plugin_onDestroy();
		}
		FusionSDK.getInstance().onDestroy(s_oActivityInstance);
	}
	
	@Override
	protected void onNewIntent(Intent i) {
		super.onNewIntent(i);
		FusionSDK.getInstance().onNewIntent(i);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		FusionSDK.getInstance().onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		FusionSDK.getInstance().onSaveInstanceState(outState);
	}
	
  	boolean isEngineLoad = false;
  	boolean isExit = false;

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and sent to the SDK exit flow, so the default back
        // behaviour never runs.
        switch (keyCode) {
          case KeyEvent.KEYCODE_BACK:
        	  FunsionSdkUtils.exitSDK();
              return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
	 * 是否是debug模式
	 * @return
	 */
	public static boolean isDebug(){
		return isDebug ==null?false:isDebug;
	}

	/**
	 * 同步调试模式
	 */
	public static void syncIsDebug(Context mContext){
		
		// Runs once per process; later calls do nothing, so the debuggable warning toast appears
		// at most once.
		if(isDebug==null){
			isDebug = (mContext.getApplicationInfo() != null) && (0 != (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
			
			if(isDebug){
				Toast.makeText(mContext, "此为debuggable模式,请勿用于上线", Toast.LENGTH_LONG).show();
			}
			FunsionSdkUtils.isUseFusionSdk();
		}
		
	}
	
	//重启本应用
	public static void restart() {
		// Starts a fresh MainActivity in a new task and then kills the current process. It needs
		// s_oActivityInstance to be set.
		Intent intent = new Intent(s_oActivityInstance, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		s_oActivityInstance.startActivity(intent);

		//退出程序
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static String getProperty(String key){
		return AutoUpdateAPK.getProperty(key);
	}

	/**
	 * Set by checkLogDialog and read by showLogDialog and onPrivacyConfirm.
	 */
	public static boolean isDefaultShowLogDialog = false;

	/**
	 * Same exit path as the back key, for callers that cannot reach onKeyDown.
	 */
	public static void openExitDialog(){
		FunsionSdkUtils.exitSDK();
	}


}
