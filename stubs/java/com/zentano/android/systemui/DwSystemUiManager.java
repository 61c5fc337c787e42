/*
 * Stand-in for the vendor's system UI service ("zentano_systemUiManager"). Elsewhere no such
 * service exists, so getSystemService returns null and no instance is ever made; the class only
 * declares the calls that com.zentano.sdk.DwSystemUi forwards.
 */
package com.zentano.android.systemui;

public abstract class DwSystemUiManager {
    public abstract int getStatusBarShowStatus();

    public abstract int switchStatusBarAndNavigationOverwrite(boolean open);
}
