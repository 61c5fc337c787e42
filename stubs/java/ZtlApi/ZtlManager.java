/*
 * Stand-in for the ZTL board vendor's ZtlManager. A device without the vendor's firmware offers no
 * keep-alive, boot activity, system bar, silent install or power schedule control, so those calls
 * do nothing and the system bar reads as shown; each call of the power schedule and install methods
 * prints one line with its arguments, so a run shows what the app asked of the device. The device id
 * is the platform's serial number and the network type is the type of the network Android reports
 * as active, -1 when there is none.
 */
package ZtlApi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class ZtlManager {
    private static final ZtlManager instance = new ZtlManager();

    private Context context;

    public static ZtlManager GetInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void keepActivity(String packageName, int seconds) {
    }

    public void setBootPackageActivity(String packageName, String activityName) {
    }

    public void openSystemBar(boolean open) {
    }

    public boolean isSystemBarOpen() {
        return true;
    }

    public void installAppAndStartUp(String apkPath, String packageName) {
        System.out.println("ZtlManager.installAppAndStartUp(" + apkPath + ", " + packageName + ")");
    }

    public String getDeviceID() {
        return Build.SERIAL;
    }

    public void setSchedulePowerOff(int hour, int minute, boolean enable) {
        System.out.println("ZtlManager.setSchedulePowerOff(" + hour + ", " + minute + ", " + enable + ")");
    }

    public void setSchedulePowerOn(int hour, int minute, boolean enable) {
        System.out.println("ZtlManager.setSchedulePowerOn(" + hour + ", " + minute + ", " + enable + ")");
    }

    public int getNetWorkType() {
        // setContext is only called on ZTL boards; other models reach this through Utils.
        Context ctx = context != null ? context : Utils.getApp();
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
