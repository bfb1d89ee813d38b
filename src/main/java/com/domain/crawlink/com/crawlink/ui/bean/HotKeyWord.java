package com.domain.crawlink.com.crawlink.ui.bean;

import com.domain.crawlink.base.bean.Entity;

/**
 * 热门关键字
 */
public class HotKeyWord extends Entity {
}
