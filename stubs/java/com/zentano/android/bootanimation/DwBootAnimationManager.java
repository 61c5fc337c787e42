/*
 * Stand-in for the vendor's boot animation system service (registered as
 * "zentano_bootanimation_manager" on the vendor's devices). Elsewhere no such service exists, so
 * getSystemService returns null and no instance is ever made; the class only declares the calls
 * that com.zentano.sdk.DwBootAnimation forwards.
 */
package com.zentano.android.bootanimation;

public abstract class DwBootAnimationManager {
    public abstract boolean setBootAnimation(String bootAnimationPath);

    public abstract boolean resetBootAnimation();
}
