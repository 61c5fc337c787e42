/*
 * Builds fixed lists that fill the app's screens: drawable and mipmap IDs looked up by name,
 * labelled info rows, debug menu entries, hardware settings and command entries. The hardware
 * lists have one entry per channel, and the channel count comes from parsing
 * AppConfigs.thoroughfare as an int. Hardware setting values are read from the default MMKV
 * instance under per-channel keys, with built-in defaults. Static click counters back a
 * five-taps-in-two-seconds gesture check. Every list method returns a new ArrayList, and an
 * unmatched type code gives an empty list, not null.
 */
package com.tt.recycle.boxes.utils;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.bean.DebugBean;
import com.tt.recycle.boxes.bean.HardwareBean;
import com.tt.recycle.boxes.bean.InstructionBean;
import com.tt.recycle.boxes.bean.MainInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DataListUtils {
    /**
     * The loop runs while i <= count, so it returns count + 1 IDs. For count = 3 it looks up
     * advertise0 through advertise3. Android's getIdentifier returns 0 for a missing name, so gaps
     * come back as 0 rather than being skipped.
     */
    public static List<Integer> getPicList(Context context, int count) {
        List<Integer> list = new ArrayList<>();
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        for (int i = 0; i <= count; i++) {
            list.add(resources.getIdentifier("advertise" + i, "drawable", packageName));
        }
        return list;
    }

    /**
     * 主页信息列表
     *
     * @param context
     * @param infoType
     * @return
     */
    public static List<MainInfoBean> getInfoList(Context context, int infoType) {
        List<MainInfoBean> list = new ArrayList<>();
        // Every row shares this one icon. If no mipmap has this name, the ID is 0.
        int icon = context.getResources().getIdentifier("icon_kf", "mipmap",
                context.getPackageName());
        // Only infoType 2 (two rows) and 4 (four rows, the first two the same as type 2) produce
        // entries.
        if (infoType == 2) {
            list.add(new MainInfoBean(icon, "客服电话: ", "11111111111"));
            list.add(new MainInfoBean(icon, "机械编号: ", "11111111111"));
        } else if (infoType == 4) {
            list.add(new MainInfoBean(icon, "客服电话: ", "11111111111"));
            list.add(new MainInfoBean(icon, "机械编号: ", "11111111111"));
            list.add(new MainInfoBean(icon, "当前版本: ", "11111111111"));
            list.add(new MainInfoBean(icon, "当前卡号: ", "11111111111"));
        }
        return list;
    }

    /**
     * 投口标题
     *
     * @param titleType
     * @return
     */
    public static List<String> getStringList(int titleType) {
        List<String> list = new ArrayList<>();
        // Only titleType 2 yields the four door titles. Any other value returns an empty list.
        if (titleType == 2) {
            list.add("衣物门");
            list.add("玻璃门");
            list.add("书籍门");
            list.add("废止门");
        }
        return list;
    }

    /**
     * 调试菜单数据
     *
     * @param context
     * @param titleType
     * @return
     */
    public static List<DebugBean> getDebugList(Context context, int titleType) {
        List<DebugBean> list = new ArrayList<>();
        // Each branch resolves only the icons it needs, and the leading integers are the entry
        // numbers. In this branch they go 1, 2, 3, 4, 6, 7 and skip 5, so callers matching on them
        // must not assume they are contiguous.
        if (titleType == 1) {
            int icon1 = context.getResources().getIdentifier("icon8", "mipmap",
                    context.getPackageName());
            int icon4 = context.getResources().getIdentifier("sz2", "mipmap",
                    context.getPackageName());
            int icon5 = context.getResources().getIdentifier("icon_log", "mipmap",
                    context.getPackageName());
            list.add(new DebugBean(1, icon1, "硬件设置"));
            list.add(new DebugBean(2, icon1, "相机切换"));
            list.add(new DebugBean(3, icon1, "相机切换2"));
            list.add(new DebugBean(4, icon4, "指令控制"));
            list.add(new DebugBean(6, icon4, "图标显示音频播放"));
            list.add(new DebugBean(7, icon5, "日志"));
        } else if (titleType == 2) {
            int icon2 = context.getResources().getIdentifier("icon9", "mipmap",
                    context.getPackageName());
            int icon3 = context.getResources().getIdentifier("icon10", "mipmap",
                    context.getPackageName());
            list.add(new DebugBean(1, icon2, "人脸登录"));
            list.add(new DebugBean(2, icon3, "重量注册"));
        } else if (titleType == 3) {
            int icon1 = context.getResources().getIdentifier("icon8", "mipmap",
                    context.getPackageName());
            int icon2 = context.getResources().getIdentifier("sz1", "mipmap",
                    context.getPackageName());
            int icon3 = context.getResources().getIdentifier("sz4", "mipmap",
                    context.getPackageName());
            int icon4 = context.getResources().getIdentifier("sz2", "mipmap",
                    context.getPackageName());
            list.add(new DebugBean(1, icon1, "重量校准"));
            list.add(new DebugBean(2, icon2, "推杆缩回"));
            list.add(new DebugBean(3, icon3, "推杆伸出"));
            list.add(new DebugBean(4, icon4, "推杆停留"));
            list.add(new DebugBean(5, icon4, "堵转电流"));
            list.add(new DebugBean(6, icon4, "电子电磁锁"));
        } else if (titleType == 4){
            int icon1 = context.getResources().getIdentifier("icon8", "mipmap",
                    context.getPackageName());
            list.add(new DebugBean(1, icon1, "硬件设置"));
        }
        return list;
    }

    /**
     * 图片列表数据
     *
     * @param context
     * @return
     */
    public static List<DebugBean> getListImage(Context context) {
        // Returns eight entries numbered 1 to 8 through the four-argument constructor. They share
        // one icon and the same two labels.
        List<DebugBean> list = new ArrayList<>();
        int icon0 = context.getResources().getIdentifier("icon11", "mipmap",
                context.getPackageName());
        list.add(new DebugBean(1, icon0, "昵称", "价格"));
        list.add(new DebugBean(2, icon0, "昵称", "价格"));
        list.add(new DebugBean(3, icon0, "昵称", "价格"));
        list.add(new DebugBean(4, icon0, "昵称", "价格"));
        list.add(new DebugBean(5, icon0, "昵称", "价格"));
        list.add(new DebugBean(6, icon0, "昵称", "价格"));
        list.add(new DebugBean(7, icon0, "昵称", "价格"));
        list.add(new DebugBean(8, icon0, "昵称", "价格"));
        return list;
    }

    /**
     * 货道的数据个数
     *
     * @return
     */
    public static List<HardwareBean> getHardwareLists() {
        List<HardwareBean> list = new ArrayList<>();
        // AppConfigs.thoroughfare is parsed again on every pass. A non-numeric value throws
        // NumberFormatException, and "0" or a negative value gives an empty list. Labels count
        // from 1 while the index counts from 0, so "4" yields doors 1 to 4.
        for (int a = 0; a < Integer.parseInt(AppConfigs.thoroughfare); a++) {
            HardwareBean hardwareBean = new HardwareBean();
            hardwareBean.name = (a + 1) + "号门打开";
            list.add(hardwareBean);
        }
        return list;
    }

    /**
     * 硬件设置数据
     *
     * @return
     */
    public static List<HardwareBean> getHardwareList() {
        // The third argument is the type code that picks the MMKV key prefix in getHardwareData.
        // The fourth is the fallback value used when nothing is stored. Type 1 (weight
        // calibration) has no key, so its per-channel values are never loaded here.
        List<HardwareBean> list = new ArrayList<>();
        list.add(getHardwareData("重量校准", "单位: 克(1千克=1000克)", 1, ""));
        list.add(getHardwareData("推杆缩回(秒)", "", 2, "7"));
        list.add(getHardwareData("推杆伸出(秒)", "", 3, "7"));
        list.add(getHardwareData("推杆停留(秒)", "", 4, "120"));
        list.add(getHardwareData("堵转电流(毫安)", "", 5, "3000"));
        list.add(getHardwareData("压缩电流(毫安)", "", 6, "3000"));
        list.add(getHardwareData("压缩时间(秒)", "", 7, "30"));
        return list;
    }

    /**
     * 获取指令数据列表
     *
     * @return
     */
    public static List<InstructionBean> getInstructionList() {
        // The third integer is a command code with gaps (8 to 11 are absent). The fourth varies
        // between 1 and 5, and codes 23, 26, 28 and 29 use values other than 1.
        List<InstructionBean> list = new ArrayList<>();
        list.add(new InstructionBean("读取满溢状态", "", 1, 1));
        list.add(new InstructionBean("读取推杆状态", "", 2, 1));
        list.add(new InstructionBean("读取温湿度", "", 3, 1));
        list.add(new InstructionBean("读取运行电流", "", 4, 1));
        list.add(new InstructionBean("读取重量", "", 5, 1));
        list.add(new InstructionBean("读取输入状态", "", 6, 1));
        list.add(new InstructionBean("读取投放状态", "", 7, 1));
        list.add(new InstructionBean("称重归零", "", 12, 1));
        list.add(new InstructionBean("开门指令", "", 13, 1));
        list.add(new InstructionBean("关门指令", "", 14, 1));
        list.add(new InstructionBean("压缩指令", "", 15, 1));
        list.add(new InstructionBean("打开照明灯", "", 16, 1));
        list.add(new InstructionBean("关闭照明灯", "", 17, 1));
        list.add(new InstructionBean("打开风扇控制指令", "", 18, 1));
        list.add(new InstructionBean("关闭风扇控制指令", "", 19, 1));
        list.add(new InstructionBean("设置压缩电机电流", "", 20, 1));
        list.add(new InstructionBean("打开清运门", "", 21, 1));
        list.add(new InstructionBean("称重校准", "", 22, 1));
        list.add(new InstructionBean("一键查询指令", "", 23, 3));
        list.add(new InstructionBean("主动查询清运门锁状态", "", 24, 1));
        list.add(new InstructionBean("设置压缩时间", "", 25, 1));
        list.add(new InstructionBean("读取主板软件版本号", "", 26, 2));
        list.add(new InstructionBean("设置投口", "", 27, 1));
        list.add(new InstructionBean("485读取", "", 28, 4));
        list.add(new InstructionBean("硬件读取", "", 29, 5));
        return list;
    }

    /**
     * 用箱数据封装的方法
     *
     * @param title
     * @param description
     * @param type
     * @param defaultValue
     * @return
     */
    private static HardwareBean getHardwareData(String title, String description, int type,
                                                String defaultValue) {
        // Builds one row with a list of per-channel values, sized the same way as
        // getHardwareLists, so index a matches door a + 1.
        HardwareBean data = new HardwareBean();
        data.name = title;
        data.text = description;
        data.type = type;
        List<HardwareBean.DataBean> dataBeans = new ArrayList<>();
        for (int a = 0; a < Integer.parseInt(AppConfigs.thoroughfare); a++) {
            HardwareBean.DataBean dataBean = new HardwareBean.DataBean();
            // Each key is a prefix plus the channel index. For type 4 and channel 0, the key
            // "FACE_STAY0" is read and "120" comes back if it was never stored. No branch matches
            // type 1, so its DataBean.num is left as its field default.
            if (type == 2) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_RETRACT" + a, defaultValue);
            } else if (type == 3) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_STRETCH_OUT" + a, defaultValue);
            } else if (type == 4) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_STAY" + a, defaultValue);
            } else if (type == 5) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_STALL" + a, defaultValue);
            } else if (type == 6) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_COMPRESSION" + a, defaultValue);
            } else if (type == 7) {
                dataBean.num = MMKV.defaultMMKV().decodeString("FACE_COMPRESSION_TIME" + a, defaultValue);
            }
            dataBeans.add(dataBean);
        }
        data.dataBeans = dataBeans;
        return data;
    }

    /**
     * This state is static, so every caller shares one tap sequence for the whole process.
     */
    private static int clickCount = 0;
    private static long firstClickTime = 0;
    private final static long TIME_INTERVAL = 2000; // 时间间隔 2 秒
    private final static int CLICK_TIMES = 5; // 点击次数 5

    /**
     * Returns true only on the fifth call within 2000 ms of the first call in a sequence. For
     * example, calls at 0, 500, 1000, 1500 and 1900 ms return false four times, then true on the
     * last.
     */
    public static boolean ShowServerSetting() {
        long nowTime = System.currentTimeMillis();
        // A count of 0 means no sequence is running, so this call becomes the start of the window.
        if (clickCount == 0) {
            firstClickTime = nowTime;
        }
        clickCount++;
        // The window has expired, so this call starts a new sequence and counts as its first tap.
        // A call at 2100 ms after a start at 0 sets the count to 1 instead of advancing it.
        if (nowTime - firstClickTime > TIME_INTERVAL) {
            clickCount = 1;
            firstClickTime = nowTime;
        } else {
            if (clickCount == CLICK_TIMES) {
                // Both counters are reset after success, so the next call starts a fresh sequence.
                clickCount = 0;
                firstClickTime = 0;
                return true;
            }
        }
        return false;
    }
}
