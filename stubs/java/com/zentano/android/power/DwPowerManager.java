/*
 * Stand-in for the vendor's power system service ("zentano_powermanager"). Elsewhere no such
 * service exists, so getSystemService returns null and no instance is ever made; the class only
 * declares the calls that com.zentano.sdk.DwPower forwards.
 */
package com.zentano.android.power;

import android.content.Context;

public abstract class DwPowerManager {
    public abstract int reboot();

    public abstract int shutdown(boolean enterLowPower);

    public abstract int goToSleep(Context context);

    public abstract int wakeUp(Context context);

    public abstract int setScreenTimeout(Context context, int second);

    public abstract int getScreenTimeout(Context context);

    public abstract void setShutDownTime(Context context, int hour, int minute);

    public abstract void setBootTime(Context context, int hour, int minute);

    public abstract void setDays(Context context, String days);

    public abstract void shutDownEnable(Context context, boolean isActive);

    public abstract void bootEnable(Context context, boolean isActive);
}
