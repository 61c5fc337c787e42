/*
 * Session state shared by the pages (not Android's Context): the chosen port, its bean and type,
 * the logged-in user, the clearing order id, the report flag and the opened USB camera.
 * MainActivity.onDestroy puts them back to these starting values.
 */
package com.tt.recycle.boxes.function;

import com.jiangdg.ausbc.camera.CameraUVC;
import com.tt.recycle.boxes.bean.RecyclTypeBean;

import java.util.ArrayList;
import java.util.List;

public class Context {
    public static RecyclTypeBean.DataBean.ToukouBean toukouBean = null;//当前投口
    public static List<RecyclTypeBean.DataBean.ToukouBean> mListToukou = new ArrayList<>();//投口列表
    public static String bae_user_id = "";//登录用户
    public static int thoroughfare = 0;//投口序号
    public static int type = 0;//投口类型
    public static String report_state = "0";//"1": 回到首页后重新查询状态
    public static CameraUVC cameraUVC = null;//已打开的摄像头
    public static String clear_id = "";//清运单号
}
