/*
 * Stand-in for the PHX board vendor's system service ("phxmanager"). Elsewhere no such service
 * exists, so getSystemService returns null and no instance is ever made; the class only declares
 * the calls the app makes on model-4 devices.
 */
package android.app.phx;

public abstract class PHXManager {
    public abstract void setPersistPackageName(String packageName);

    public abstract void setPersistPackageInterval(int interval);

    public abstract void setNavigationbar_status(int status);

    public abstract void setStatusbar_status(int status);

    public abstract boolean getNavigationbar_status();

    public abstract boolean getStatusbar_status();

    public abstract void silentInstall(String apkPath);

    public abstract String getMobileIMEI();

    public abstract void shutdown_OnTime(long time);

    public abstract void boot_OnTime(long time);
}
