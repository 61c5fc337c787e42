/*
 * Declares data access for user records: single and bulk insert, delete and update that return an
 * int, removal by id or of every row, a password change by id, and list reads of all rows or of
 * rows matching an account and password.
 */
package com.tt.lib_room.dao;

import com.tt.lib_room.entity.LoginEntity;

import java.util.List;

public interface LoginDao {

    /**
     * 登录注册事件
     * 注册就是直接写入相关数据(插入 insert)
     * 而登录账号就是验证数据是否存在(查询 select) LoginEntity
     * */

    void insert(LoginEntity entity);

    void insertAll(List<LoginEntity> entities);

    int delete(LoginEntity entity);

    int update(LoginEntity entity);

    void deleteById(Long user_id);

    void deleteAll();

    void updateById(long user_id,String user_password);

    List<LoginEntity> queryAll();

    List<LoginEntity> query(String account,String password);

    //查询全部数据
    List<LoginEntity> queryAllLiveData();

}
