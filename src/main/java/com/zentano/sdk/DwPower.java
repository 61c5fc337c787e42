/*
 * Process-wide wrapper over the power manager system service covering immediate reboot, shutdown,
 * sleep and wake, the screen timeout, and a timed boot and shutdown schedule. The schedule is set
 * by setBootTime, setShutDownTime and setDays and switched on by bootEnable and shutDownEnable.
 * This class enforces no order between those calls and keeps no state beyond the manager
 * reference.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.power.DwPowerManager;

public class DwPower {
    public static final String TAG = "DwPower";

    private DwPowerManager dwPowerManager;

    private static volatile DwPower instance;

    private DwPower(Context context){
        dwPowerManager = (DwPowerManager) context.getSystemService("zentano_powermanager");
    }

    /**
     * Double-checked locking: the context given to the first call does the service lookup, while
     * methods that need a context take their own as a parameter.
     */
    public static DwPower getInstance(Context context){
        if (instance == null) {
            synchronized (DwPower.class) {
                if (instance == null) {
                    instance = new DwPower(context);
                }
            }
        }
        return instance;
    }

    /**
     * 重启
     * @return 返回int类型状态码
     */
    public int reboot(){
        return dwPowerManager.reboot();
    }

    /**
     * 关机
     * @param enterLowPower 关机后是否进入低功耗状态
     * @return 返回int类型状态码
     */
    public int shutdown(boolean enterLowPower){
        // enterLowPower is passed through unchanged; its effect is decided by the manager.
        return dwPowerManager.shutdown(enterLowPower);
    }

    /**
     * 进入睡眠
     * @param context 上下文
     * @return 返回int类型数据
     */
    public int goToSleep(Context context){
        return dwPowerManager.goToSleep(context);
    }

    /**
     * 唤醒
     * @param context 上下文
     * @return 返回int类型数据
     */
    public int wakeUp(Context context) {
        return dwPowerManager.wakeUp(context);
    }

    /**
     * 设置屏幕超时时间
     * @param context 上下文
     * @param second 秒
     * @return 返回int类型数据
     */
    public int setScreenTimeout(Context context,int second){
        // The timeout is in seconds, matching getScreenTimeout, and no range check is done here.
        return dwPowerManager.setScreenTimeout(context,second);
    }

    /**
     * 获取屏幕超时时间
     * @param context 上下文
     * @return second 秒
     */
    public int getScreenTimeout(Context context){
        return dwPowerManager.getScreenTimeout(context);
    }

    /**
     * 设置关机时间
     * @param context 上下文
     * @param hour 时
     * @param minute 分
     */
    public void setShutDownTime(Context context, int hour, int minute){
        // hour and minute are forwarded without validation, as is the same pair in setBootTime.
        dwPowerManager.setShutDownTime(context, hour, minute);
    }

    /**
     * 设置开机时间
     * @param context 上下文
     * @param hour 时
     * @param minute 分
     */
    public void setBootTime(Context context, int hour, int minute){
        dwPowerManager.setBootTime(context, hour, minute);
    }

    /**
     * 设置周期
     * @param context 上下文
     * @param days 周期字符串
     */
    public void setDays(Context context,String days){
        // The format of days isn't defined here; the string is passed to the manager as given.
        dwPowerManager.setDays(context, days);
    }

    /**
     * 定时关机启用
     * @param context 上下文
     * @param isActive true:启用,false:不启用
     */
    public void shutDownEnable(Context context,boolean isActive){
        dwPowerManager.shutDownEnable(context, isActive);
    }

    /**
     * 定时开机启用
     * @param context 上下文
     * @param isActive true:启用,false:不启用
     */
    public void bootEnable(Context context,boolean isActive){
        dwPowerManager.bootEnable(context, isActive);
    }
}
