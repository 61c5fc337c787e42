/*
 * Declares the operations on ProjectEntity rows that ProjectDao_Impl carries out against
 * table_Project_list: inserts, delete and update that return counts, deletion by id, by age or of
 * every row, a bulk rewrite of project_id, and list queries by name, number, both, or none.
 */
package com.tt.lib_room.dao;

import com.tt.lib_room.entity.ProjectEntity;

import java.util.List;

/**
 * Every query returns a List, so repeated names or numbers come back as several rows rather than
 * one.
 */
public interface ProjectDao {

    /**
     * 插入单个数据项
     * @param entity 数据项
     */
    void insert(ProjectEntity entity);

    /**
     * 插入多个数据项
     * @param entities 数据项列表
     */
    void insertAll(List<ProjectEntity> entities);

    /**
     * 删除某一个数据项,返回成功删除的数据项的数量
     * */
    int delete(ProjectEntity entity);

    /**
     * 更新某一个数据项,返回成功更新的数据项的数量
     * */
    int update(ProjectEntity project);
    /**
     * 删除某一个数据项
     * */
    void deleteById(Long id);
    /**
     * 将所有数据项的project_id设为指定值
     * */
    void updateById(long id);
    /**
     * 删除生产时间早于指定时间hours小时以上的数据,返回删除的数量
     * */
    int deleteTime(String productionTime ,int hours);
    /**
     * 删除全部数据
     * */
    void deleteAll();

    /**
     * 查询所有数据,按生产时间倒序排列
     * */
    List<ProjectEntity> queryAll();

    /**
     *  按名称和编号查询
     * */
    List<ProjectEntity> queryNameNum(String Name,String Num);

    /**
     *  按名称查询
     * */
    List<ProjectEntity> queryName(String Name);
    /**
     *  按编号查询
     * */
    List<ProjectEntity> queryNum(String Num);
    /**
     * 查询所有数据
     * */
    List<ProjectEntity> queryAllLiveData();
}
