/*
 * Stand-in for the vendor's home (launcher) system service ("zentano_homemanager"). Elsewhere no
 * such service exists, so getSystemService returns null and no instance is ever made; the class
 * only declares the calls that com.zentano.sdk.DwHome forwards.
 */
package com.zentano.android.homemanager;

public abstract class DwHomeManager {
    public abstract int setHomePackage(String homePackages);

    public abstract String getHomePackage();

    public abstract int startRawLauncher();
}
