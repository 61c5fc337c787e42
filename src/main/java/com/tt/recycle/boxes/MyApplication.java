/*
 * Application singleton that, on process start, initializes key-value storage, shared network and
 * database helpers, crash handling, screen-size adaptation and a device-specific keep-alive setup.
 * onCreate sets the static instance first because the later helpers and Utils calls fetch it
 * through getInstance(). MMKV.initialize must precede initMMkvCode and the PHX branch, which read
 * stored settings. Keep-alive and boot-start behavior is chosen by Utils.getDeviceMODEL() and
 * configured through one of four vendor SDKs. The activity callbacks record when state is saved
 * and, on resume, publish the elapsed seconds to AppConfigs.
 */
package com.tt.recycle.boxes;

import ZtlApi.ZtlManager;

import android.app.Activity;
import android.app.Application;
import android.app.phx.PHXManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.zentano.sdk.DwHome;
import com.hzmct.enjoysdk.api.EnjoySDK;
import com.hzmct.enjoysdk.transform.EnjoyApiNotSupportException;
import com.mc.android.mcinstall.AppRule;
import com.mc.android.mckeepalive.McKeepAliveApp;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.RetrofitFactory;
import com.tt.demo.lib_common.net.netutils.RetrofitWeixinFactory;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.CrashHandler;
import com.tt.lib_room.manager.AppRepository;
import com.tt.recycle.boxes.crash.CaocConfig;
import com.tt.recycle.boxes.crash.CustomActivityOnCrash;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.MyCrashHandler;
import com.tt.recycle.boxes.utils.Utils;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "MyApplication";

    /**
     * Assigned in onCreate; null before that, so getInstance() is only usable once the application
     * has been created.
     */
    public static MyApplication instance;
    private AppRepository repository;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Set only by the model-4 branch of initSDK, so getPhxManager() returns null on other devices.
     */
    PHXManager phxManager = null ;
    /**
     * Created only in the model-2 branch, so getEnjoySDK() returns null on other device models.
     */
    EnjoySDK enjoySDK = null;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the extra dex files before any class from them is loaded, which is why it runs
        // in attachBaseContext rather than onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        MMKV.initialize(this);

        AppConfigs.init(instance);
        BackgroundTasks.initInstance();
        RetrofitFactory.init(instance);
        RetrofitWeixinFactory.init(instance);
        repository = new AppRepository(instance);

        // 未捕获异常依次经过 CrashHandler、MyCrashHandler，最后打开崩溃页面
        CustomActivityOnCrash.install(this);
        Thread.setDefaultUncaughtExceptionHandler(new MyCrashHandler());

        // crash 收集
        CrashHandler.getInstance().init(this);
        initMMkvCode();
        // 适配 1024 x 1224 设备分辨率
        int height = Utils.getScreenHeight(MyApplication.getInstance());
        int width = Utils.getScreenWidth(MyApplication.getInstance());

        // Only an exact 1024 x 1224 screen gets a 620 x 840 dp design size; every other
        // resolution, including 1224 x 1024, uses 480 x 640.
        if (width == 1024 && height == 1224){
            AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(620)
                    .setDesignHeightInDp(840);
        }else{
            AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(480)
                    .setDesignHeightInDp(640);
        }

        AutoSizeConfig.getInstance().setCustomFragment(true);

        // 保活 以及无障碍桌面设置
        initSDK() ;

    }

    private void initSDK(){
        // Models other than 1 to 4 skip keep-alive setup entirely; the model is looked up again in
        // each condition.
        if (Utils.getDeviceMODEL() == 1){ // 桌面设置

            DwHome.getInstance(this).setHomePackage("com.tt.recycle.boxes");


        } else if (Utils.getDeviceMODEL() == 2){  // 麦冲保活

            initMaiChongJudge_Two();

        } else if (Utils.getDeviceMODEL() == 3){  // ZTL 保活及开机启动

            ZtlManager.GetInstance().setContext(this);
            // Passes this package and 15 to keepActivity, then registers MainActivity as the
            // activity to start at boot.
            ZtlManager.GetInstance().keepActivity("com.tt.recycle.boxes", 15);
            ZtlManager.GetInstance().setBootPackageActivity("com.tt.recycle.boxes", "com.tt.recycle.boxes.ui.activity.MainActivity");

        } else if (Utils.getDeviceMODEL() == 4){  // PHX 保活

            // Looks up the vendor system service by the name phxmanager; the cast and the calls
            // below require that service to exist on model-4 devices.
            phxManager =(PHXManager) this.getSystemService("phxmanager");
            phxManager.setPersistPackageName("com.tt.recycle.boxes");

            // The interval is stored as a string, 10 by default; a non-numeric stored value makes
            // parseInt throw during onCreate.
            String phxTime = MMKV.defaultMMKV().decodeString("PHX_TIME", "10");

            phxManager.setPersistPackageInterval(Integer.parseInt(phxTime));
        }
    }

    public PHXManager getPhxManager() {
        return phxManager;
    }

    private void initMaiChongJudge_Two(){
        // The password is the device's own setting, kv SAFE_PROGRAM_PASSWD; the built-in value is
        // only its default.
        String safeProgramPasswd = MMKV.defaultMMKV().decodeString("SAFE_PROGRAM_PASSWD", "YOUR_SECURE_PASSWD");//设置自己需要的安全程序密码并保存，当安全程序注册错误的时候，用来重新注册的

        enjoySDK = new EnjoySDK(instance);

        try {
            // The same password is passed as both arguments and then used to register the safe
            // program; both return codes are only logged.
            int passwdResult = enjoySDK.setSecurePasswd(safeProgramPasswd, safeProgramPasswd);

            int regResult = enjoySDK.registSafeProgram(safeProgramPasswd);//注册安全程序
            Log.d(TAG, "initMaiChongJudge_Two: "+regResult +"---"+ passwdResult);
            boolean keepAliveOpen = enjoySDK.isKeepAliveOpen();//判断保活是否处于开启状态
            // Keep-alive is enabled only when it is not already on.
            if (!keepAliveOpen){
                Log.d(TAG, "initMaiChongJudge_Two: "+enjoySDK.EnableKeepAlive(true));
            }else {
                Log.d(TAG, "initMaiChongJudge_Two: 已经设置保活");
            }

            // A single entry keeps this package alive with interval 5, running in the background
            // at priority 99.
            ArrayList<McKeepAliveApp> list = new ArrayList<McKeepAliveApp>();//保活列表
            McKeepAliveApp app = new McKeepAliveApp();
            app.setPackagename("com.tt.recycle.boxes");
            app.setInterval(5);//保活时间间隔
            app.setBackstage(true);
            app.setPriority(99);
            list.add(app);
            enjoySDK.addKeepAliveAPP(list);//添加保活app列表


            enjoySDK.whiteRulesSwitch(true);//开启白名单守护
            AppRule appRule = new AppRule("com.tt.recycle.boxes", true);
            ArrayList<AppRule> appRules = enjoySDK.addWhiteRules(appRule);//添加白名单，到守护列表中，如果杀进程会被拉活


            enjoySDK.silentInstallRulesSwitch(true);//开启自动安装
            // Relies on addWhiteRules returning at least one rule; only the first one is added to
            // the silent-install rules.
            enjoySDK.addSilentInstallRules(appRules.get(0));//添加自动安装,这里设置主程序包名即可。默认AppRules里面有所有的包名

            enjoySDK.installAutoStartSwitch(true);//开启安装后自启
            enjoySDK.addInstallAutoStartRules(appRule);//这里自启的包名跟上面都是一样，所以才用appRule即可


            enjoySDK.setHomePackage("com.tt.recycle.boxes");//这里可以设置主入口进程

            int currentTimeFormat = enjoySDK.getCurrentTimeFormat();

            // A 12-hour clock is switched to 24-hour; any other reported format is left unchanged.
            if (currentTimeFormat == 12){
                enjoySDK.setTimeFormat(24);

            }
        } catch (EnjoyApiNotSupportException e) {
            // Wraps the SDK's unsupported-API exception, so on a device without that API onCreate
            // fails with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public EnjoySDK getEnjoySDK(){
        return enjoySDK;
    }

    public AppRepository getRepository() {
        return repository;
    }

    private boolean isInBackground = false;
    /**
     * Zero until onActivitySaveInstanceState records a timestamp, so a resume before that reports
     * seconds since boot.
     */
    private long backgroundTime = 0;


    //屏幕物理尺寸
    public static boolean isPad(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // 屏幕宽度
        float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
        // 屏幕高度
        float screenHeight = displayMetrics.heightPixels / displayMetrics.ydpi;
        // Diagonal in inches from pixel size over dpi; for example 1024 and 1224 px at 160 dpi
        // give 6.4 and 7.65 inches, a diagonal of about 9.97, so the result is true.
        double screenInches = Math.sqrt(Math.pow(screenWidth, 2)
                + Math.pow(screenHeight, 2));
        //大于7尺寸则为Pad
        return screenInches >= 7.0;
    }

    //屏幕宽度dp
    public static boolean isTablet(Context context) {
        // Uses the smallest width in dp, so the result does not change with orientation; 600 dp or
        // more counts as a tablet.
        Configuration configuration = context.getResources().getConfiguration();
        //屏幕宽度dp
        int screenWidthDp = configuration.smallestScreenWidthDp;
        //最小宽度不小于600dp则为Pad
        return screenWidthDp >= 600;
    }

    /**
     * Static and callable any time after MMKV.initialize; missing keys fall back to the defaults
     * given here.
     */
    public static void initMMkvCode(){
        MMKV kv = MMKV.defaultMMKV();
        AppConfigs.device_code = kv.decodeString("DEVICE_CODE","");
        AppConfigs.path = kv.decodeString("SERIALPORT_PATH","/dev/ttyS7");
        AppConfigs.thoroughfare = kv.decodeString("THOROUGHFARE_CODE","4");

        String finishSkip = kv.decodeString("FINISH_SKIP_TIME","150");
        String warehouseDoorTime = kv.decodeString("WAREHOUSE_DOOR_TIME","20");
        String xcxSkip = kv.decodeString("BRIGHTNESS","10");
        String dialogSkip = kv.decodeString("CONTRAST","180");

        // The first two values are multiplied by 1000, so the default 150 becomes 150000; the
        // other two are used as read. A non-numeric stored value makes parseInt throw.
        AppConfigs.finish_skip = Integer.parseInt(finishSkip)*1000;
        AppConfigs.warehouse_door_time = Integer.parseInt(warehouseDoorTime)*1000;
        AppConfigs.xcx_skip = Integer.parseInt(xcxSkip);
        AppConfigs.dialog_skip = Integer.parseInt(dialogSkip);

        // 崩溃捕获配置
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.logo_qlehs)
                .restartActivity(MainActivity.class)
                .apply();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        isInBackground = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTime = SystemClock.elapsedRealtime();
        // Integer division truncates to whole seconds: 2500 ms since backgroundTime gives 2.
        AppConfigs.elapsedTime = (currentTime - backgroundTime) / 1000; // 从切到后台到现在经过的秒数
        Log.d("Application", "onActivityResumed 3: "+ AppConfigs.elapsedTime);


    }

    @Override
    public void onActivityPaused(Activity activity) {
        isInBackground = false;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Marks the moment the activity saves state as the start of the interval measured in
        // onActivityResumed.
        backgroundTime = SystemClock.elapsedRealtime();
        isInBackground = true;

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
