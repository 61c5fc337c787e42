/*
 * Describes one debug entry with a type number, an Integer url and a name; the type list in the
 * comment gives the meaning of each number.
 */
package com.tt.recycle.boxes.bean;

public class DebugBean {
    /**
     * type
     * 1:主柜体
     * 2:箱门灯
     * 3:锁仓
     * 4:解除锁仓
     * 5:智能装置
     * 6:板号 投递口点亮 勾选开灭
     * 7:板号 投递口 关闭
     * 8:板号投递口门锁点亮
     * 9:板号投递口门锁熄灭
     * 10:板号查询投递口门状态
     * 11:板号 查询投递口开关状态
     * 12:板号 查询 托仓门开关状态
     * 13:版本号查询
     * 14:产品名称中文
     * 15:机构状态查询
     * 16:机构状态打开
     * 17:机构状态关闭
     */
    public String name;
    public int type;
    public Integer url;
    public String price;

    public DebugBean(int type,Integer url,  String name) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    /**
     * Same as the three-argument constructor but also sets price, which otherwise stays null.
     */
    public DebugBean(int type,Integer url,  String name, String price) {
        this.name = name;
        this.url = url;
        this.type = type;
        this.price = price;
    }
}
