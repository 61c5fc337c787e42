/*
 * Maps an integer command number to a fixed byte array for the program to send, through one static
 * method that keeps no state. Every non-empty result starts with 0xaa. Most cases then put a value
 * from 0x01 to 0x08 in the second byte and a command byte in the third. The Chinese comments above
 * the cases name what each number asks for. The two byte arguments are copied into the array only
 * by the cases that need them and are ignored by all others.
 */
package com.tt.recycle.boxes.bean;

public class CommunicationModel {
    /**
     * Returns a new array on each call, so callers may change it freely. Codes come in runs. In a
     * run of eight, the second byte steps from 0x01 to 0x08 as the code rises by one. In a run of
     * sixteen, codes alternate between a trailing 0x01 and 0x00 for the same second byte. time1
     * and time2 are Java bytes, so a value above 127 must be passed in its negative form: (byte)
     * 200 is -56 but still puts the bits 0xc8 in the array.
     */
    public static byte[] sendCommunication(int code,byte time1,byte time2){
        // Starts as an empty array, so any code outside 1 to 195, such as 0 or -1, returns zero
        // bytes instead of null; callers can test length == 0 to spot an unknown code.
        byte[] bs = new byte[0];

        // Each case only assigns bs and breaks and none falls through, so exactly one array is
        // chosen. The switch is on a plain int and there is no range check before it.
        switch (code) {
            // Codes 1 to 5 all use second byte 0x01 and differ in the third byte and the trailing
            // bytes. Code 1 gives aa 01 15 01, the same four bytes as code 129, and code 2 gives
            // the same bytes as code 130.
            case 1:
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x15, (byte) 0x01};
                break;
            case 2:
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x15, (byte) 0x00};
                break;
            // Codes 3 and 4 give the same bytes as codes 145 and 146, so either number reaches the
            // same frame.
            case 3:
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x16, (byte) 0x01};
                break;
            case 4:
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x16, (byte) 0x00};
                break;
            // Code 5 uses the same command byte 0x17 as codes 161 to 168, but its two trailing
            // bytes are fixed constants, so time1 and time2 have no effect here. Code 161 sends
            // caller-chosen values after the same first three bytes.
            case 5:
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x17, (byte) 0x03, (byte) 0xe8};
                break;
            // Code 6 yields aa 01 18, a three-byte frame with no argument that is identical to
            // code 169.
            case 6:
                //取消锁仓
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x18};
                break;
            // Codes 7 and 8 share second byte 0x01 and differ only in the third byte; they produce
            // the same arrays as codes 187 and 195 respectively.
            case 7:
                //智能装置  智能柜体获取智能装置状态
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x21};
                break;
            case 8:
                //智能装置  智能柜体获取智能装置状态
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x22};
                break;
            // Codes 9 to 16 form a run of eight with command byte 0x01. The second byte is code -
            // 8, so code 12 gives aa 04 01. These three-byte frames take no argument.
            case 9:
                //板号 投递口点亮 勾选开机有灭   一号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x01};
                break;
            case 10:
                //板号 投递口点亮 勾选开机有灭   2号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x01};
                break;
            case 11:
                //板号 投递口点亮 勾选开机有灭   3号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x01};
                break;
            case 12:
                //板号 投递口点亮 勾选开机有灭   4号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x01};
                break;
            case 13:
                //板号 投递口点亮 勾选开机有灭   5号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x01};
                break;
            case 14:
                //板号 投递口点亮 勾选开机有灭   6号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x01};
                break;
            case 15:
                //板号 投递口点亮 勾选开机有灭   7号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x01};
                break;
            case 16:
                //板号 投递口点亮 勾选开机有灭   8号板子
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x01};
                break;
            // Codes 17 to 24 repeat the pattern with command byte 0x02, and the second byte is
            // code - 16: code 20 gives aa 04 02. Go by the bytes rather than the trailing numbers
            // in these comments, which run one below the second byte, so the comment marked 3 sits
            // beside 0x04.
            case 17:
                //板号 投递口关闭
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x02};
                break;
            case 18:
                //板号 投递口关闭  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x02};
                break;
            case 19:
                //板号 投递口关闭  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x02};
                break;
            case 20:
                //板号 投递口关闭  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x02};
                break;
            case 21:
                //板号 投递口关闭  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x02};
                break;
            case 22:
                //板号 投递口关闭  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x02};
                break;
            case 23:
                //板号 投递口关闭  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x02};
                break;
            case 24:
                //板号 投递口关闭  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x02};
                break;
            // Codes 25 to 32 use command byte 0x03 with second byte code - 24, so code 25 gives aa
            // 01 03 and code 32 gives aa 08 03.
            case 25:
                //板号 投递口门锁点亮
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x03};
                break;
            case 26:
                //板号 投递口门锁点亮  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x03};
                break;
            case 27:
                //板号 投递口门锁点亮  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x03};
                break;
            case 28:
                //板号 投递口门锁点亮  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x03};
                break;
            case 29:
                //板号 投递口门锁点亮  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x03};
                break;
            case 30:
                //板号 投递口门锁点亮  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x03};
                break;
            case 31:
                //板号 投递口门锁点亮  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x03};
                break;
            case 32:
                //板号 投递口门锁点亮  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x03};
                break;
            // Codes 33 to 40 use command byte 0x04 with second byte code - 32; for example, code
            // 35 gives aa 03 04.
            case 33:
                //板号 投递口门锁关闭
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x04};
                break;
            case 34:
                //板号 投递口门锁关闭  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x04};
                break;
            case 35:
                //板号 投递口门锁关闭  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x04};
                break;
            case 36:
                //板号 投递口门锁关闭  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x04};
                break;
            case 37:
                //板号 投递口门锁关闭  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x04};
                break;
            case 38:
                //板号 投递口门锁关闭  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x04};
                break;
            case 39:
                //板号 投递口门锁关闭  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x04};
                break;
            case 40:
                //板号 投递口门锁关闭  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x04};
                break;
            // Codes 41 to 48 use command byte 0x05 with second byte code - 40, so code 48 gives aa
            // 08 05. No argument byte is sent.
            case 41:
                //板号 查询 投递口门状态
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x05};
                break;
            case 42:
                //板号 查询 投递口门状态  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x05};
                break;
            case 43:
                //板号 查询 投递口门状态  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x05};
                break;
            case 44:
                //板号 查询 投递口门状态  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x05};
                break;
            case 45:
                //板号 查询 投递口门状态  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x05};
                break;
            case 46:
                //板号 查询 投递口门状态  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x05};
                break;
            case 47:
                //板号 查询 投递口门状态  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x05};
                break;
            case 48:
                //板号 查询 投递口门状态  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x05};
                break;
            // Codes 49 to 56 use command byte 0x06 with second byte code - 48; for example, code
            // 53 gives aa 05 06.
            case 49:
                //板号 查询 投递口开关状态
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x06};
                break;
            case 50:
                //板号 查询 投递口开关状态  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x06};
                break;
            case 51:
                //板号 查询 投递口开关状态  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x06};
                break;
            case 52:
                //板号 查询 投递口开关状态  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x06};
                break;
            case 53:
                //板号 查询 投递口开关状态  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x06};
                break;
            case 54:
                //板号 查询 投递口开关状态  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x06};
                break;
            case 55:
                //板号 查询 投递口开关状态  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x06};
                break;
            case 56:
                //板号 查询 投递口开关状态  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x06};
                break;
            // Codes 57 to 64 use command byte 0x07 with second byte code - 56; for example, code
            // 60 gives aa 04 07.
            case 57:
                //板号 查询 托仓门开关状态
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x07};
                break;
            case 58:
                //板号 查询 托仓门开关状态  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x07};
                break;
            case 59:
                //板号 查询 托仓门开关状态  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x07};
                break;
            case 60:
                //板号 查询 托仓门开关状态  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x07};
                break;
            case 61:
                //板号 查询 托仓门开关状态  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x07};
                break;
            case 62:
                //板号 查询 托仓门开关状态  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x07};
                break;
            case 63:
                //板号 查询 托仓门开关状态  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x07};
                break;
            case 64:
                //板号 查询 托仓门开关状态  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x07};
                break;
            // From here some runs append time1 as a fourth byte. Codes 65 to 72 use command byte
            // 0x08 and second byte code - 64, so code 66 with time1 = 5 gives aa 02 08 05. time2
            // is ignored.
            case 65:
                //板号 上传数据
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x08,time1};
                break;
            case 66:
                //板号 上传数据  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x08,time1};
                break;
            case 67:
                //板号 上传数据  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x08,time1};
                break;
            case 68:
                //板号 上传数据  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x08,time1};
                break;
            case 69:
                //板号 上传数据  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x08,time1};
                break;
            case 70:
                //板号 上传数据  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x08,time1};
                break;
            case 71:
                //板号 上传数据  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x08,time1};
                break;
            case 72:
                //板号 上传数据  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x08,time1};
                break;
            // Codes 73 to 80 use command byte 0x09 and second byte code - 72, with time1 appended;
            // code 80 with time1 = 1 gives aa 08 09 01.
            case 73:
                //托仓编号 投递口开门
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x09,time1};
                break;
            case 74:
                //托仓编号 投递口开门  1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x09,time1};
                break;
            case 75:
                //托仓编号 投递口开门  2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x09,time1};
                break;
            case 76:
                //托仓编号 投递口开门  3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x09,time1};
                break;
            case 77:
                //托仓编号 投递口开门  4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x09,time1};
                break;
            case 78:
                //托仓编号 投递口开门  5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x09,time1};
                break;
            case 79:
                //托仓编号 投递口开门  6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x09,time1};
                break;
            case 80:
                //托仓编号 投递口开门  7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x09,time1};
                break;
            // Codes 81 to 88 also append time1, with second byte code - 80, so code 83 gives aa 03
            // 10 followed by time1. The command bytes are hex literals, so 0x10 here is sixteen,
            // not ten; no case uses 0x0a to 0x0f as its third byte.
            case 81:
                //板号 投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x10,time1};
                break;
            case 82:
                //板号 1投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x10,time1};
                break;
            case 83:
                //板号 2投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x10,time1};
                break;
            case 84:
                //板号 3投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x10,time1};
                break;
            case 85:
                //板号 4投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x10,time1};
                break;
            case 86:
                //板号 5投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x10,time1};
                break;
            case 87:
                //板号 6投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x10,time1};
                break;
            case 88:
                //板号 7投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x10,time1};
                break;
            // Codes 89 to 96 are five-byte frames: command byte 0x11, then time1, then time2. The
            // second byte is code - 88, so code 90 with time1 = 1 and time2 = 2 gives aa 02 11 01
            // 02. The array literal fixes the order of the two arguments.
            case 89:
                //票据灯
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x11,time1,time2};
                break;
            case 90:
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x11,time1,time2};
                break;
            case 91:
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x11,time1,time2};
                break;
            case 92:
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x11,time1,time2};
                break;
            case 93:
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x11,time1,time2};
                break;
            case 94:
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x11,time1,time2};
                break;
            case 95:
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x11,time1,time2};
                break;
            case 96:
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x11,time1,time2};
                break;
            // Codes 97 to 104 return to three-byte frames with command byte 0x12 and second byte
            // code - 96, for example aa 05 12 for code 101.
            case 97:
                //查询版本号
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x12};
                break;
            case 98:
                //查询版本号    1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x12};
                break;
            case 99:
                //查询版本号    2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x12};
                break;
            case 100:
                //查询版本号    3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x12};
                break;
            case 101:
                //查询版本号    4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x12};
                break;
            case 102:
                //查询版本号    5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x12};
                break;
            case 103:
                //查询版本号    6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x12};
                break;
            case 104:
                //查询版本号    7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x12};
                break;
            // Codes 105 to 120 form a run of sixteen with command byte 0x13 and a fixed fourth
            // byte: odd codes end in 0x01 and even codes in 0x00. The second byte is (code - 105)
            // / 2 + 1 with integer division. For code 110 that is 5 / 2 + 1 = 3, and 110 is even,
            // so the frame is aa 03 13 00.
            case 105:
                //机架投递口灯开
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x13,0x01};
                break;
            case 106:
                //机架投递口灯关
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x13,0x00};
                break;
            case 107:
                //机架投递口灯开      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x13,0x01};
                break;
            case 108:
                //机架投递口灯关      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x13,0x00};
                break;
            case 109:
                //机架投递口灯开      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x13,0x01};
                break;
            case 110:
                //机架投递口灯关      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x13,0x00};
                break;
            case 111:
                //机架投递口灯开      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x13,0x01};
                break;
            case 112:
                //机架投递口灯关      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x13,0x00};
                break;
            case 113:
                //机架投递口灯开      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x13,0x01};
                break;
            case 114:
                //机架投递口灯关      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x13,0x00};
                break;
            case 115:
                //机架投递口灯开      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x13,0x01};
                break;
            case 116:
                //机架投递口灯关      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x13,0x00};
                break;
            case 117:
                //机架投递口灯开      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x13,0x01};
                break;
            case 118:
                //机架投递口灯关      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x13,0x00};
                break;
            case 119:
                //机架投递口灯开      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x13,0x01};
                break;
            case 120:
                //机架投递口灯关      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x13,0x00};
                break;
            // Codes 121 to 128 use command byte 0x14 and second byte code - 120, with no argument;
            // code 128 gives aa 08 14.
            case 121:
                //查询机架锁仓
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x14};
                break;
            case 122:
                //查询机架锁仓    1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x14};
                break;
            case 123:
                //查询机架锁仓    2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x14};
                break;
            case 124:
                //查询机架锁仓    3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x14};
                break;
            case 125:
                //查询机架锁仓    4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x14};
                break;
            case 126:
                //查询机架锁仓    5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x14};
                break;
            case 127:
                //查询机架锁仓    6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x14};
                break;
            case 128:
                //查询机架锁仓    7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x14};
                break;
            // Codes 129 to 144 use the same odd/even scheme with command byte 0x15: the second
            // byte is (code - 129) / 2 + 1, odd codes end in 0x01 and even codes in 0x00. Code 136
            // gives 7 / 2 + 1 = 4 and ends in 0x00, so aa 04 15 00. Codes 129 and 130 repeat codes
            // 1 and 2.
            case 129:
                //智能柜体 打开箱门灯
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x15,0x01};
                break;
            case 130:
                //关闭箱门灯
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x15,0x00};
                break;
            case 131:
                //智能柜体 打开箱门灯      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x15,0x01};
                break;
            case 132:
                //关闭箱门灯      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x15,0x00};
                break;
            case 133:
                //智能柜体 打开箱门灯      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x15,0x01};
                break;
            case 134:
                //关闭箱门灯      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x15,0x00};
                break;
            case 135:
                //智能柜体 打开箱门灯      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x15,0x01};
                break;
            case 136:
                //关闭箱门灯      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x15,0x00};
                break;
            case 137:
                //智能柜体 打开箱门灯      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x15,0x01};
                break;
            case 138:
                //关闭箱门灯      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x15,0x00};
                break;
            case 139:
                //智能柜体 打开箱门灯      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x15,0x01};
                break;
            case 140:
                //关闭箱门灯      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x15,0x00};
                break;
            case 141:
                //智能柜体 打开箱门灯      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x15,0x01};
                break;
            case 142:
                //关闭箱门灯      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x15,0x00};
                break;
            case 143:
                //智能柜体 打开箱门灯      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x15,0x01};
                break;
            case 144:
                //关闭箱门灯      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x15,0x00};
                break;
            // Codes 145 to 160 use command byte 0x16 with the same odd/even scheme. Code 151 gives
            // 6 / 2 + 1 = 4 and, being odd, ends in 0x01, so aa 04 16 01. Codes 145 and 146 repeat
            // codes 3 and 4.
            case 145:
                //智能装置  智能柜体打开智能装置
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x16,0x01};
                break;
            case 146:
                //智能装置  智能柜体关闭智能装置
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x16,0x00};
                break;
            case 147:
                //智能柜体打开智能装置      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x16,0x01};
                break;
            case 148:
                //智能柜体关闭智能装置      1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x16,0x00};
                break;
            case 149:
                //智能柜体打开智能装置      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x16,0x01};
                break;
            case 150:
                //智能柜体关闭智能装置      2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x16,0x00};
                break;
            case 151:
                //智能柜体打开智能装置      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x16,0x01};
                break;
            case 152:
                //智能柜体关闭智能装置      3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x16,0x00};
                break;
            case 153:
                //智能柜体打开智能装置      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x16,0x01};
                break;
            case 154:
                //智能柜体关闭智能装置      4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x16,0x00};
                break;
            case 155:
                //智能柜体打开智能装置      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x16,0x01};
                break;
            case 156:
                //智能柜体关闭智能装置      5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x16,0x00};
                break;
            case 157:
                //智能柜体打开智能装置      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x16,0x01};
                break;
            case 158:
                //智能柜体关闭智能装置      6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x16,0x00};
                break;
            case 159:
                //智能柜体打开智能装置      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x16,0x01};
                break;
            case 160:
                //智能柜体关闭智能装置      7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x16,0x00};
                break;
            // Codes 161 to 168 are five-byte frames with command byte 0x17, followed by time1 and
            // then time2; the second byte is code - 160. Code 161 shares its first three bytes
            // with code 5 but takes its trailing bytes from the caller.
            case 161:
                //延时关门
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x17,time1,time2};
                break;
            case 162:
                //延时关门 1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x17,time1,time2};
                break;
            case 163:
                //延时关门 2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x17,time1,time2};
                break;
            case 164:
                //延时关门 3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x17,time1,time2};
                break;
            case 165:
                //延时关门 4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x17,time1,time2};
                break;
            case 166:
                //延时关门 5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x17,time1,time2};
                break;
            case 167:
                //延时关门 6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x17,time1,time2};
                break;
            case 168:
                //延时关门 7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x17,time1,time2};
                break;
            // Codes 169 to 176 use command byte 0x18 and second byte code - 168, with no argument;
            // code 169 repeats the frame of code 6.
            case 169:
                //关门
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x18};
                break;
            case 170:
                //关门 1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x18};
                break;
            case 171:
                //关门 2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x18};
                break;
            case 172:
                //关门 3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x18};
                break;
            case 173:
                //关门 4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x18};
                break;
            case 174:
                //关门 5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x18};
                break;
            case 175:
                //关门 6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x18};
                break;
            case 176:
                //关门 7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x18};
                break;
            // Codes 177 to 184 mirror 161 to 168 with command byte 0x19: aa, then code - 176, then
            // 19, time1 and time2. Code 180 with time1 = 0 and time2 = 10 gives aa 04 19 00 0a.
            case 177:
                //延时开门
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x19,time1,time2};
                break;
            case 178:
                //延时开门 1
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x19,time1,time2};
                break;
            case 179:
                //延时开门 2
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x19,time1,time2};
                break;
            case 180:
                //延时开门 3
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x19,time1,time2};
                break;
            case 181:
                //延时开门 4
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x19,time1,time2};
                break;
            case 182:
                //延时开门 5
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x19,time1,time2};
                break;
            case 183:
                //延时开门 6
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x19,time1,time2};
                break;
            case 184:
                //延时开门 7
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x19,time1,time2};
                break;
            // Codes 185 and 186 break the pattern: both use third byte 0x20, and the second byte
            // is a fixed 0x14 or 0x58 instead of a value from 1 to 8.
            case 185:
                //查询当前托盘
                bs = new byte[]{(byte) 0xaa, (byte) 0x14, (byte) 0x20};
                break;
            case 186:
                //发送提货码
                bs = new byte[]{(byte) 0xaa, (byte) 0x58, (byte) 0x20};
                break;
            // Codes 187 to 194 use command byte 0x21 with second byte code - 186, and here the
            // comment numbers match the second byte. Code 187 gives the same bytes as code 7.
            case 187:
                //出仓 1
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x21};
                break;
            case 188:
                //出仓 2
                bs = new byte[]{(byte) 0xaa, (byte) 0x02, (byte) 0x21};
                break;
            case 189:
                //出仓 3
                bs = new byte[]{(byte) 0xaa, (byte) 0x03, (byte) 0x21};
                break;
            case 190:
                //出仓 4
                bs = new byte[]{(byte) 0xaa, (byte) 0x04, (byte) 0x21};
                break;
            case 191:
                //出仓 5
                bs = new byte[]{(byte) 0xaa, (byte) 0x05, (byte) 0x21};
                break;
            case 192:
                //出仓 6
                bs = new byte[]{(byte) 0xaa, (byte) 0x06, (byte) 0x21};
                break;
            case 193:
                //出仓 7
                bs = new byte[]{(byte) 0xaa, (byte) 0x07, (byte) 0x21};
                break;
            case 194:
                //出仓 8
                bs = new byte[]{(byte) 0xaa, (byte) 0x08, (byte) 0x21};
                break;
            // Code 195 is the only frame with third byte 0x22 after code 8 and is identical to it;
            // every code above 195 falls through to the empty array.
            case 195:
                //出仓
                bs = new byte[]{(byte) 0xaa, (byte) 0x01, (byte) 0x22};
                break;
        }
        // Returns the chosen array, or the empty one from the start when no case matched, so the
        // result is never null.
        return bs;
    }


}
