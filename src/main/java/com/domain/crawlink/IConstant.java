package com.domain.crawlink;

import android.os.Environment;

/**
 * 描述: 常量
 */
public interface IConstant {

    /**
     * 下载文件存放的根目录: 外部存储
     */
    String SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

}
