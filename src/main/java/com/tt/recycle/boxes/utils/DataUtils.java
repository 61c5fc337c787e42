/*
 * Turns controller frames, given as lists of two-digit hex strings, into fixed-layout integer
 * lists and then into JSON text for MQTT, and maps channel labels and result codes to display
 * strings. getDataList and getDataList2 each read four boxes at a stride of ten list elements and
 * put the command number first. getMqttData1601And2601 and getMqttData1602And2602 then read those
 * lists by fixed index, so the index layout is the contract between the builders and the
 * formatters. getDataListNo and getDataList2No return the same layouts with box numbers 1 to 4 and
 * zero readings. Everything is static, and the only shared value read is AppConfigs.device_code.
 */
package com.tt.recycle.boxes.utils;

import com.tt.demo.lib_common.global.AppConfigs;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    // 获取控制板编号
    public static List<Integer> getDataListNo(){
        // Builds 25 elements: the command number, then four groups of six (box number, full,
        // temperature, smoke, humidity, weight) in the same order getDataList produces. That lets
        // the result go straight into getMqttData1601And2601 with every reading reported as zero.
        List<Integer> allData = new ArrayList<>();
        allData.add(1601);              // 指令号
        allData.add(1);                 // 箱编号
        allData.add(0);                 // 是否已满
        allData.add(0);                 // 箱子温度
        allData.add(0);                 // 是否有烟雾
        allData.add(0);                 // 箱子湿度
        allData.add(0);                 // 箱子重量
        allData.add(2);                 // 箱编号
        allData.add(0);                 // 是否已满
        allData.add(0);                 // 箱子温度
        allData.add(0);                 // 是否有烟雾
        allData.add(0);                 // 箱子湿度
        allData.add(0);                 // 箱子重量
        allData.add(3);                 // 箱编号
        allData.add(0);                 // 是否已满
        allData.add(0);                 // 箱子温度
        allData.add(0);                 // 是否有烟雾
        allData.add(0);                 // 箱子湿度
        allData.add(0);                 // 箱子重量
        allData.add(4);                 // 箱编号
        allData.add(0);                 // 是否已满
        allData.add(0);                 // 箱子温度
        allData.add(0);                 // 是否有烟雾
        allData.add(0);                 // 箱子湿度
        allData.add(0);                 // 箱子重量

        return allData;
    }


    /**
     * Builds 17 elements: the command number, then four groups of four (box number, laser, port,
     * lock) matching getDataList2's output and the indices getMqttData1602And2602 reads.
     */
    public static List<Integer> getDataList2No(){
        List<Integer> allData = new ArrayList<>();
        allData.add(1602);          // 指令号
        allData.add(1);             // 箱编号
        allData.add(0);             // 激光
        allData.add(0);             // 端口板
        allData.add(0);             // 锁
        allData.add(2);             // 箱编号
        allData.add(0);             // 激光
        allData.add(0);             // 端口板
        allData.add(0);             // 锁
        allData.add(3);             // 箱编号
        allData.add(0);             // 激光
        allData.add(0);             // 端口板
        allData.add(0);             // 锁
        allData.add(4);             // 箱编号
        allData.add(0);             // 激光
        allData.add(0);             // 端口板
        allData.add(0);             // 锁
        return allData;
    }

    /**
     * Needs at least 41 hex strings, or get throws IndexOutOfBoundsException, and each one read
     * must parse as hex, or parseInt throws NumberFormatException. Box k (0 to 3) starts at frame
     * index 3 + 10k: five single-byte fields, then a three-byte weight. The two frame elements
     * after each group are skipped.
     */
    public static List<Integer> getDataList(int command, List<String> allData){
        List<Integer> temp = new ArrayList<>();
        temp.add(command);

        temp.add(Integer.parseInt(allData.get(3),16));
        temp.add(Integer.parseInt(allData.get(4),16));
        temp.add(Integer.parseInt(allData.get(5),16));
        temp.add(Integer.parseInt(allData.get(6),16));
        temp.add(Integer.parseInt(allData.get(7),16));
        // The three bytes at 8 to 10 become one raw integer. For example, "00","12","34" gives
        // 0x1234 = 4660, which getMqttData1601And2601 later divides by 1000.
        temp.add(getWeight(allData.get(8),allData.get(9),allData.get(10)));
        temp.add(Integer.parseInt(allData.get(13),16));
        temp.add(Integer.parseInt(allData.get(14),16));
        temp.add(Integer.parseInt(allData.get(15),16));
        temp.add(Integer.parseInt(allData.get(16),16));
        temp.add(Integer.parseInt(allData.get(17),16));
        temp.add(getWeight(allData.get(18),allData.get(19),allData.get(20)));
        temp.add(Integer.parseInt(allData.get(23),16));
        temp.add(Integer.parseInt(allData.get(24),16));
        temp.add(Integer.parseInt(allData.get(25),16));
        temp.add(Integer.parseInt(allData.get(26),16));
        temp.add(Integer.parseInt(allData.get(27),16));
        temp.add(getWeight(allData.get(28),allData.get(29),allData.get(30)));
        temp.add(Integer.parseInt(allData.get(33),16));
        temp.add(Integer.parseInt(allData.get(34),16));
        temp.add(Integer.parseInt(allData.get(35),16));
        temp.add(Integer.parseInt(allData.get(36),16));
        temp.add(Integer.parseInt(allData.get(37),16));
        temp.add(getWeight(allData.get(38),allData.get(39),allData.get(40)));

        return temp;
    }

    /**
     * Expects the 25-element layout from getDataList or getDataListNo. Each box group of six is
     * read at offsets 0 to 5. The weight (offset 5) is written before the humidity (offset 4), so
     * key order in the JSON differs from list order. The JSON is built by plain concatenation, so
     * device_code is inserted between quotes exactly as it is.
     */
    public static String getMqttData1601And2601(List<Integer> allData){
        return
                "{" +
                        "\"o\":"+String.valueOf(allData.get(0))+","+
                        "\"device_code\":\""+ AppConfigs.device_code+"\","+
                        "\"d\":{" +
                            "\"bin_info\":[" +
                                    "{" +
                                        "\"no\":"+String.valueOf(allData.get(1))+","+
                                        "\"full_value\":"+String.valueOf(allData.get(2))+","+
                                        "\"temp_value\":"+String.valueOf(allData.get(3))+","+
                                        "\"smoke_flag\":"+String.valueOf(allData.get(4))+","+
                                        "\"weight\":"+getWeight(allData.get(6))+","+
                                        "\"humid\":"+String.valueOf(allData.get(5))+""+
                                    "},"+
                                    "{" +
                                        "\"no\":"+String.valueOf(allData.get(7))+","+
                                        "\"full_value\":"+String.valueOf(allData.get(8))+","+
                                        "\"temp_value\":"+String.valueOf(allData.get(9))+","+
                                        "\"smoke_flag\":"+String.valueOf(allData.get(10))+","+
                                        "\"weight\":"+getWeight(allData.get(12))+","+
                                        "\"humid\":"+String.valueOf(allData.get(11))+""+
                                    "},"+
                                    "{" +
                                        "\"no\":"+String.valueOf(allData.get(13))+","+
                                        "\"full_value\":"+String.valueOf(allData.get(14))+","+
                                        "\"temp_value\":"+String.valueOf(allData.get(15))+","+
                                        "\"smoke_flag\":"+String.valueOf(allData.get(16))+","+
                                        "\"weight\":"+getWeight(allData.get(18))+","+
                                        "\"humid\":"+String.valueOf(allData.get(17))+""+
                                    "},"+
                                    "{" +
                                        "\"no\":"+String.valueOf(allData.get(19))+","+
                                        "\"full_value\":"+String.valueOf(allData.get(20))+","+
                                        "\"temp_value\":"+String.valueOf(allData.get(21))+","+
                                        "\"smoke_flag\":"+String.valueOf(allData.get(22))+","+
                                        "\"weight\":"+getWeight(allData.get(24))+","+
                                        "\"humid\":"+String.valueOf(allData.get(23))+""+
                                    "}" +
                                "]," +
                            "\"lon_lat\":\"3155.13530,N,11857.11801,E\""+
                        "}" +
                    "}";
    }
    /**
     * Converts the raw integer weight to a double by dividing by 1000 before formatting. For
     * example, 4660 becomes 4.66 before Utils.formatToDecimalPlaces.
     */
    private static double getWeight(Integer data){
        return Utils.formatToDecimalPlaces((double)data/1000);
    }


    /**
     * Needs at least 43 hex strings. Box k's number is at 3 + 10k, the port byte at 11 + 10k and
     * the lock byte at 12 + 10k. The laser slot is always filled with 0, not read from the frame.
     */
    public static List<Integer> getDataList2(int command, List<String> allData){
        List<Integer> temp = new ArrayList<>();

        temp.add(command);

        temp.add(Integer.parseInt(allData.get(3),16));
        temp.add(0);
        temp.add(Integer.parseInt(allData.get(11),16));
        // Inverts the lock byte: exactly "01" becomes 0. Any other string, including "00", "1" or
        // upper/lower variants, becomes 1. The hex parse of "00"/"01" therefore only ever yields 0
        // or 1.
        temp.add(Integer.parseInt(allData.get(12).equals("01")?"00":"01",16));
        temp.add(Integer.parseInt(allData.get(13),16));
        temp.add(0);
        temp.add(Integer.parseInt(allData.get(21),16));
        temp.add(Integer.parseInt(allData.get(22).equals("01")?"00":"01",16));
        temp.add(Integer.parseInt(allData.get(23),16));
        temp.add(0);
        temp.add(Integer.parseInt(allData.get(31),16));
        temp.add(Integer.parseInt(allData.get(32).equals("01")?"00":"01",16));
        temp.add(Integer.parseInt(allData.get(33),16));
        temp.add(0);
        temp.add(Integer.parseInt(allData.get(41),16));
        temp.add(Integer.parseInt(allData.get(42).equals("01")?"00":"01",16));

        return temp;
    }

    /**
     * Reads the 17-element layout from getDataList2 or getDataList2No at offsets 0 to 3 of each
     * group. The lock (offset 3) is emitted before the port (offset 2) under the keys shown.
     */
    public static String getMqttData1602And2602(List<Integer> allData){
        return
                "{" +
                        "\"o\":"+String.valueOf(allData.get(0))+","+
                        "\"device_code\":\""+ AppConfigs.device_code+"\","+
                        "\"d\":{" +
                        "\"bin_info\":[" +
                        "{" +
                        "\"no\":"+String.valueOf(allData.get(1))+","+
                        "\"laser_value\":"+String.valueOf(allData.get(2))+","+
                        "\"loack_value\":"+String.valueOf(allData.get(4))+","+
                        "\"port_value\":"+String.valueOf(allData.get(3))+""+
                        "},"+
                        "{" +
                        "\"no\":"+String.valueOf(allData.get(5))+","+
                        "\"laser_value\":"+String.valueOf(allData.get(6))+","+
                        "\"loack_value\":"+String.valueOf(allData.get(8))+","+
                        "\"port_value\":"+String.valueOf(allData.get(7))+""+
                        "},"+
                        "{" +
                        "\"no\":"+String.valueOf(allData.get(9))+","+
                        "\"laser_value\":"+String.valueOf(allData.get(10))+","+
                        "\"loack_value\":"+String.valueOf(allData.get(12))+","+
                        "\"port_value\":"+String.valueOf(allData.get(11))+""+
                        "},"+
                        "{" +
                        "\"no\":"+String.valueOf(allData.get(13))+","+
                        "\"laser_value\":"+String.valueOf(allData.get(14))+","+
                        "\"loack_value\":"+String.valueOf(allData.get(16))+","+
                        "\"port_value\":"+String.valueOf(allData.get(15))+""+
                        "}" +
                        "]" +
                        "}" +
                        "}";
    }
    /**
     * Concatenates the three hex strings before parsing, so each must be zero-padded to two digits
     * to keep its place. For example, "00","1","34" gives "00134" = 0x134 = 308, not 0x10134. A
     * combined value above Integer.MAX_VALUE makes parseInt throw.
     */
    private static int getWeight(String high, String middle, String low){
        return Integer.parseInt(high+middle+low,16);
    }

    /**
     * Uses only list indices 0 to 2 plus the caller's weight, and omits device_code. The weight is
     * appended with Java's default double-to-string form, so 2.0 prints as "2.0".
     */
    public static String getMqttDataState(List<Integer> allData,double weight){
        return
                "{" +
                        "\"o\":"+String.valueOf(allData.get(0))+","+
                        "\"d\":{" +
                        "\"bin_info\":{" +
                        "\"no\":"+String.valueOf(allData.get(1))+","+
                        "\"scan\":"+String.valueOf(allData.get(2))+","+
                        "\"weight\":"+weight+","+
                        "\"unit\":\"Kg\""+
                        "}" +
                        "}" +
                        "}";
    }
    /**
     * Index 0 is always an empty string, followed by channel labels in order. n of 1 to 4 yields n
     * labels (size n + 1). Any other n, including 0, negative values or anything above 4, yields
     * all five labels (size 6).
     */
    public static ArrayList<String> getThoroughfare(int n){
        ArrayList<String> mList = new ArrayList<>();
        if (n==1) {
            mList.add("");
            mList.add("通道一");
        }else if (n==2) {
            mList.add("");
            mList.add("通道一");
            mList.add("通道二");
        }else if (n==3){
            mList.add("");
            mList.add("通道一");
            mList.add("通道二");
            mList.add("通道三");
        }else if (n==4){
            mList.add("");
            mList.add("通道一");
            mList.add("通道二");
            mList.add("通道三");
            mList.add("通道四");
        }else {
            mList.add("");
            mList.add("通道一");
            mList.add("通道二");
            mList.add("通道三");
            mList.add("通道四");
            mList.add("通道五");
        }
        return mList;
    }
    /**
     * Maps the labels from getThoroughfare to zero-based indices 0 to 4. A null argument throws
     * NullPointerException from equals.
     */
    public static int getStringThoroughfareInt(String no){
        if (no.equals("通道一"))return 0;
        else if (no.equals("通道二"))return 1;
        else if (no.equals("通道三"))return 2;
        else if (no.equals("通道四"))return 3;
        else if (no.equals("通道五"))return 4;

        // Unmatched strings, including the empty first entry from getThoroughfare, fall through to
        // 0. This is indistinguishable from "通道一".
        return 0;
    }

    /**
     * The switch has no default, so any code not listed returns the empty string it was
     * initialised with.
     */
    public static String getCodeMessage(int code){
        String message = "";
        switch (code){
            case 400:
                message = "客户端请求错误";//客户端请求错误
                break;
            case 401:
                message = "需要身份认证";//需要身份认证
                break;
            case 402:
                message = "需要选择角色";//需要选择角色
                break;
            case 403:
                message = "帐号禁用";//帐号禁用
                break;
            case 404:
                message = "无法访问";//无法访问
                break;
            case 405:
                message = "方法禁用";//方法禁用
                break;
            case 203:
                message = "非授权信息";//非授权信息
                break;
            case 204:
                message = "数据为空";//数据为空
                break;
            case 500:
                message = "内部错误，请检查日志";//内部错误，请检查日志
                break;
            case 501:
                message = "无法完成请求";//无法完成请求
                break;
            case 100:
                message = "可继续请求";//可继续请求
                break;
            case 206:
                message = "超时或失效";//超时或失效
                break;
            case 409:
                message = "数据重复存在";//数据重复存在
                break;
            case 412:
                message = "条件缺失";//条件缺失
                break;
            case 415:
                message = "类型错误";//类型错误
                break;
        }
        return message;
    }

    /**
     * Reverses getStringThoroughfareInt for 0 to 4. For example, 2 returns "通道三". Any other
     * value returns an empty string.
     */
    public static String getIntThoroughfareString(int data){
        if (data == 1){
            return "通道二";
        }else if (data == 2){
            return "通道三";
        }else if (data == 3){
            return "通道四";
        }else if (data == 4){
            return "通道五";
        }else if (data == 0){
            return "通道一";
        }else{
            return "";
        }
    }
}
