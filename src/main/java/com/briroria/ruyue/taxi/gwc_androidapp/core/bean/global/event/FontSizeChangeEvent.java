package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 字体大小切换事件
 */
public class FontSizeChangeEvent extends BaseEntity {
}
