/*
 * Stand-in for the vendor's EnjoySDK (keep-alive, white lists, silent install, system bars and
 * time format on the vendor's boards). A device without the vendor's system service offers none
 * of these APIs, so every call throws EnjoyApiNotSupportException, the exception the callers
 * catch for an API the device lacks.
 */
package com.hzmct.enjoysdk.api;

import android.content.Context;
import android.os.Build;

import com.hzmct.enjoysdk.transform.EnjoyApiNotSupportException;
import com.mc.android.mcinstall.AppRule;
import com.mc.android.mckeepalive.McKeepAliveApp;

import java.util.ArrayList;

public class EnjoySDK {
    public EnjoySDK(Context context) {
    }

    private EnjoyApiNotSupportException notSupported(String api) {
        return new EnjoyApiNotSupportException(api + " is not supported on " + Build.MODEL);
    }

    public int setSecurePasswd(String oldPasswd, String newPasswd) throws EnjoyApiNotSupportException {
        throw notSupported("setSecurePasswd");
    }

    public int registSafeProgram(String passwd) throws EnjoyApiNotSupportException {
        throw notSupported("registSafeProgram");
    }

    public boolean isKeepAliveOpen() throws EnjoyApiNotSupportException {
        throw notSupported("isKeepAliveOpen");
    }

    public boolean EnableKeepAlive(boolean enable) throws EnjoyApiNotSupportException {
        throw notSupported("EnableKeepAlive");
    }

    public void addKeepAliveAPP(ArrayList<McKeepAliveApp> list) throws EnjoyApiNotSupportException {
        throw notSupported("addKeepAliveAPP");
    }

    public void whiteRulesSwitch(boolean enable) throws EnjoyApiNotSupportException {
        throw notSupported("whiteRulesSwitch");
    }

    public ArrayList<AppRule> addWhiteRules(AppRule appRule) throws EnjoyApiNotSupportException {
        throw notSupported("addWhiteRules");
    }

    public void silentInstallRulesSwitch(boolean enable) throws EnjoyApiNotSupportException {
        throw notSupported("silentInstallRulesSwitch");
    }

    public void addSilentInstallRules(AppRule appRule) throws EnjoyApiNotSupportException {
        throw notSupported("addSilentInstallRules");
    }

    public void installAutoStartSwitch(boolean enable) throws EnjoyApiNotSupportException {
        throw notSupported("installAutoStartSwitch");
    }

    public void addInstallAutoStartRules(AppRule appRule) throws EnjoyApiNotSupportException {
        throw notSupported("addInstallAutoStartRules");
    }

    public void setHomePackage(String packageName) throws EnjoyApiNotSupportException {
        throw notSupported("setHomePackage");
    }

    public int getCurrentTimeFormat() throws EnjoyApiNotSupportException {
        throw notSupported("getCurrentTimeFormat");
    }

    public void setTimeFormat(int timeFormat) throws EnjoyApiNotSupportException {
        throw notSupported("setTimeFormat");
    }

    public int setStatusBarShowStatus(boolean show) throws EnjoyApiNotSupportException {
        throw notSupported("setStatusBarShowStatus");
    }

    public int setNavigationBarShowStatus(int status) throws EnjoyApiNotSupportException {
        throw notSupported("setNavigationBarShowStatus");
    }

    public int getStatusBarShowStatus() throws EnjoyApiNotSupportException {
        throw notSupported("getStatusBarShowStatus");
    }

    public int getNavigationShowStatus() throws EnjoyApiNotSupportException {
        throw notSupported("getNavigationShowStatus");
    }
}
