package com.domain.crawlink.base.bean;

import java.io.Serializable;

/**
 * 描述: 实体类基类
 */
public class Entity implements Serializable {
}
