package com.domain.crawlink.model.db;

import com.domain.crawlink.com.crawlink.ui.bean.HashBean;

import java.util.List;

/**
 * 描述: 数据库操作接口
 */
public interface SQLOperate {

    /**
     * 添加一条记录
     */
    void add(HashBean.ItemsEntity infoHash);

    /**
     * 删除一条记录
     */
    void delete(String infohash);

    /**
     * 删除全部记录
     */
    void deleteAll();


    /**
     * 修改记录
     */
    void updata(HashBean.ItemsEntity infoHash);

    /**
     * 查询列表
     */
    List<HashBean.ItemsEntity> find();

    /**
     * 查询单条记录
     */
    HashBean.ItemsEntity findById(int id);


    /**
     * 查询是否存在
     */
    HashBean.ItemsEntity findByInfoHash(String infohash);
}
