/*
 * Launches a system screen or an app picker chosen by an integer type code, for example a settings
 * page, the dialer, SMS, the browser or the home screen. A single switch maps each code to an
 * Intent, sometimes adding data, extras, a category or a flag, and one startActivity call at the
 * end launches it, if any installed app handles it. Codes are not contiguous: 1 to 35 and 40, 41, 42, 44, 47, 50 and 51 are
 * handled. Case 35 also queries the package manager and logs the default launcher before
 * launching.
 */
package com.tt.demo.lib_common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

public class SettingStartUtils {
    /**
     * The type codes follow the numbering in the case labels only; nothing else defines them. Each
     * case only builds the intent and breaks out of the switch, so every handled code reaches the
     * shared startActivity call below.
     */
    public static void start(Context context, int type) {

        Intent intent = null;
        switch (type) {
            case 1: // 手机中存在的所有的应用程序列表
                intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                break;
            case 2: // 已安装应用应用程序界面
                intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                break;
            case 3: // 进入设置系统应用权限界面
                intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                break;
            case 4: // 进入设置中的开发者界面
                intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                break;
            case 5: // 将显示在顶层窗口中，应用程序权限
                // This settings action carries no package URI here, so the overlay page opens
                // without naming this app.
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                break;
            case 6: // 在设置中修改辅助功能
                intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                break;
            case 7: // 在设置中修改添加账户
                intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
                break;
            case 8: // 打开WIFI的对话框
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                break;
            case 9: // 打开手机蓝牙设置
                intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                break;
            case 10: // 打开数据连接和漫游设置
                intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                break;
            case 11: // 打开日期时间设置
                intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                break;
            case 12: // 打开系統“关于手机”界面
                intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                break;
            case 13: // 进入显示设置
                intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                break;
            case 14: // 显示声音设置界面
                intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
                break;
            case 15: // 显示屏保设置列表的界面
                intent = new Intent(Settings.ACTION_DREAM_SETTINGS);
                break;
            case 16: // 显示输入法设置界面
                intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                break;
            case 17: // 显示输入法子类型
                intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
                break;
            case 18: // 显示内部存储的设置界面
                intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                break;
            case 19: // 存储卡设置
                intent = new Intent(Settings.ACTION_MEMORY_CARD_SETTINGS);
                break;
            case 20: // 打开手机语言设置
                intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                break;
            case 21: // 打开手机位置定位设置
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                break;
            case 22: // 网络运营商设置
                intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
                break;
            case 23: // 打开NFC共享使用设置的对话框
                intent = new Intent(Settings.ACTION_NFCSHARING_SETTINGS);
                break;
            case 24: // NFC设置界面
                intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                break;
            case 25: // 打开隐私设置
                intent = new Intent(Settings.ACTION_PRIVACY_SETTINGS);
                break;
            case 26: // 用于打开设置菜单的位置上的快捷方式
                intent = new Intent(Settings.ACTION_QUICK_LAUNCH_SETTINGS);
                break;
            case 27: // 搜索设置
                intent = new Intent(Settings.ACTION_SEARCH_SETTINGS);
                break;
            case 28: // 安全设置
                intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                break;
            case 29: // 进入设置界面
                intent = new Intent(Settings.ACTION_SETTINGS);
                break;
            case 30: // 同步设置
                intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
                break;
            case 31: // 使用词典
                intent = new Intent(Settings.ACTION_USER_DICTIONARY_SETTINGS);
                break;
            case 32: // 打开Wifi IP设置
                intent = new Intent(Settings.ACTION_WIFI_IP_SETTINGS);
                break;

            case 33: // 应用程序详细信息
                // The "package:" URI scheme with this app's own package name makes the details
                // screen open for the calling app rather than for an app list.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                // 注意这里是另一个Action :ACTION_APPLICATION_DETAILS_SETTINGS
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(uri);
                break;
            case 34: // 指定应用程序
                intent = new Intent(Intent.ACTION_VIEW);
                // The search query is the fixed text "App Name", so the market search does not
                // depend on the calling app.
                intent.setData(Uri.parse("market://search?q=" + "App Name"));
                break;
            case 35: // 查询默认桌面
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // With flags 0, resolveActivity returns the single best match for the home intent.
                // When several launchers exist and none is the default, the match is the system
                // chooser, whose package name is "android". That is why the check below compares
                // against that name.
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(
                        intent, 0);
                // When no activity resolved, the method returns here, so nothing is launched for
                // this code.
                if (resolveInfo.activityInfo == null) {
                    Log.e("TAG", "没有获取到");
                    return;
                }
                if (resolveInfo.activityInfo.packageName.equals("android")) {
                    Log.e("TAG", "有多个Launcher，且未指定默认");
                } else {
                    Log.e("TAG", resolveInfo.activityInfo.packageName);
                }
                // After logging, the same home intent is still passed to startActivity below, so
                // this code also shows the home screen or chooser.
                break;


            case 40: // 打开拨打电话的步骤（直接打开了输入电话号码的界面）
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678900"));
                // Only this case sets FLAG_ACTIVITY_NEW_TASK, which lets the dialer start when the
                // given context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 41: // 发送短信
                // The smsto scheme with ACTION_SENDTO opens an SMS composer addressed to the
                // number in the URI.
                Uri smsToUri = Uri.parse("smsto://10086");
                // 创建Intent意图
                intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                break;
            case 42: // 发送多媒体短信
                Uri imageUri = Uri.parse("content://media/external/images/media/11");
                // ACTION_SEND with an image MIME type lets any app that accepts images handle it.
                // The "sms_body" extra supplies the message text, and EXTRA_STREAM supplies the
                // content URI of the image.
                intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra("sms_body", "some text");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.setType("image/png");
                break;

            case 44: // 联系人
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Viewing the contacts content URI opens the contact list.
                intent.setData(Contacts.People.CONTENT_URI);
                break;

            case 47: // 浏览器
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.baidu.com"));
                break;

            case 50: // 手机桌面
                intent = new Intent(Intent.ACTION_MAIN);
                // This is the same MAIN plus HOME intent as code 35, but it is launched without
                // any resolution check or logging.
                intent.addCategory(Intent.CATEGORY_HOME);
                break;
            case 51: // 录音机
                intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                break;

            default:
                break;
        }

        // A code with no case starts nothing; a screen that no installed app handles is logged.
        if (intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
}
